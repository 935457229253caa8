/*
 * Fixed set of bundled documents, each tying an HTML file in the app's assets to a title string
 * resource and the screen name reported for tracking. Only the constant's name crosses a Parcel,
 * and the creator maps it back to the same constant, so the URL, title and tracking fields are
 * never serialized.
 */
package de.mimelix.yubee.view.main.documentviewer;

import android.os.Parcel;
import android.os.Parcelable;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.event.screen.ScreenName;

import kotlin.jvm.internal.Intrinsics;

public enum DefaultDocumentViewerResource implements DocumentViewerResource, Parcelable {

   /**
    * Each constant passes URL, title resource and tracking screen, in that order, to the private
    * constructor.
    */
   DATENSCHUTZERKLAERUNG("file:///android_asset/documents/privacy.html", R.string.privacy_document_header, ScreenName.LEGAL_PRIVACYPOLICY),
   NUTZUNGSBEDINGUNGEN("file:///android_asset/documents/termsofuse.html", R.string.terms_of_use_document_header, ScreenName.LEGAL_TOS),
   IMPRESSUM("file:///android_asset/documents/impressum.html", R.string.impressum_document_title, ScreenName.LEGAL_IMPRINT),
   VERSIONSHISTORIE("file:///android_asset/documents/versionhistory.html", R.string.version_document_title, ScreenName.SETTINGS_CHANGELOG);

   public static final Parcelable.Creator CREATOR = new DefaultResourceCreator();

   private final int documentTitleResourceId;
   private final ScreenName screenTrackingParameter;
   private final String url;


   public int describeContents() {
      return 0;
   }

   public int getDocumentTitleResourceId() {
      return this.documentTitleResourceId;
   }

   public ScreenName getScreenTrackingParameter() {
      return this.screenTrackingParameter;
   }

   public String getUrl() {
      return this.url;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The name alone is enough because every field is fixed per constant; renaming a constant
      // makes parcels written under the old name fail in valueOf.
      parcel.writeString(this.name());
   }

   private DefaultDocumentViewerResource(String url, int documentTitleResourceId, ScreenName screenTrackingParameter) {
      this.url = url;
      this.documentTitleResourceId = documentTitleResourceId;
      this.screenTrackingParameter = screenTrackingParameter;
   }

   public static
   final class DefaultResourceCreator
   implements Parcelable.Creator {

      public final Object createFromParcel(Parcel in) {
          Intrinsics.checkNotNullParameter(in, "in");
          // Enum.valueOf throws IllegalArgumentException if the string matches no constant.
          return Enum.valueOf(DefaultDocumentViewerResource.class, in.readString());
      }

      public final Object[] newArray(int size) {
          return new DefaultDocumentViewerResource[size];
      }
   }
}
