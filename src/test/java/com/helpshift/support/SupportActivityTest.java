package com.helpshift.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.adapter.SearchListAdapter;
import com.helpshift.support.adapter.SectionAdapter;

import app.core.SdkCore;
import app.core.SupportServer;
import app.core.chat.conversation.ConversationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The help center and conversation screens on the local support server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SupportActivityTest {

    @Before
    public void install() throws Exception {
        SupportServer.install();
    }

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
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void helpCenterListsSectionsAndSearchesFaqs() throws Exception {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        RecyclerView list = find(root, RecyclerView.class);
        awaitItems(list, 2);
        assertTrue(list.getAdapter() instanceof SectionAdapter);

        find(root, EditText.class).setText("delete");
        assertTrue(list.getAdapter() instanceof SearchListAdapter);
        // the FAQ that matched, then the contact footer
        assertEquals("103", ((SearchListAdapter) list.getAdapter()).findFaqById("103").publish_id);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void conversationScreenShowsTheConversation() throws Exception {
        ConversationModel model = ConversationModel.startConversation(SdkCore.getPlatform(), SdkCore.getComponent().getRegistry(),
                "How do I record a trip?", null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportActivity.class)
                .putExtra(SupportActivity.EXTRA_PUBLISH_ID, model.getConversation().publishId);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class, intent).setup().get();
        RecyclerView list = find(activity.findViewById(android.R.id.content), RecyclerView.class);
        // the user's description and the bot's FAQ suggestions
        awaitItems(list, 2);
    }
}
