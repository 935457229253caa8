/*
 * Contract for anything the viewer can show: URL, title string resource and tracking screen,
 * parcelable for navigation arguments.
 */
package de.mimelix.yubee.view.main.documentviewer;

import android.os.Parcelable;

import de.mimelix.yubee.analytics.event.screen.ScreenName;

public interface DocumentViewerResource extends Parcelable {

   int getDocumentTitleResourceId();

   ScreenName getScreenTrackingParameter();

   String getUrl();
}
