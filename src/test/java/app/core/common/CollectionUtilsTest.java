/*
 * Feeds splitIntoBatches four conversations whose publish ids and emails overlap, and checks
 * exactly where the batches are cut.
 */
package app.core.common;

import static org.junit.Assert.assertEquals;

import app.issue.data.Issue;
import app.sdk.support.types.IssueState;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A poll that names one conversation twice is synced in batches without repeats, in order. */
public class CollectionUtilsTest {

    /**
     * Builds a bare issue in which only the publish id and the email vary. A null email stands for
     * no email.
     */
    private static Issue conversation(String publishId, String email) {
        Issue issue = new Issue("", IssueState.NEW, null, 0, null, null, null, "issue", null);
        issue.publishId = publishId;
        issue.email = email;
        return issue;
    }

    @Test
    public void repeatedPublishIdOrEmailStartsANewBatch() {
        Issue first = conversation("1001", "ann@example.com");
        Issue second = conversation("1002", null);
        Issue again = conversation("1001", null);
        Issue sameEmail = conversation("1003", "ann@example.com");
        // Trace: first and second differ in both fields. again repeats 1001, so a new batch starts
        // with it. sameEmail repeats first's email, but first is in the closed batch, so sameEmail
        // joins again's batch.
        List<List<Issue>> batches = CollectionUtils.splitIntoBatches(Arrays.asList(first, second, again, sameEmail));
        assertEquals(Arrays.asList(Arrays.asList(first, second), Arrays.asList(again, sameEmail)), batches);
    }
}
