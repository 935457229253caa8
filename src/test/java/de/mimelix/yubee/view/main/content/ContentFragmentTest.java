/*
 * Drives the magazine tab through a FragmentHost. A view model created before the fragment has run
 * shows that nothing is kept yet. The resumed fragment then loads posts into its RecyclerView, and
 * a second view model finds them in offline storage. The list is laid out by hand so that a teaser
 * view exists, and tapping it must move the bottom controller to the document viewer with a web
 * resource for the article.
 */
package de.mimelix.yubee.view.main.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.view.main.FragmentHost;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.documentviewer.CustomWebviewDocumentViewerResource;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerFragmentArgs;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The magazine tab lists the backend's posts, keeps them for the next start, and a tapped post opens its article. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentFragmentTest {

    @Test
    public void postsAreListedKeptAndOpened() throws Exception {
        ScreenTestSupport.useApplication();
        FragmentHost host = new FragmentHost();
        host.bottom.navigate(R.id.contentFragment);
        // Built on the activity's lifecycle and the bottom controller before any fragment has
        // loaded posts, so its offline read shows the empty starting state.
        ContentViewModel firstStart = ContentViewModelFactory.companion.create(host.activity.getLifecycle(), host.bottom);
        firstStart.loadOfflinePosts();
        // With no posts kept yet, the offline load leaves the LiveData without a value rather than
        // setting an empty list.
        assertNull(firstStart.getPosts().getValue());

        // The fragment must be resumed for it to load posts from the backend.
        ContentFragment fragment = host.showInBottomTab(new ContentFragment(), Lifecycle.State.RESUMED);
        RecyclerView list = fragment.getView().findViewById(ViewIds.contentRecyclerView);
        // Waits for more than one item because position 0 is the introduction. A count of 1 would
        // mean the posts have not arrived yet.
        ScreenTestSupport.awaitOnMainThread(() -> list.getAdapter().getItemCount() > 1);
        // the introduction, then the posts
        int posts = list.getAdapter().getItemCount() - 1;
        assertTrue(posts > 0);

        // the next start shows the kept posts before loading
        ContentViewModel restarted = ContentViewModelFactory.companion.create(host.activity.getLifecycle(), host.bottom);
        restarted.loadOfflinePosts();
        assertEquals(posts, restarted.getPosts().getValue().size());

        // Robolectric does not lay views out by itself. Without an explicit measure and layout no
        // view holder exists, and findViewHolderForAdapterPosition returns null. 480 by 4000
        // pixels leaves room for at least the first teaser.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View teaser = list.findViewHolderForAdapterPosition(1).itemView;
        // Runs the teaser's pending data bindings so its subtitle and click handling are set
        // before the tap.
        DataBindingUtil.getBinding(teaser).executePendingBindings();
        // navigation ignores taps within 800 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        teaser.performClick();
        // The tap must have navigated the bottom controller, which holds the tab's back stack.
        assertEquals(R.id.documentViewerWithLoadingIndicatorFragment, host.bottom.getCurrentDestination().getId());
        CustomWebviewDocumentViewerResource article = (CustomWebviewDocumentViewerResource) DocumentViewerFragmentArgs
                .fromBundle(host.bottom.getBackStackEntry(R.id.documentViewerWithLoadingIndicatorFragment).getArguments()).getResourceToShow();
        // Adapter position 1 is the first post, index 0 in the kept list. So the teaser's subtitle
        // must equal that post's title; this holds because both lists come from the same kept
        // posts.
        assertEquals(restarted.getPosts().getValue().get(0).getTitle(), ((TextView) teaser.findViewById(R.id.subtitle)).getText().toString());
        assertTrue(article.getUrl().startsWith("http"));
    }
}
