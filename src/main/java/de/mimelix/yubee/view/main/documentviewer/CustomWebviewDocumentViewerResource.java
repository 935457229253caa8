/*
 * Describes a document for the viewer by an arbitrary URL, a title string resource and a
 * screen-tracking name, and carries it between components as a Parcel. writeToParcel and the
 * nested creator must agree on field order: URL, title id, then the tracking enum's name.
 */
package de.mimelix.yubee.view.main.documentviewer;

import android.os.Parcel;
import android.os.Parcelable;

import de.mimelix.yubee.analytics.event.screen.ScreenName;

import kotlin.jvm.internal.Intrinsics;

public final class CustomWebviewDocumentViewerResource extends Object implements DocumentViewerResource, Parcelable {

   /**
    * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator CREATOR = new CustomWebviewResourceCreator();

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
      parcel.writeString(this.url);
      parcel.writeInt(this.documentTitleResourceId);
      // The enum is written by its name so the creator can restore it with Enum.valueOf.
      parcel.writeString(this.screenTrackingParameter.name());
   }

   public CustomWebviewDocumentViewerResource(String url, int documentTitleResourceId, ScreenName screenTrackingParameter) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(screenTrackingParameter, "screenTrackingParameter");
      this.url = url;
      this.documentTitleResourceId = documentTitleResourceId;
      this.screenTrackingParameter = screenTrackingParameter;
   }

   public static
   final class CustomWebviewResourceCreator
   implements Parcelable.Creator {

      public final Object createFromParcel(Parcel in) {
          Intrinsics.checkNotNullParameter(in, "in");
          // Reads fields in the order they were written; an unknown tracking name makes
          // Enum.valueOf throw, and a null URL string is rejected by the constructor's null check.
          return new CustomWebviewDocumentViewerResource(in.readString(), in.readInt(), (ScreenName)Enum.valueOf(ScreenName.class, in.readString()));
      }

      public final Object[] newArray(int size) {
          return new CustomWebviewDocumentViewerResource[size];
      }
   }
}
