/*
 * Wraps Html.fromHtml so callers get styled Spanned text from an HTML string.
 */
package de.mimelix.yubee.view.main.recommendations.common;

import android.text.Html;
import android.text.Spanned;

public final class HtmlFormatter {
  public final Spanned formatHtml(String text) {
    return Html.fromHtml(text);
  }
}
