/*
 * Carries the single required navigation argument, resourceToShow, between a Bundle and typed
 * access. fromBundle validates and reads it, toBundle writes it back, and Builder creates an
 * instance from a non-null resource; both paths keep it in a private map under the same key.
 */
package de.mimelix.yubee.view.main.documentviewer;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class DocumentViewerFragmentArgs {

   private final HashMap arguments = new HashMap();

   private DocumentViewerFragmentArgs() {
   }

   private DocumentViewerFragmentArgs(HashMap argumentsMap) {
      this.arguments.putAll(argumentsMap);
   }

   public static DocumentViewerFragmentArgs fromBundle(Bundle bundle) {
      DocumentViewerFragmentArgs result = new DocumentViewerFragmentArgs();
      // Setting this class's loader lets the Bundle unparcel the resource classes.
      bundle.setClassLoader(DocumentViewerFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("resourceToShow")) {
         throw new IllegalArgumentException("Required argument \"resourceToShow\" is missing and does not have an android:defaultValue");
      }
      // Because DocumentViewerResource extends Parcelable, this condition is false and the read
      // proceeds.
      if (!Parcelable.class.isAssignableFrom(DocumentViewerResource.class)
            && !Serializable.class.isAssignableFrom(DocumentViewerResource.class)) {
         throw new UnsupportedOperationException(DocumentViewerResource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A stored null is rejected below rather than kept, so getResourceToShow is non-null for
      // instances from fromBundle.
      DocumentViewerResource resourceToShow = (DocumentViewerResource)bundle.get("resourceToShow");
      if (resourceToShow == null) {
         throw new IllegalArgumentException("Argument \"resourceToShow\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("resourceToShow", resourceToShow);
      return result;
   }

   public DocumentViewerResource getResourceToShow() {
      // Returns null only when the key is absent, which fromBundle and Builder both rule out.
      return (DocumentViewerResource)this.arguments.get("resourceToShow");
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("resourceToShow")) {
         DocumentViewerResource resourceToShow = (DocumentViewerResource)this.arguments.get("resourceToShow");
         // With the Parcelable supertype this condition is false, so the resource is stored with
         // putParcelable.
         if (!Parcelable.class.isAssignableFrom(DocumentViewerResource.class) && resourceToShow != null) {
            if (!Serializable.class.isAssignableFrom(DocumentViewerResource.class)) {
               throw new UnsupportedOperationException(DocumentViewerResource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("resourceToShow", (Serializable)Serializable.class.cast(resourceToShow));
         } else {
            bundle.putParcelable("resourceToShow", (Parcelable)Parcelable.class.cast(resourceToShow));
         }
      }
      return bundle;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object != null) {
         Class objectClass = object.getClass();
         if (DocumentViewerFragmentArgs.class == objectClass) {
            DocumentViewerFragmentArgs that = (DocumentViewerFragmentArgs)object;
            // Two instances are equal when both have or both lack the key and their resources are
            // equal or both null.
            if (this.arguments.containsKey("resourceToShow") != that.arguments.containsKey("resourceToShow")) {
               return false;
            }
            if (getResourceToShow() != null ? !getResourceToShow().equals(that.getResourceToShow()) : that.getResourceToShow() != null) {
               return false;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Mirrors equals: an absent or null resource hashes to 31, otherwise the result is 31 plus
      // the resource's hash.
      return 31 + (getResourceToShow() != null ? getResourceToShow().hashCode() : 0);
   }

   @Override
   public String toString() {
      return "DocumentViewerFragmentArgs{resourceToShow=" + getResourceToShow() + "}";
   }

   public static class Builder {

      private final HashMap arguments = new HashMap();

      /**
       * Rejects null at construction so build never yields an instance without the argument.
       */
      public Builder(DocumentViewerResource resourceToShow) {
         if (resourceToShow == null) {
            throw new IllegalArgumentException("Argument \"resourceToShow\" is marked as non-null but was passed a null value.");
         }
         this.arguments.put("resourceToShow", resourceToShow);
      }

      public DocumentViewerFragmentArgs build() {
         // The new instance copies the builder's entries into its own map rather than sharing it.
         return new DocumentViewerFragmentArgs(this.arguments);
      }
   }
}
