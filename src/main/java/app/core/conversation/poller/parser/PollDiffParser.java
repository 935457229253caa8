/*
 * Reuses ConversationParser's diff unchanged; passing a null ConfigProvider turns off the author
 * check, so every polled conversation gets an entry in changes.
 */
package app.core.conversation.poller.parser;

import app.core.base.context.DeviceContext;
import app.core.common.domain.session.UserSession;
import app.platform.Platform;

/**
 * Diffs conversations that already carry the local changes against the store, whoever they belong
 * to.
 */
public class PollDiffParser extends ConversationParser {

    public PollDiffParser(Platform platform, DeviceContext context, UserSession userSession) {
        super(platform, context, null, userSession);
    }
}
