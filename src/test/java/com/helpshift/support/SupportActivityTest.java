/*
 * Runs the support screens in Robolectric against the local backend that is installed before each
 * test, and checks both what the user sees and what the server stores. A test opens
 * SupportActivity either as the help center or, with a publish id extra, on one conversation, and
 * acts as an agent through SupportServer. Network work runs on background threads, so tests idle
 * the main looper or wait with awaitOnMainThread until the screen or the server catches up.
 * SdkCore.fetchNotificationCount serves to trigger a poll that brings server changes into the app.
 */
package com.helpshift.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.adapter.SearchListAdapter;
import com.helpshift.support.adapter.SectionAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.mimelix.yubee.ViewIds;

import app.core.SdkCore;
import app.core.SupportServer;
import app.core.data.event.Callback;
import app.chat.message.Message2;
import app.chat.message.SendState;
import app.core.chat.conversation.ConversationModel;
import app.issue.data.Issue;
import supportbackend.SupportBackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static de.mimelix.yubee.view.main.ScreenTestSupport.awaitOnMainThread;

/** The help center and conversation screens on the local support server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SupportActivityTest {

    /**
     * Handle on the shared backend, used to read conversations as the server stores them.
     */
    private SupportBackendServer server;
    /**
     * Set by openConversation(description) or directly by a test. onServer, shown and the
     * no-argument openConversation all read it.
     */
    private Issue conversation;

    @Before
    public void install() throws Exception {
        // Each test gets a freshly installed SDK on its own Application, while the server and its
        // data persist across tests.
        server = SupportServer.install();
    }

    /**
     * Depth-first search that returns the first view of the given type, the starting view
     * included, or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the list shows count rows (work of background threads included). */
    private static void awaitItems(RecyclerView list, int count) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds in all. Each round idles the main looper
        // so that results posted by background work are delivered. The loop also keeps going while
        // no adapter is set yet.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the count still differs after the wait, the test fails here. A list that still has no
        // adapter throws instead.
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void helpCenterListsSectionsAndSearchesFaqs() throws Exception {
        // setup runs create, start and resume, so the help center starts loading its sections.
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        RecyclerView list = find(root, RecyclerView.class);
        // Two rows from the section adapter must appear before the test searches.
        awaitItems(list, 2);
        assertTrue(list.getAdapter() instanceof SectionAdapter);

        // Typing into the search field swaps the adapter at once, without idling the looper.
        find(root, EditText.class).setText("delete");
        assertTrue(list.getAdapter() instanceof SearchListAdapter);
        // the FAQ that matched, then the contact footer
        assertEquals("103", ((SearchListAdapter) list.getAdapter()).findFaqById("103").publish_id);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void conversationScreenShowsTheConversation() throws Exception {
        SupportActivity activity = openConversation("How do I record a trip?").get();
        RecyclerView list = find(activity.findViewById(android.R.id.content), RecyclerView.class);
        // the user's description and the bot's FAQ suggestions
        awaitItems(list, 2);
    }

    /** Starts a conversation on the server and opens its screen. */
    private ActivityController<SupportActivity> openConversation(String description) throws InterruptedException {
        // Starts the conversation through the model rather than the screen, so it exists on the
        // server before any screen opens.
        conversation = ConversationModel.startConversation(SdkCore.getPlatform(), SdkCore.getComponent().getRegistry(),
                description, null, null).getConversation();
        return openConversation();
    }

    /** Opens the conversation's screen and waits for the two polls its start makes, in the foreground and its own. */
    private ActivityController<SupportActivity> openConversation() throws InterruptedException {
        // Released once for each poll callback, whether the poll failed or not.
        Semaphore polls = new Semaphore(0);
        Callback counter = new Callback() {
            @Override
            public void onDataChanged() {
            }

            @Override
            public void onPolled(boolean failed) {
                polls.release();
            }
        };
        // Registered before the activity is built, so that neither of the polls set off by setup
        // is missed.
        SdkCore.getComponent().addCallback(counter);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportActivity.class)
                .putExtra(SupportActivity.EXTRA_PUBLISH_ID, conversation.publishId);
        ActivityController<SupportActivity> screen = Robolectric.buildActivity(SupportActivity.class, intent).setup();
        // Fails unless both polls report within ten seconds.
        assertTrue(polls.tryAcquire(2, 10, TimeUnit.SECONDS));
        // Removed so that the callback stops counting the polls that later steps trigger.
        SdkCore.getComponent().removeCallback(counter);
        // Delivers the poll results posted to the main thread before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The conversation as the server keeps it. */
    private JsonObject onServer() {
        // The server lists conversations per user, so the SDK's active user picks the list. The
        // match is by remoteId, and the method returns null when nothing matches.
        String user = SdkCore.getComponent().getTaskManager().getActiveUser().getIdentifier();
        for (JsonObject candidate : server.conversations(user)) {
            if (candidate.get("id").getAsLong() == conversation.remoteId) {
                return candidate;
            }
        }
        return null;
    }

    private static void reply(View root, String text) {
        ((EditText) root.findViewById(ViewIds.hs__messageText)).setText(text);
        // The text must be set before the click, because the click is what sends it.
        root.findViewById(ViewIds.hs__sendMessageBtn).performClick();
    }

    @Test
    public void twoRepliesShowInTheListAndReachTheServer() throws Exception {
        View root = openConversation("The app shows no vehicles").get().findViewById(android.R.id.content);
        RecyclerView list = find(root, RecyclerView.class);
        reply(root, "I use the newest version");
        // the list on screen takes the reply at once, on the main thread
        assertEquals(2, list.getAdapter().getItemCount());
        // sent: the server has it and the app knows its id
        awaitOnMainThread(() -> shown().get(1).getSendState() == SendState.SENT);
        // a poll brings the stored copy of the conversation on screen
        SdkCore.fetchNotificationCount();
        shadowOf(Looper.getMainLooper()).idle();
        // Sent after the poll, so this reply follows the stored copy of the conversation. The
        // server then holds three messages: the description and the two replies.
        reply(root, "And I restarted the phone");
        assertEquals(3, list.getAdapter().getItemCount());
        awaitOnMainThread(() -> onServer().getAsJsonArray("messages").size() == 3);
        JsonArray messages = onServer().getAsJsonArray("messages");
        assertEquals("I use the newest version", messages.get(1).getAsJsonObject().get("body").getAsString());
        assertEquals("And I restarted the phone", messages.get(2).getAsJsonObject().get("body").getAsString());
        // The screen also settles at three rows, so the replies are not shown twice.
        awaitItems(list, 3);
    }

    @Test
    public void agentMessageSeenInTheOpenChatIsNotCounted() throws Exception {
        // The count is compared relative to its starting value, because the shared server keeps
        // earlier tests' conversations.
        int before = SdkCore.getNotificationCount();
        ActivityController<SupportActivity> screen = openConversation("The app shows no vehicles");
        RecyclerView list = find(screen.get().findViewById(android.R.id.content), RecyclerView.class);
        SupportServer.agentReply(conversation.remoteId, "Please update the app");
        SdkCore.fetchNotificationCount();
        awaitItems(list, 2);
        // The screen is paused, stopped and destroyed before the count is read, so the check also
        // covers leaving the chat.
        screen.pause().stop().destroy();
        assertEquals(before, SdkCore.getNotificationCount());
    }

    @Test
    public void openingHelpClearsTheCount() throws Exception {
        int before = SdkCore.getNotificationCount();
        Issue started = ConversationModel.startConversation(SdkCore.getPlatform(), SdkCore.getComponent().getRegistry(),
                "My trip was not saved", null, null).getConversation();
        SupportServer.agentReply(started.remoteId, "Which trip?");
        // fetchNotificationCount returns the new count: one more for the agent's unread reply.
        assertEquals(before + 1, SdkCore.fetchNotificationCount());

        // Built without a publish id, the activity shows the help center, and opening it is all
        // that resets the count.
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        assertEquals(before, SdkCore.getNotificationCount());
        assertEquals("Help", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void faqCanBeMarkedHelpful() throws Exception {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        RecyclerView list = find(activity.findViewById(android.R.id.content), RecyclerView.class);
        awaitItems(list, 2);
        // the first section, then its first FAQ
        list.getChildAt(0).performClick();
        // The click replaces the list with the section's FAQ list. Waiting for a different
        // RecyclerView instance shows that the swap has happened.
        awaitOnMainThread(() -> find(activity.findViewById(android.R.id.content), RecyclerView.class) != list);
        find(activity.findViewById(android.R.id.content), RecyclerView.class).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(ViewIds.helpful_button).performClick();
        // The helpful mark is kept in the local search index, under the publish id of the FAQ that
        // was opened.
        assertEquals(Boolean.TRUE, SdkCore.getPlatform().getSearchIndex().getMarks().get("101"));
    }

    @Test
    public void agentResolutionRequestIsAskedAndAcceptReachesTheServer() throws Exception {
        View root = openConversation("How do I record a trip?").get().findViewById(android.R.id.content);
        // The agent's request reaches the app only with the next poll, which the following line
        // triggers.
        SupportServer.agentRequestsResolution(conversation.remoteId);
        SdkCore.fetchNotificationCount();
        TextView accept = root.findViewById(ViewIds.resolution_accepted_button);
        // The accept button appears only after the poll has delivered the request.
        awaitOnMainThread(accept::isShown);
        assertEquals("Yes", accept.getText().toString());
        accept.performClick();
        awaitOnMainThread(() -> "resolution_accepted".equals(onServer().get("state").getAsString()));
        assertEquals("resolution_accepted", onServer().get("state").getAsString());
        // The acceptance is the third message on the server, and its body is the button's text.
        assertEquals("ca", onServer().getAsJsonArray("messages").get(2).getAsJsonObject().get("type").getAsString());
        assertEquals("Yes", lastOnServer());
    }

    @Test
    public void rejectedResolutionShowsThatTheIssueIsNotSolved() throws Exception {
        View root = openConversation("The app shows no vehicles").get().findViewById(android.R.id.content);
        RecyclerView list = find(root, RecyclerView.class);
        SupportServer.agentRequestsResolution(conversation.remoteId);
        SdkCore.fetchNotificationCount();
        View reject = root.findViewById(ViewIds.resolution_rejected_button);
        awaitOnMainThread(reject::isShown);
        reject.performClick();
        awaitOnMainThread(() -> "resolution_rejected".equals(onServer().get("state").getAsString()));
        // Waits until the rejection is on screen as the second row before reading its text.
        awaitItems(list, 2);
        // the rejection binds through its own binder, which shows the fixed text and not the body
        assertEquals(RuntimeEnvironment.getApplication().getString(app.core.R.string.hs__cr_msg), text(list.getChildAt(1)));
    }

    @Test
    public void olderMessagesOfAConversationTheAppStartedLoadOnScrollingUp() throws Exception {
        // Started without opening the screen, so all 25 agent replies arrive in the one poll that
        // opening the screen makes.
        conversation = ConversationModel.startConversation(SdkCore.getPlatform(), SdkCore.getComponent().getRegistry(),
                "The app shows no vehicles", null, null).getConversation();
        // the agent writes before the app's next poll, which comes when the screen opens
        for (int i = 1; i <= 25; i++) {
            SupportServer.agentReply(conversation.remoteId, "Note " + i);
        }
        RecyclerView list = find(openConversation().get().findViewById(android.R.id.content), RecyclerView.class);
        // Waits for only 20 rows, so the test does not depend on how many messages the first load
        // shows.
        awaitOnMainThread(() -> list.getAdapter().getItemCount() >= 20);
        // the user scrolls up to the first message shown
        list.scrollBy(0, -100_000);
        // Scrolling far upward reaches the oldest row, and the test waits until the older
        // messages, up to Note 1, have been loaded.
        awaitOnMainThread(() -> shownBodies().contains("Note 1"));
        List<String> expected = new ArrayList<>();
        expected.add("The app shows no vehicles");
        for (int i = 1; i <= 25; i++) {
            expected.add("Note " + i);
        }
        // Expects the description followed by Note 1 to Note 25, in order and without gaps or
        // repeats: 26 messages in all.
        assertEquals(expected, shownBodies());
        awaitItems(list, 26);
    }

    private List<Message2> shown() {
        // Reads the local store rather than the adapter: the messages the app keeps for this
        // publish id.
        return SdkCore.getPlatform().getLocalStore().findByPublishId(conversation.publishId).messages;
    }

    /** The bodies of the messages the conversation screen shows. */
    private List<String> shownBodies() {
        List<String> bodies = new ArrayList<>();
        for (Message2 message : shown()) {
            bodies.add(message.body);
        }
        return bodies;
    }

    @Test
    public void redactedMessageShowsAsRemoved() throws Exception {
        View root = openConversation("The app shows no vehicles").get().findViewById(android.R.id.content);
        RecyclerView list = find(root, RecyclerView.class);
        // The returned message carries the server id that the redaction needs.
        JsonObject reply = SupportServer.agentReply(conversation.remoteId, "Call me on 0170 1234567");
        SdkCore.fetchNotificationCount();
        awaitItems(list, 2);
        SupportServer.agentRedacts(conversation.remoteId, reply.get("id").getAsString());
        SdkCore.fetchNotificationCount();
        // The redaction arrives with the next poll and replaces the text of the row.
        awaitOnMainThread(() -> "This message was removed".equals(text(list.getChildAt(1))));
        assertEquals("This message was removed", text(list.getChildAt(1)));
    }

    private static String text(View row) {
        // Takes the first TextView found in the row, or null when the row has none.
        TextView text = find(row, TextView.class);
        return text == null ? null : text.getText().toString();
    }

    private String lastOnServer() {
        JsonArray messages = onServer().getAsJsonArray("messages");
        return messages.get(messages.size() - 1).getAsJsonObject().get("body").getAsString();
    }

    @Test
    public void optionRequestShowsThePickerAndThePickReachesTheServer() throws Exception {
        SupportActivity activity = openConversation("The app shows no vehicles").get();
        // fields carries the input spec: a required picker with two options, Compact and Van.
        SupportServer.agentMessage(conversation.remoteId, "options", "Which car do you drive?",
                "{\"input\": {\"label\": \"Your car\", \"required\": true, \"options\": [{\"title\": \"Compact\"}, {\"title\": \"Van\"}]}}");
        SdkCore.fetchNotificationCount();
        awaitOnMainThread(() -> activity.findViewById(ViewIds.hs__optionsList) != null);
        RecyclerView options = activity.findViewById(ViewIds.hs__optionsList);
        awaitOnMainThread(() -> options.getChildCount() == 2);
        // Child 1 is the second option, so Van is what must reach the server.
        options.getChildAt(1).performClick();
        awaitOnMainThread(() -> "Van".equals(lastOnServer()));
        assertEquals("Van", lastOnServer());
        // Once the pick is made, the picker is gone from the screen.
        assertEquals(null, activity.findViewById(ViewIds.hs__optionsList));
    }

    @Test
    public void numberInputRefusesLettersAndSendsDigits() throws Exception {
        View root = openConversation("The app shows no vehicles").get().findViewById(android.R.id.content);
        // The spec asks for a required number, which the reply box then enforces.
        SupportServer.agentMessage(conversation.remoteId, "txt", "How many kilometres do you drive a day?",
                "{\"input\": {\"label\": \"Kilometres\", \"type\": \"number\", \"required\": true}}");
        SdkCore.fetchNotificationCount();
        awaitItems(find(root, RecyclerView.class), 2);
        reply(root, "forty");
        // The letters are refused on the device, and the error text shows.
        assertTrue(root.findViewById(ViewIds.errorReplyTextView).isShown());
        reply(root, "40");
        awaitOnMainThread(() -> "40".equals(lastOnServer()));
        // Three messages: the description, the agent's question and 40. So "forty" never reached
        // the server.
        assertEquals(3, onServer().getAsJsonArray("messages").size());
        assertEquals("40", lastOnServer());
    }

    @Test
    public void failedPollShowsTheNetworkErrorUntilAPollGoesThrough() throws Exception {
        View footer = openConversation("The app shows no vehicles").get().findViewById(ViewIds.networkErrorFooter);
        String domain = SdkCore.getPlatform().getRequestSettings().getDomain();
        int closed;
        // Binds a free loopback port and closes it right away, leaving an address that refuses
        // connections.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        // Only this one poll goes to the closed port. The domain is restored right after, so the
        // next poll can succeed.
        SdkCore.getPlatform().getRequestSettings().setDomain("http://127.0.0.1:" + closed + "/");
        SdkCore.fetchNotificationCount();
        SdkCore.getPlatform().getRequestSettings().setDomain(domain);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(footer.isShown());
        SdkCore.fetchNotificationCount();
        shadowOf(Looper.getMainLooper()).idle();
        // A poll that goes through hides the footer again.
        assertEquals(View.GONE, footer.getVisibility());
    }

    @Test
    public void attachmentDownloadsAndOpens() throws Exception {
        SupportActivity activity = openConversation("Where is the manual?").get();
        RecyclerView list = find(activity.findViewById(android.R.id.content), RecyclerView.class);
        // The upload returns message fields that point to the stored file, and they are sent as
        // the fields of an rfa_file message.
        JsonObject file = SupportServer.agentUpload("manual.txt", "text/plain", "Charge overnight.".getBytes(StandardCharsets.UTF_8));
        SupportServer.agentMessage(conversation.remoteId, "rfa_file", "The manual", file.toString());
        SdkCore.fetchNotificationCount();
        awaitItems(list, 2);
        // a viewer for text, as a device has one
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.ViewActivity");
        IntentFilter text = new IntentFilter(Intent.ACTION_VIEW);
        text.addCategory(Intent.CATEGORY_DEFAULT);
        text.addDataType("text/plain");
        // Registers the viewer and its filter, so that the open intent has an activity to resolve
        // to.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, text);

        // The first click starts the download, and the attachment icon shows once the file is
        // there.
        list.getChildAt(1).findViewById(ViewIds.admin_message).performClick();
        awaitOnMainThread(() -> list.getChildAt(1).findViewById(ViewIds.attachment_icon).isShown());
        // The second click opens the downloaded file with the viewer.
        list.getChildAt(1).findViewById(ViewIds.admin_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("text/plain", opened.getType());
        // handed out by the app's file provider: the downloaded file
        assertEquals(activity.getPackageName() + ".helpshift.fileprovider", opened.getData().getAuthority());
        // The last segment of the URI is the file's name inside the file store's directory.
        File downloaded = new File(SdkCore.getComponent().getFileStore().getDirectory(), opened.getData().getLastPathSegment());
        assertEquals("Charge overnight.", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
    }
}
