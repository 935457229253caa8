/*
 * Exercises the search-result list adapter by creating and binding view holders the way a
 * RecyclerView would, then reading the bound views back. Highlight checks turn the
 * BackgroundColorSpan ranges of a row's title into one bracketed string, so a single assertion
 * covers which words were marked and in what order. Footer checks bind position 0 of an empty
 * result list and read the hint text and the divider's visibility.
 */
package com.helpshift.support.adapter;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.Faq;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search results: matched words are highlighted in the title; the footer tells when nothing matched. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchListAdapterTest {

    /**
     * The themed context lets layouts that use theme attributes inflate; this frame serves only as
     * the parent handed to onCreateViewHolder.
     */
    private final FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Asks the adapter for the view type at the position first, so FAQ rows and the footer each
     * get their own holder, then binds; every call makes a fresh holder.
     */
    private RecyclerView.ViewHolder bind(SearchListAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * Spans come back from getSpans in the order the Spanned keeps them; for the title "Charge at
     * a charging station" the expected result is "[Charg][charg]".
     */
    private static String highlighted(TextView view) {
        Spanned text = (Spanned) view.getText();
        StringBuilder marked = new StringBuilder();
        for (BackgroundColorSpan span : text.getSpans(0, text.length(), BackgroundColorSpan.class)) {
            marked.append('[').append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))).append(']');
        }
        return marked.toString();
    }

    @Test
    public void matchedTermsOfThreeOrMoreLettersAreHighlightedAlsoWithAccents() {
        Faq plain = new Faq("101", "1", "Charge at a charging station", "");
        // The term at has two letters, so only the two charg matches are expected to be marked,
        // one capitalised and one not.
        plain.searchTerms = new ArrayList<>(Arrays.asList("charg", "at"));
        Faq accented = new Faq("102", "1", "Wo ist die Ladesäule?", "");
        // The term has no umlaut while the title does; the expected span still covers Ladesäule as
        // it is written in the title.
        accented.searchTerms = new ArrayList<>(Collections.singletonList("ladesaule"));
        SearchListAdapter adapter = new SearchListAdapter("charg", Arrays.asList(plain, accented), null, null);

        assertEquals("[Charg][charg]", highlighted((TextView) bind(adapter, 0).itemView));
        assertEquals("[Ladesäule]", highlighted((TextView) bind(adapter, 1).itemView));
    }

    @Test
    public void footerNamesTheQueryWhenNothingMatched() {
        // An empty result list still yields one item at position 0, the footer.
        SearchListAdapter adapter = new SearchListAdapter("wifi", new ArrayList<Faq>(), null, null);
        View footer = bind(adapter, 0).itemView;
        assertEquals("No results for  \"wifi\"", ((TextView) footer.findViewById(ViewIds.contact_us_hint_text)).getText().toString());
        // With nothing matched, the footer's divider is expected to be GONE, not only invisible.
        assertEquals(View.GONE, footer.findViewById(ViewIds.search_list_footer_divider).getVisibility());

        // a dollar sign in the query is shown as typed
        View priced = bind(new SearchListAdapter("$5", new ArrayList<Faq>(), null, null), 0).itemView;
        assertEquals("No results for  \"$5\"", ((TextView) priced.findViewById(ViewIds.contact_us_hint_text)).getText().toString());
    }
}
