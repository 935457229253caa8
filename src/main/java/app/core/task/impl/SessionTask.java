/*
 * Checks and sets the request domain that makes the SDK ready, and runs one conversation poll off
 * the calling thread.
 */
package app.core.task.impl;

import app.core.Component;
import app.core.SdkConfig;
import app.core.base.context.DeviceContext;
import app.core.common.domain.AsyncTask2;
import app.core.common.StringUtils;
import app.core.conversation.ConversationPoller;
import app.platform.Platform;

/**
 * Readiness, config and sync of a component: the SDK is ready once a domain is applied; applying a
 * config points requests at its domain and keeps it for the next start; start polls the user's
 * conversations in the background.
 */
public class SessionTask {

    private final Component component;
    private final DeviceContext context;
    private final Platform platform;

    public SessionTask(Component component, DeviceContext context, Platform platform) {
        this.component = component;
        this.context = context;
        this.platform = platform;
    }

    public boolean isReady() {
        // Reads the live request settings rather than the stored copy, so readiness follows the
        // last successful apply.
        return !StringUtils.isEmpty(platform.getRequestSettings().getDomain());
    }

    /**
     * False when the config has no domain; the settings stay as they were.
     */
    public boolean apply(SdkConfig config) {
        // The check comes first, so a config without a domain changes neither the live settings
        // nor the stored copy.
        if (StringUtils.isEmpty(config.getDomain())) {
            return false;
        }
        platform.getRequestSettings().setDomain(config.getDomain());
        // Written after the live setting, and only for a config that passed the check.
        platform.getKeyValueStore().putString("sdk_domain", config.getDomain());
        return true;
    }

    public void start() {
        // Runs one poll with a new poller through the context's async runner; unlike Storage, it
        // does not repeat.
        context.runAsync(new AsyncTask2() {
            @Override
            public void execute() {
                new ConversationPoller(platform, context).pollSafely();
            }
        });
    }
}
