/*
 * Pairs an event name with the parameter bundle to send under it. FirebaseEvent.toFirebaseBundle
 * produces it, and logTo passes both parts straight to FirebaseAnalytics.logEvent. Equality,
 * hashing and the string form cover both fields.
 */
package de.mimelix.yubee.analytics.sanitize;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseBundle {
    private final String name;
    /**
     * Held by reference, so later changes to that bundle by whoever built it show here too.
     */
    private final Bundle bundle;

    public FirebaseBundle(String name, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        this.name = name;
        this.bundle = bundle;
    }

    public final Bundle getBundle() {
        return this.bundle;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FirebaseBundle) {
                FirebaseBundle that = (FirebaseBundle) other;
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.bundle, that.bundle)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Combines the two field hashes as name hash * 31 + bundle hash, over the same fields
        // equals compares. The null branches cannot be taken once the constructor checks have
        // passed.
        int result = (name != null ? name.hashCode() : 0) * 31;
        Bundle bundle = this.bundle;
        return result + (bundle != null ? bundle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FirebaseBundle(name=" + this.name + ", bundle=" + this.bundle + ")";
    }
}
