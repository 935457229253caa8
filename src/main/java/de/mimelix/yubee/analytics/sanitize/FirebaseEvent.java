/*
 * Collects an event name with string, int and double parameter maps and turns them into a
 * FirebaseBundle, passing names and string values through the guard sanitizer on the way. logTo
 * gets a fresh Bundle through the defaults helper, which fills it from the three maps in turn.
 * logTo then hands the name and bundle to FirebaseAnalytics.logEvent. The maps are held, not
 * copied, so changes a caller makes after construction appear in the next bundle built.
 */
package de.mimelix.yubee.analytics.sanitize;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class FirebaseEvent implements FirebaseLoggable {
    private final String name;
    private final Map<String, String> stringParameters;
    private final Map<String, Integer> intParameters;
    private final Map<String, Double> doubleParameters;
    private final BundleParamSanitizer guard;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public FirebaseEvent(String eventName, Map stringParameters, Map intParameters, Map doubleParameters, BundleParamSanitizer guard, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so eventName must always be supplied. Example: defaultsMask 6
        // gives new empty HashMaps for the string and int parameters, while the double map and
        // guard come from the arguments. Mask 16 alone swaps in a fresh BundleParamSanitizer.
        this(eventName,
                (defaultsMask & 2) != 0 ? new HashMap() : stringParameters,
                (defaultsMask & 4) != 0 ? new HashMap() : intParameters,
                (defaultsMask & 8) != 0 ? new HashMap() : doubleParameters,
                (defaultsMask & 16) != 0 ? new BundleParamSanitizer() : guard);
    }

    public FirebaseEvent(String eventName, Map<String, String> stringParameters, Map<String, Integer> intParameters, Map<String, Double> doubleParameters, BundleParamSanitizer guard) {
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        Intrinsics.checkParameterIsNotNull(stringParameters, "stringParameters");
        Intrinsics.checkParameterIsNotNull(intParameters, "intParameters");
        Intrinsics.checkParameterIsNotNull(doubleParameters, "doubleParameters");
        Intrinsics.checkParameterIsNotNull(guard, "guard");
        this.name = eventName;
        this.stringParameters = stringParameters;
        this.intParameters = intParameters;
        this.doubleParameters = doubleParameters;
        this.guard = guard;
    }

    @Override
    public void logTo(FirebaseAnalytics firebase) {
        Intrinsics.checkParameterIsNotNull(firebase, "firebase");
        // Null with mask 1 gets past the null check, because the helper replaces it with a new
        // Bundle before toFirebaseBundle checks its argument. Every logged event therefore gets
        // its own bundle.
        FirebaseBundle firebaseBundle = toFirebaseBundle$default(this, (Bundle) null, 1, (Object) null);
        firebase.logEvent(firebaseBundle.getName(), firebaseBundle.getBundle());
    }

    // Bit 1 of defaultsMask replaces the bundle with a new empty one.
    public static FirebaseBundle toFirebaseBundle$default(FirebaseEvent event, Bundle bundle, int defaultsMask, Object unused) {
        // Without bit 1 the caller's bundle is used as given, and a null one fails the check in
        // toFirebaseBundle.
        if ((defaultsMask & 1) != 0) {
            bundle = new Bundle();
        }

        return event.toFirebaseBundle(bundle);
    }

    public final FirebaseBundle toFirebaseBundle(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // The event name and every key go through clampName, but only string values go through
        // clampValue. Int and double values are stored unchanged.
        String eventName = this.guard.clampName(this.name);
        // The maps are copied in the fixed order strings, ints, doubles. If two keys end up with
        // the same name after clamping, the later put replaces the earlier value in the bundle.
        // For example, a double stored under a key also used for a string wins.
        Iterator iterator = this.stringParameters.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            String name = this.guard.clampName(key);
            String clampedValue = this.guard.clampValue(value);
            bundle.putString(name, clampedValue);
        }

        iterator = this.intParameters.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            String key = (String) entry.getKey();
            int value = ((Number) entry.getValue()).intValue();
            String name = this.guard.clampName(key);
            bundle.putInt(name, value);
        }

        iterator = this.doubleParameters.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            String key = (String) entry.getKey();
            double value = ((Number) entry.getValue()).doubleValue();
            String name = this.guard.clampName(key);
            bundle.putDouble(name, value);
        }

        // The bundle passed in is filled in place and returned inside the FirebaseBundle, not
        // copied.
        return new FirebaseBundle(eventName, bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FirebaseEvent) {
                FirebaseEvent that = (FirebaseEvent) other;
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.stringParameters, that.stringParameters) && Intrinsics.areEqual(this.intParameters, that.intParameters) && Intrinsics.areEqual(this.doubleParameters, that.doubleParameters) && Intrinsics.areEqual(this.guard, that.guard)) {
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
        int result = (name != null ? name.hashCode() : 0) * 31;
        Map<String, String> stringParameters = this.stringParameters;
        result = (result + (stringParameters != null ? stringParameters.hashCode() : 0)) * 31;
        Map<String, Integer> intParameters = this.intParameters;
        result = (result + (intParameters != null ? intParameters.hashCode() : 0)) * 31;
        Map<String, Double> doubleParameters = this.doubleParameters;
        result = (result + (doubleParameters != null ? doubleParameters.hashCode() : 0)) * 31;
        BundleParamSanitizer guard = this.guard;
        return result + (guard != null ? guard.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DefaultFirebaseEvent(eventName=" + this.name + ", " + "stringParameters=" + this.stringParameters + ", intParameters=" + this.intParameters + ", doubleParameters=" + this.doubleParameters + ", guard=" + this.guard + ")";
    }
}
