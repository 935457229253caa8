/*
 * Strips paragraph markup from rendered text: "<p>" is dropped, "</p>" becomes a newline and
 * "&#038;" becomes "&", all case-sensitive; e.g. "<p>A &#038; B</p>" gives "A & B\n".
 */
package de.mimelix.yubee.contentapi.magazine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HtmlTextKt {
    public static final String withoutHtmlElements(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$withoutHtmlElements");
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "<p>", "", false), "</p>", "\n", false), "&#038;", "&", false);
    }
}
