/*
 * Runs the platform Linkify over a TextView, then swaps every URLSpan it made for a ClickableSpan
 * that reports the URL to a listener. Both entry points follow the same order: link first, then
 * wrap. Any RuntimeException from either step becomes onLinkifyFailed. A null listener is allowed;
 * the links are still replaced, but tapping them does nothing.
 */
package com.helpshift.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Linkify that reports taps to a listener instead of opening the link itself.
 */
public final class HSLinkify {

    private HSLinkify() {
    }

    /**
     * Callbacks of a linkified text: a tapped link, or a text that could not be linkified.
     */
    public interface LinkListener {
        void onUrlClicked(String url);

        void onLinkifyFailed();
    }

    public static void addLinks(TextView textView, int mask, LinkListener listener) {
        // The catch also covers wrapSpans, so a failure while rewriting spans ends in
        // onLinkifyFailed as well.
        try {
            Linkify.addLinks(textView, mask);
            wrapSpans(textView, listener);
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onLinkifyFailed();
            }
        }
    }

    public static void addPatternLinks(TextView textView, Pattern pattern, String scheme, Linkify.MatchFilter matchFilter,
                                       Linkify.TransformFilter transformFilter, LinkListener listener) {
        try {
            Linkify.addLinks(textView, pattern, scheme, matchFilter, transformFilter);
            wrapSpans(textView, listener);
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onLinkifyFailed();
            }
        }
    }

    /**
     * Replaces each URLSpan by a span that hands its URL to the listener.
     */
    private static void wrapSpans(TextView textView, final LinkListener listener) {
        CharSequence text = textView.getText();
        if (!(text instanceof Spannable)) {
            return;
        }
        // Works on a copy and sets it back at the end, so the view's text is replaced in one step.
        Spannable spannable = new SpannableString(text);
        for (final URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            // The old span is removed first, so a tap fires only the new span and not the URLSpan
            // that would open the link itself.
            spannable.removeSpan(span);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onUrlClicked(span.getURL());
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }
}
