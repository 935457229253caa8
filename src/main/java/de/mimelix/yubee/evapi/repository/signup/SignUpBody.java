/*
 * Immutable sign-up request body whose three strings Gson writes under the keys named by the
 * SerializedName annotations. Every constructor path ends in the checking constructor, so no field
 * is ever null, and equals, hashCode and toString use all three values.
 */
package de.mimelix.yubee.evapi.repository.signup;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpBody {
    @SerializedName("email")
    private final String email;
    @SerializedName("name")
    private final String name;
    @SerializedName("phone")
    private final String phone;

    public SignUpBody() {
        // Mask 7 is binary 111, so all three nulls become empty strings before the non-null checks
        // run.
        this(null, null, null, 7, null);
    }

    public SignUpBody(String email, String name, String phone) {
        // A null argument makes Intrinsics throw before any field is assigned.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    // Every field whose bit is set in defaultsMask falls back to an empty string.
    public SignUpBody(String email, String name, String phone, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 is email, bit 2 is name and bit 4 is phone; with mask 5, email and phone become
        // empty while name keeps the value passed in.
        this((defaultsMask & 1) != 0 ? "" : email, (defaultsMask & 2) != 0 ? "" : name, (defaultsMask & 4) != 0 ? "" : phone);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignUpBody) {
                SignUpBody signUpBody = (SignUpBody) obj;
                if (!Intrinsics.areEqual(this.email, signUpBody.email) || !Intrinsics.areEqual(this.name, signUpBody.name) || !Intrinsics.areEqual(this.phone, signUpBody.phone)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String email = this.email;
        int phoneHash = 0;
        // The result is ((emailHash*31)+nameHash)*31+phoneHash in wrapping int arithmetic, so
        // three empty strings, each with hash 0, give 0.
        int hashWithEmail = (email != null ? email.hashCode() : 0) * 31;
        String name = this.name;
        int hashWithName = (hashWithEmail + (name != null ? name.hashCode() : 0)) * 31;
        String phone = this.phone;
        if (phone != null) {
            phoneHash = phone.hashCode();
        }
        return hashWithName + phoneHash;
    }

    public String toString() {
        return "SignUpBody(email=" + this.email + ", name=" + this.name + ", phone=" + this.phone + ")";
    }
}
