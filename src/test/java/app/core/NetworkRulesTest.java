/*
 * Checks two rules of the request chain against canned answers: RequestSender maps HTTP status
 * codes to ErrorKind values, and RetryWrapper repeats only network and server failures. Each
 * request goes through a lambda transport instead of the network, so every call gets a chosen
 * status or exception. The support server is installed before every test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.core.common.data.network.RequestSender;
import app.core.common.data.network.RetryWrapper;
import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How the request chain turns server answers into errors and retries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkRulesTest {

    /**
     * Counts transport invocations for attemptsUntilFailure and is reset at the start of each
     * count.
     */
    private int calls;

    @Before
    public void install() throws Exception {
        SupportServer.install();
    }

    /**
     * Returns null for success and the error kind for failure, so one assertion can check either
     * outcome.
     */
    private ErrorKind errorFor(final int status) {
        try {
            // The fake transport answers every request with the given status and an empty JSON
            // object as its body.
            new RequestSender(data -> new ServerResponse(status, "{}", null), SdkCore.getPlatform()).execute(new FormData(new HashMap<String, String>()));
            return null;
        } catch (ApiException e) {
            return e.errorType;
        }
    }

    @Test
    public void errorStatusesBecomeErrorKinds() {
        // 201 must count as success, so no kind comes back.
        assertEquals(null, errorFor(201));
        assertEquals(ErrorKind.FILE_NOT_MODIFIED, errorFor(304));
        assertEquals(ErrorKind.INVALID_AUTH_TOKEN, errorFor(401));
        assertEquals(ErrorKind.AUTH_TOKEN_NOT_PROVIDED, errorFor(403));
        assertEquals(ErrorKind.CONVERSATION_REOPEN_EXPIRED, errorFor(410));
        // 404 has no kind of its own and must fall into NON_RETRIABLE.
        assertEquals(ErrorKind.NON_RETRIABLE, errorFor(404));
        assertEquals(ErrorKind.SERVER_ERROR, errorFor(503));
    }

    private int attemptsUntilFailure(final ErrorKind kind) {
        calls = 0;
        try {
            // Every attempt increments calls and fails with the chosen kind, so calls ends up as
            // the number of attempts RetryWrapper made.
            new RetryWrapper(data -> {
                calls++;
                throw new ApiException(kind, "failed");
            }).execute(new FormData(new HashMap<String, String>()));
            // Reached only if execute returns normally, which this always-failing transport must
            // not allow.
            fail();
        } catch (ApiException e) {
            // The exception that comes out must carry the attempts' own kind.
            assertEquals(kind, e.errorType);
        }
        return calls;
    }

    @Test
    public void onlyNetworkAndServerErrorsAreRetried() {
        // Three attempts means the first failure plus two retries; NON_RETRIABLE must stop after
        // the first.
        assertEquals(3, attemptsUntilFailure(ErrorKind.NETWORK));
        assertEquals(3, attemptsUntilFailure(ErrorKind.SERVER_ERROR));
        assertEquals(1, attemptsUntilFailure(ErrorKind.NON_RETRIABLE));
    }
}
