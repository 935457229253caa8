/*
 * Holds the state the document screen shows: a URL and a toolbar banner. It starts with a default
 * banner. Once showResource is called, it switches the URL, records the screen with the tracker
 * and replaces the banner with one built from the resource.
 */
package de.mimelix.yubee.view.start.onboarding.documentviewerforstart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerResource;

import kotlin.jvm.internal.Intrinsics;

public class DocumentViewerViewModel extends DisposableHost {

    private final TrackingDispatcher tracker;
    private final DocumentViewerRouter router;
    private final MutableLiveData<String> url;
    private final MutableLiveData<ActionBanner> toolbarState;

    public DocumentViewerViewModel(DocumentViewerRouter router, TrackingDispatcher tracker) {
        Intrinsics.checkParameterIsNotNull(router, "router");
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");
        this.tracker = tracker;
        this.router = router;
        url = new MutableLiveData<>();
        toolbarState = new MutableLiveData<>();
        // The initial banner has the default title and a left arrow icon, and its primary action
        // pops back through the router.
        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.default_document_header_title);
        builder.setIconRes(R.drawable.ic_arrow_left);
        builder.setPrimaryAction(new RouteBackPrimaryAction(this.router));
        // setValue must run on the main thread, so the model has to be constructed there.
        toolbarState.setValue(builder.build());
    }

    public final LiveData<String> getUrl() {
        return url;
    }

    public void showResource(DocumentViewerResource resource) {
        Intrinsics.checkParameterIsNotNull(resource, "resource");
        // Each call replaces the URL and the banner outright; calling again with another resource
        // swaps the page and title and tracks another screen.
        url.setValue(resource.getUrl());
        tracker.trackScreen(resource.getScreenTrackingParameter());
        ActionBanner.Builder builder = new ActionBanner.Builder(resource.getDocumentTitleResourceId());
        // The back action is the secondary action here, not the primary one.
        builder.setIconRes(R.drawable.ic_close);
        builder.setSecondaryAction(new RouteBackSecondaryAction(router));
        toolbarState.setValue(builder.build());
    }

    public final LiveData<ActionBanner> getToolbarState() {
        return toolbarState;
    }
}
