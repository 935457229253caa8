/*
 * Runs the support SDK end to end against the local support server under Robolectric. The tests
 * cover starting a conversation and sending a reply, picking up an agent reply by polling along
 * with the unread count, handling pushes, registering the push token, fetching and searching FAQs,
 * clearing request ids during a sync, and opening the help center. Before each test
 * SupportServer.install() returns the server, and the platform is taken from SdkCore after that.
 * Results on the server side are read back through the server's query methods, keyed by user or
 * device id, so most tests check both the client state and what reached the server.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.helpshift.support.Faq;
import com.helpshift.support.SupportActivity;
import com.helpshift.support.FaqController;

import app.chat.message.FaqListMessage;
import app.chat.message.SendState;
import app.core.chat.conversation.ConversationModel;
import app.core.chat.conversation.message.UserMessage;
import app.core.chat.reply.ReplyMessage;
import app.issue.data.Issue;
import app.platform.FaqIndexer;
import app.platform.Platform;
import supportbackend.SupportBackendServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The support SDK's jobs against the local support server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SupportJobsTest {

    /**
     * Returned by install, and queried for what the client left on the server.
     */
    private SupportBackendServer server;
    private Platform platform;

    @Before
    public void install() throws Exception {
        server = SupportServer.install();
        // Taken after install, so each test uses the platform SdkCore holds at that point.
        platform = SdkCore.getPlatform();
    }

    private String userId() {
        // Key for server.conversations: the identifier of the task manager's active user.
        return SdkCore.getComponent().getTaskManager().getActiveUser().getIdentifier();
    }

    @Test
    public void startsConversationAndSendsMessage() {
        // Starts the conversation with an opening question and a user name; the last argument is
        // null.
        ConversationModel model = ConversationModel.startConversation(platform, SdkCore.getComponent().getRegistry(),
                "Why did recording stop?", "Ann", null);
        Issue conversation = model.getConversation();
        // the server's bot suggested the FAQ with the same words
        assertTrue(conversation.messages.get(1) instanceof FaqListMessage);
        // The suggestion sits at index 1, and its first FAQ must be the one with publish id 102.
        assertEquals("102", ((FaqListMessage) conversation.messages.get(1)).faqs.get(0).publishId);

        // The reply is sent through the same model that started the conversation.
        UserMessage reply = model.sendMessage(new ReplyMessage("It stopped after five minutes"));
        // The send must already be finished when sendMessage returns.
        assertEquals(SendState.SENT, reply.getSendState());
        JsonObject stored = null;
        // Matches the server's id field against the local copy's remoteId. If nothing matches,
        // stored stays null and the next assertion fails with a NullPointerException.
        for (JsonObject candidate : server.conversations(userId())) {
            if (candidate.get("id").getAsLong() == conversation.remoteId) {
                stored = candidate;
            }
        }
        // Three messages on the server, with the reply last at index 2.
        assertEquals(3, stored.getAsJsonArray("messages").size());
        assertEquals("It stopped after five minutes", stored.getAsJsonArray("messages").get(2).getAsJsonObject().get("body").getAsString());
    }

    @Test
    public void pollPicksUpAgentReplyAndCountsItUntilTheConversationIsShown() throws Exception {
        ConversationModel model = ConversationModel.startConversation(platform, SdkCore.getComponent().getRegistry(),
                "The app shows no vehicles", null, null);
        Issue conversation = model.getConversation();
        // A first fetch settles the count before the reply, so before is the baseline.
        SdkCore.fetchNotificationCount();
        int before = SdkCore.getNotificationCount();

        // The agent answers on the server side; the next fetch must return exactly one more than
        // before.
        SupportServer.agentReply(conversation.remoteId, "Please update the app");
        assertEquals(before + 1, SdkCore.fetchNotificationCount());
        // The poll must also have stored the reply locally, where it is found by publish id as the
        // last message.
        Issue stored = platform.getLocalStore().findByPublishId(conversation.publishId);
        assertEquals("Please update the app", stored.messages.get(stored.messages.size() - 1).body);

        // Attaching a view to a model of the stored conversation must bring the count back to the
        // baseline.
        new ConversationModel(platform, SdkCore.getComponent().getRegistry(), stored).setViewAttached(true);
        assertEquals(before, SdkCore.getNotificationCount());
    }

    @Test
    public void pushCountsAndPostsNotification() {
        Context context = RuntimeEnvironment.getApplication();
        // The same payload is handled twice below.
        Map<String, String> push = new HashMap<>();
        push.put("origin", "helpshift");
        push.put("issue_id", "9001");
        push.put("alert", "An agent replied");
        int before = SdkCore.getNotificationCount();
        SdkCore.handlePush(context, push);
        SdkCore.handlePush(context, push);
        // Each push adds one to the count, even with the same issue_id, giving before + 2.
        assertEquals(before + 2, SdkCore.getNotificationCount());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification manager must still hold only one notification for the two pushes.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void pushTokenIsRegisteredWithServer() {
        // Tokens are looked up on the server by this device id.
        String deviceId = platform.getDevice().getDeviceId();
        SdkCore.registerDeviceToken(RuntimeEnvironment.getApplication(), "token-1");
        assertEquals("token-1", server.pushToken(deviceId));
        // Registering again must replace the token the server holds for the device, not add a
        // second one.
        SdkCore.registerDeviceToken(RuntimeEnvironment.getApplication(), "token-2");
        assertEquals("token-2", server.pushToken(deviceId));
    }

    @Test
    public void faqsAreFetchedAndSearched() {
        FaqController faqs = new FaqController(RuntimeEnvironment.getApplication());
        // The same main-looper handler is passed for both handler arguments.
        Handler handler = new Handler(Looper.getMainLooper());
        faqs.fetchFaqs(handler, handler, null);
        // The server's FAQs must arrive as two sections.
        assertEquals(2, faqs.getSections().size());

        // The first result for the query must be FAQ 201, with two search terms recorded on it.
        List<Faq> results = new FaqIndexer(faqs).search("battery range");
        assertEquals("201", results.get(0).publish_id);
        assertEquals(2, results.get(0).searchTerms.size());
    }

    @Test
    public void searchAfterAFetchFindsTheFetchedFaqs() {
        // the FAQs an earlier session stored are searched before the fetch completes
        platform.getFaqStore().saveFaqs("{\"sections\": [{\"publish_id\": \"9\", \"title\": \"Old\", \"faqs\": "
                + "[{\"publish_id\": \"901\", \"title\": \"Battery range in winter\"}]}]}");
        FaqController faqs = new FaqController(RuntimeEnvironment.getApplication());
        // Before any fetch, the index is built from the stored JSON, so FAQ 901 comes first.
        List<Faq> stored = new FaqIndexer(faqs).search("battery range");
        assertEquals("901", stored.get(0).publish_id);

        Handler handler = new Handler(Looper.getMainLooper());
        faqs.fetchFaqs(handler, handler, null);
        // An indexer built after the fetch must rank the server's FAQ 201 first instead.
        List<Faq> fetched = new FaqIndexer(faqs).search("battery range");
        assertEquals("201", fetched.get(0).publish_id);
    }

    @Test
    public void syncTellsServerToForgetSentRequestIds() throws Exception {
        ConversationModel.startConversation(platform, SdkCore.getComponent().getRegistry(), "My trip was not saved", null, null);
        // Starting a conversation must leave at least one request id in the store.
        assertTrue(!platform.getRequestIdStore().getRequestIds().isEmpty());
        SdkCore.getComponent().sync();
        // Waits at most 100 × 20 ms = 2 s and stops as soon as the store is empty, since the sync
        // finishes after this call returns.
        for (int i = 0; i < 100 && !platform.getRequestIdStore().getRequestIds().isEmpty(); i++) {
            Thread.sleep(20);
        }
        // After the sync the stored request ids must be gone.
        assertTrue(platform.getRequestIdStore().getRequestIds().isEmpty());
    }

    @Test
    public void helpCenterOpensOverTheActivity() {
        // A real FragmentActivity driven through its lifecycle by Robolectric.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SdkCore.showFAQs(activity);
        // showFAQs must start an activity, and the first started intent must target
        // SupportActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), started.getComponent().getClassName());
    }
}
