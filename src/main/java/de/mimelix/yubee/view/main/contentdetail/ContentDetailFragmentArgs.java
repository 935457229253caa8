/*
 * Turns a navigation arguments Bundle into typed values kept in a map keyed by argument name.
 * bottomNavMode is optional and reads as false when absent, while resourceToShow is required and
 * must be non-null. equals, hashCode and toString all work from the same map contents.
 */
package de.mimelix.yubee.view.main.contentdetail;

import android.os.Bundle;
import android.os.Parcelable;

import de.mimelix.yubee.view.main.documentviewer.DocumentViewerResource;

import java.io.Serializable;
import java.util.HashMap;

public class ContentDetailFragmentArgs {
    /**
     * Holds only keys that were present in the bundle, so equals can tell an absent value from a
     * default.
     */
    private final HashMap values = new HashMap();

    /**
     * Instances come only from fromBundle.
     */
    private ContentDetailFragmentArgs() {
    }

    public static ContentDetailFragmentArgs fromBundle(Bundle bundle) {
        ContentDetailFragmentArgs contentDetailFragmentArgs = new ContentDetailFragmentArgs();
        // Sets the class loader so a Parcelable or Serializable resource can be rebuilt with the
        // app's classes.
        bundle.setClassLoader(ContentDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("bottomNavMode")) {
            contentDetailFragmentArgs.values.put("bottomNavMode", Boolean.valueOf(bundle.getBoolean("bottomNavMode")));
        }
        if (bundle.containsKey("resourceToShow")) {
            DocumentViewerResource documentViewerResource;
            // Runtime type check: if DocumentViewerResource were neither Parcelable nor
            // Serializable, parsing would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(DocumentViewerResource.class) || Serializable.class.isAssignableFrom(DocumentViewerResource.class)) {
                documentViewerResource = (DocumentViewerResource) bundle.get("resourceToShow");
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(DocumentViewerResource.class.getName());
                stringBuilder.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(stringBuilder.toString());
            }
            // A present key with a null value throws, and a missing key throws below, so every
            // returned instance holds a resourceToShow.
            if (documentViewerResource != null) {
                contentDetailFragmentArgs.values.put("resourceToShow", documentViewerResource);
                return contentDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"resourceToShow\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"resourceToShow\" is missing and does not have an android:defaultValue");
    }

    public boolean getBottomNavMode() {
        return Boolean.TRUE.equals(this.values.get("bottomNavMode"));
    }

    public DocumentViewerResource getResourceToShow() {
        return (DocumentViewerResource) this.values.get("resourceToShow");
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ContentDetailFragmentArgs contentDetailFragmentArgs = (ContentDetailFragmentArgs) object;
        // Key presence counts, so args with bottomNavMode set to false differ from args without
        // that key, even though both getters return false.
        if (this.values.containsKey("bottomNavMode") != contentDetailFragmentArgs.values.containsKey("bottomNavMode") || getBottomNavMode() != contentDetailFragmentArgs.getBottomNavMode() || this.values.containsKey("resourceToShow") != contentDetailFragmentArgs.values.containsKey("resourceToShow")) {
            return false;
        }
        if (getResourceToShow() != null) {
            z = getResourceToShow().equals(contentDetailFragmentArgs.getResourceToShow());
        } else {
            if (contentDetailFragmentArgs.getResourceToShow() != null) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Example: bottomNavMode true and a resource hash of 5 give (1 + 31) * 31 + 5 = 997.
        return (((getBottomNavMode() ? 1 : 0) + 31) * 31) + (getResourceToShow() != null ? getResourceToShow().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ContentDetailFragmentArgs{bottomNavMode=");
        stringBuilder.append(getBottomNavMode());
        stringBuilder.append(", resourceToShow=");
        stringBuilder.append(getResourceToShow());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
