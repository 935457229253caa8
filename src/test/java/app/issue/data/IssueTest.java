/*
 * Builds an issue that waits for a resolution, hands it confirmation messages through setMessages,
 * and reads the state that setMessages derives from them.
 */
package app.issue.data;

import static org.junit.Assert.assertEquals;

import app.chat.message.ConfirmationAcceptedMessage;
import app.chat.message.ConfirmationRejectedMessage;
import app.chat.message.DateMessage;
import app.chat.message.Message2;
import app.chat.message.MessagePayload;
import app.sdk.support.types.IssueState;

import java.util.Arrays;

import org.junit.Test;

/** A requested resolution is decided by the latest real message. */
public class IssueTest {

    /**
     * The author of every confirmation below: a user writing from the mobile platform.
     */
    private static final MessagePayload USER = new MessagePayload("mobile", "Ann", MessagePayload.AuthorRole.USER);

    private static IssueState stateAfter(Message2... messages) {
        // Every case starts from RESOLUTION_REQUESTED, so each assertion shows only what the
        // messages change.
        Issue issue = new Issue("Trip lost", IssueState.RESOLUTION_REQUESTED, null, 0, null, null, null, "issue", null);
        issue.setMessages(Arrays.asList(messages));
        return issue.state;
    }

    @Test
    public void resolutionFollowsTheLatestConfirmation() {
        ConfirmationAcceptedMessage accepted = new ConfirmationAcceptedMessage("1", "yes", 1, USER, 1);
        ConfirmationRejectedMessage rejected = new ConfirmationRejectedMessage("2", "no", 2, USER, 1);
        // The later message decides. Rejected then accepted gives ACCEPTED, the reverse order
        // gives REJECTED, and no messages at all leave the requested state unchanged.
        assertEquals(IssueState.RESOLUTION_ACCEPTED, stateAfter(rejected, accepted));
        assertEquals(IssueState.RESOLUTION_REJECTED, stateAfter(accepted, rejected));
        assertEquals(IssueState.RESOLUTION_REQUESTED, stateAfter());
    }
}
