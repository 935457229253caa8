/*
 * Joins strings with commas and no spaces for a list query parameter: ["3","7"] gives "3,7", one
 * item gives itself, and an empty list gives "".
 */
package de.mimelix.yubee.contentapi.magazine;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TagJoiner {
    public final String join(List<String> ids) {
        Intrinsics.checkParameterIsNotNull(ids, "ids");
        String join = TextUtils.join(",", ids);
        Intrinsics.checkExpressionValueIsNotNull(join, "TextUtils.join(\",\", ids)");
        return join;
    }
}
