/*
 * Exposes the URL to load and the toolbar banner as LiveData and starts with a generic titled
 * banner. showResource replaces both and reports the resource's screen to tracking. Both banners
 * show a back arrow whose action pops navigation through the router.
 */
package de.mimelix.yubee.view.main.documentviewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.banner.ActionBanner;

import kotlin.jvm.internal.Intrinsics;

/**
* ViewModel handling view logic of DocumentViewer Feature
*/

public class DocumentViewerViewModel extends DisposableHost {

   private final MutableLiveData<ActionBanner> toolbarData;
   private final DocumentViewerRouter router;
   private final TrackingDispatcher tracker;
   private final MutableLiveData<String> urlData;

   public final LiveData<ActionBanner> getToolbarData() {
      return this.toolbarData;
   }

   public final LiveData<String> getUrlData() {
      return this.urlData;
   }

   /**
    * postValue delivers on the main thread later, so observers see the URL and the new banner
    * asynchronously and may see only the last of several rapid calls.
    */
   public void showResource(DocumentViewerResource documentViewerResource) {
      Intrinsics.checkNotNullParameter(documentViewerResource, "resource");
      this.urlData.postValue(documentViewerResource.getUrl());
      // Tracking happens at once on each call, unlike the posted values.
      this.tracker.trackScreen(documentViewerResource.getScreenTrackingParameter());
      MutableLiveData<ActionBanner> toolbarLiveData = this.toolbarData;
      ActionBanner.Builder builder = new ActionBanner.Builder(documentViewerResource.getDocumentTitleResourceId());
      builder.setIconRes(R.drawable.ic_arrow_left);
      // The back action is a fresh function reference bound to the same router.
      builder.setPrimaryAction(new RouteBackFromResource(this.router));
      toolbarLiveData.postValue(builder.build());
   }

   public DocumentViewerViewModel(DocumentViewerRouter documentViewerRouter, TrackingDispatcher tracker) {
      Intrinsics.checkNotNullParameter(documentViewerRouter, "router");
      Intrinsics.checkNotNullParameter(tracker, "tracker");
      this.tracker = tracker;
      this.router = documentViewerRouter;
      MutableLiveData<String> urlLiveData = new MutableLiveData<String>();
      this.urlData = urlLiveData;
      MutableLiveData<ActionBanner> toolbarLiveData = new MutableLiveData<ActionBanner>();
      this.toolbarData = toolbarLiveData;
      ActionBanner.Builder builder = new ActionBanner.Builder(R.string.default_document_header_title);
      builder.setIconRes(R.drawable.ic_arrow_left);
      builder.setPrimaryAction(new RouteBackFromDocument(this.router));
      // setValue publishes the default banner synchronously, so the constructor must run on the
      // main thread.
      toolbarLiveData.setValue(builder.build());
   }
}
