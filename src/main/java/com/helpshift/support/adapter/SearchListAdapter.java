/*
 * Lists FAQ search results in a RecyclerView followed by one footer row, and highlights matched
 * search terms in each title. Positions 0 to faqs.size() - 1 are FAQ rows and the last position is
 * always the footer, so n FAQs give n + 1 rows and an empty list shows only the footer.
 * getItemViewType picks type 0 for the footer and getFaqViewType for the rest, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts it back using the same position test.
 * SearchFlags decides whether the footer offers a contact option or only a no-results message.
 */
package com.helpshift.support.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.Faq;
import com.helpshift.support.SearchFlags;
import com.helpshift.support.search.SearchNormalizer;
import com.helpshift.util.ViewUtils;

import app.core.AttrIds;
import app.core.LayoutIds;
import app.core.StringIds;
import de.mimelix.yubee.ViewIds;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the footer row; getItemViewType returns it only for the last position.
     */
    private static final int FOOTER_VIEW_TYPE = 0;
    /**
     * Terms shorter than 3 characters, such as "to", are skipped and never highlighted.
     */
    private static final int MINIMUM_SEARCH_TERM_LENGTH = 3;

    private List<Faq> faqs;
    private View.OnClickListener clickListener;

    // For contact us
    private View.OnClickListener footerClickListener;

    /**
     * Raw query text, shown in quotes in the no-results message.
     */
    private final String query;

    public SearchListAdapter(String query,
                             List<Faq> faqs,
                             View.OnClickListener faqViewClickListener,
                             View.OnClickListener footerClickListener) {
        this.query = query;
        this.faqs = faqs;
        this.clickListener = faqViewClickListener;
        this.footerClickListener = footerClickListener;
    }

    /**
     * True only for the last position, which getItemCount reserves for the footer; with 2 FAQs the
     * count is 3 and position 2 is the footer.
     */
    private boolean isFooterPosition(int position) {
        return position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        // extra 1 for the footer
        return faqs.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The footer gets id 0; FAQ ids come from parsing publish_id as a number.
        if (isFooterPosition(position)) {
            return 0;
        }
        Faq faq = faqs.get(position);
        return Long.valueOf(faq.publish_id);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            return FOOTER_VIEW_TYPE;
        } else {
            return getFaqViewType();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooterPosition(position)) {
            bindFooter((ContactFooterHolder) holder);
        } else {
            bindFaqItem((FaqResultHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 builds the footer; any other type, including getFaqViewType's 1, builds a FAQ
        // text row.
        switch (viewType) {
            default:
                return onCreateFaqItemViewHolder(parent);
            case FOOTER_VIEW_TYPE:
                LinearLayout footerView = (LinearLayout) LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.hs__search_list_footer, parent, false);
                return new ContactFooterHolder(footerView);
        }
    }

    private FaqResultHolder onCreateFaqItemViewHolder(ViewGroup parent) {
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs_simple_recycler_view_item, parent,false);
        return new FaqResultHolder(row);
    }

    private void bindFooter(ContactFooterHolder holder) {
        Context context = holder.reportIssueButton.getContext();
        String searchFooterHint = context.getResources().getString(StringIds.hs__search_footer);
        String noSearchResultsText = context.getResources().getString(StringIds.hs__no_search_results_message);

        // Without the search footer, only the no FAQ view is shown when there are no results
        if (SearchFlags.isEnabled(SearchFlags.Flag.SEARCH_FOOTER)) {
            // A count of 1 means only the footer exists, so the FAQ list is empty.
            if (getItemCount() == 1) { // No FAQs
                // Replaces the first literal "query" in the message with the search text in
                // quotes; quoteReplacement keeps characters such as $ or \ in the user's query
                // from being read as group references, which would otherwise throw or garble the
                // text.
                String noSearchResultsMessage = noSearchResultsText.replaceFirst("query", Matcher.quoteReplacement(" \"" + query + "\""));
                holder.contactUsHintText.setText(noSearchResultsMessage);
                holder.footerDivider.setVisibility(View.GONE);
            } else {
                holder.footerDivider.setVisibility(View.VISIBLE);
                holder.contactUsHintText.setText(searchFooterHint);
            }
            holder.contactUsView.setVisibility(View.VISIBLE);
            holder.noFaqsView.setVisibility(View.GONE);
            // Only this branch wires the button; with the flag off the whole contact view is
            // hidden.
            holder.reportIssueButton.setOnClickListener(footerClickListener);
        } else {
            holder.contactUsView.setVisibility(View.GONE);
            // With the flag off the footer shows nothing unless the list is empty, in which case
            // only the no-FAQs text appears.
            if(getItemCount() == 1) {
                holder.noFaqsView.setVisibility(View.VISIBLE);
            } else {
                holder.noFaqsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds a FAQ title, giving each non-overlapping occurrence of each search term of at least 3
     * characters a background span in the theme's highlight color; the click listener and
     * publish_id tag are set on every bind.
     */
    private void bindFaqItem(FaqResultHolder holder, int position) {
        Faq faq = faqs.get(position);
        List<String> searchTerms = faq.searchTerms;
        String title = faq.title;
        // With no search terms the plain title is shown and no theme color is looked up.
        if (searchTerms == null || searchTerms.size() <= 0) {
            holder.textView.setText(title);
        } else {
            int bgColor = ViewUtils.getThemeColor(holder.textView.getContext(),
                    AttrIds.hs__searchHighlightColor);
            Spannable titleSpan = new SpannableString(title);

            // If normalizing leaves the title unchanged, match positions in the lowercased title
            // are used directly as span positions in the original.
            if (title.equals(SearchNormalizer.normalize(title))) {
                String lowerTitle = title.toLowerCase();
                for (String searchTerm : searchTerms) {
                    if (searchTerm.length() < MINIMUM_SEARCH_TERM_LENGTH) {
                        continue;
                    }
                    // Each next search starts after the end of the last match, so overlapping hits
                    // are not highlighted: "aaa" in "aaaaaa" matches at 0 and 3, not at 1 or 2.
                    for (int index = TextUtils.indexOf(lowerTitle, searchTerm, 0);
                         index >= 0; index = TextUtils.indexOf(
                            lowerTitle, searchTerm, index + searchTerm.length())) {
                        BackgroundColorSpan span = new BackgroundColorSpan(bgColor);
                        titleSpan.setSpan(span, index, index + searchTerm.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                // cant run lower in normalized title as
                // we might loose the index matching with unnormalized title
                // if the length of normalized title is less than unnormalized title
                int titleSize = title.length();
                // Builds the normalized title one character at a time while recording, for each
                // character it emits, the index of the title character it came from.
                StringBuilder titleBulider = new StringBuilder();
                List<Integer> indexMapping = new ArrayList<>();
                // Example: if title character 1 normalized to two characters, a four-character
                // title would give the mapping [0, 1, 1, 2, 3]; a character that normalizes to
                // nothing adds no entry.
                for (int i = 0; i < titleSize; i++) {
                    String normalizedChar = SearchNormalizer.normalize(title.charAt(i) + "");
                    for (int j = 0; j < normalizedChar.length(); j++) {
                        titleBulider.append(normalizedChar.charAt(j));
                        indexMapping.add(i);
                    }
                }
                String normalizedTitleLower = titleBulider.toString().toLowerCase();

                for (String searchTerm : searchTerms) {
                    searchTerm = searchTerm.toLowerCase();
                    if (searchTerm.length() < MINIMUM_SEARCH_TERM_LENGTH) {
                        continue;
                    }
                    for (int index = TextUtils.indexOf(normalizedTitleLower, searchTerm, 0);
                         index >= 0; index = TextUtils.indexOf(
                            normalizedTitleLower, searchTerm, index + searchTerm.length())) {
                        // Maps the match back to original indices: with mapping [0, 1, 1, 2, 3], a
                        // 3-character match at normalized index 1 ends at normalized index 3, so
                        // start is 1, end is 2, and the span is [1, 3) in the original title.
                        int startIndex = indexMapping.get(index);
                        int endIndex = indexMapping.get(index + searchTerm.length() - 1);
                        BackgroundColorSpan span = new BackgroundColorSpan(bgColor);
                        titleSpan.setSpan(span, startIndex, endIndex + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            holder.textView.setText(titleSpan);
        }
        // Set on every bind because FAQ rows get no listener when they are created.
        holder.textView.setOnClickListener(clickListener);
        holder.textView.setTag(faq.publish_id);
    }

    /**
     * Linear scan by publish_id; returns null if the list is null or no FAQ matches.
     */
    public Faq findFaqById(String faqId) {
        if (faqs != null) {
            for (Faq faq : faqs) {
                if (faq.publish_id.equals(faqId)) {
                    return faq;
                }
            }
        }
        return null;
    }

    /**
     * Must differ from FOOTER_VIEW_TYPE (0), or FAQ rows would be built as footer holders and the
     * cast in onBindViewHolder would fail.
     */
    public int getFaqViewType() {
        return 1;
    }

    private static class FaqResultHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public FaqResultHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    /**
     * Finds the footer's child views once when the holder is created, so bindFooter only toggles
     * them on each bind.
     */
    private static class ContactFooterHolder extends RecyclerView.ViewHolder {
        LinearLayout contactUsView;
        TextView contactUsHintText;
        Button reportIssueButton;
        TextView noFaqsView;
        View footerDivider;

        ContactFooterHolder(LinearLayout footerView) {
            super(footerView);
            this.contactUsView = (LinearLayout) footerView.findViewById(ViewIds.contact_us_view);
            this.contactUsHintText = (TextView) footerView.findViewById(ViewIds.contact_us_hint_text);
            this.reportIssueButton = (Button) footerView.findViewById(ViewIds.report_issue);
            this.noFaqsView = (TextView) footerView.findViewById(ViewIds.no_faqs_view);
            this.footerDivider = footerView.findViewById(ViewIds.search_list_footer_divider);
        }
    }
}
