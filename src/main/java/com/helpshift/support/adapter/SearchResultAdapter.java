/*
 * Lists FAQ search results between a header row and a footer row, and highlights matched search
 * terms in each title. Position 0 is the header, the last position is the footer, and FAQ i sits
 * at position i + 1, so each FAQ lookup subtracts one. getItemViewType picks one of three view
 * types, onCreateViewHolder inflates a holder for that type, and onBindViewHolder dispatches on
 * the holder's class and leaves the header unbound. The footer's send-anyway button is shown and
 * wired only when the SEARCH_FOOTER flag is on.
 */
package com.helpshift.support.adapter;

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
import de.mimelix.yubee.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER_VIEW_TYPE = 1;
    private static final int FOOTER_VIEW_TYPE = 2;
    private static final int FAQ_VIEW_TYPE = 3;
    private static final int MINIMUM_SEARCH_TERM_LENGTH = 3;

    private List<Faq> faqs;
    private View.OnClickListener clickListener;

    // For send anyway
    private View.OnClickListener footerClickListener;

    public  SearchResultAdapter(List<Faq> faqs, final View.OnClickListener clickListener, final View.OnClickListener footerClickListener) {
        this.faqs = faqs;
        this.clickListener = clickListener;
        this.footerClickListener = footerClickListener;
    }

    /**
     * With 3 FAQs the count is 5, so position 4 is the footer; with none, the count is 2 and
     * position 1 is the footer.
     */
    private boolean isFooterPosition(final int position) {
        return position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        // extra 2 for header and footer
        return faqs.size() + 2;
    }

    @Override
    public long getItemId(int position) {
        // The header and footer reuse their view-type constants, 1 and 2, as ids; FAQ rows use
        // publish_id parsed as a number.
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        } else if (isFooterPosition(position)) {
            return FOOTER_VIEW_TYPE;
        } else {
            Faq faq = faqs.get(position - 1); // offset header at the start
            return Long.valueOf(faq.publish_id);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        } else if (isFooterPosition(position)) {
            return FOOTER_VIEW_TYPE;
        } else {
            return FAQ_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by position; a HeaderHolder matches neither
        // branch, so the header row keeps its inflated content.
        if (holder instanceof  SearchFooterHolder) {
            SearchFooterHolder viewHolder = ((SearchFooterHolder) holder);
            bindFooter(viewHolder);
        } else if (holder instanceof SearchItemHolder) {
            // The same holder is passed twice, once cast, so bindFaqItem can read both its text
            // view and its itemView context.
            bindFaqItem((((SearchItemHolder) holder)), holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than header or footer, including FAQ_VIEW_TYPE, gets a single text row.
        switch (viewType) {
            case HEADER_VIEW_TYPE: {
                TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs__search_result_header, parent, false);
                return new HeaderHolder(row);
            }
            case FOOTER_VIEW_TYPE : {
                LinearLayout footerView = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs__search_result_footer, parent, false);
                return new SearchFooterHolder(footerView);
            }
            default:
                TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hs_simple_recycler_view_item, parent, false);
                return new SearchItemHolder(row);
        }
    }

    private void bindFooter(SearchFooterHolder holder) {
        // With the flag off the footer row still exists but takes no space, because GONE removes
        // it from layout.
        if(SearchFlags.isEnabled(SearchFlags.Flag.SEARCH_FOOTER)) {
            holder.footerView.setVisibility(View.VISIBLE);
            holder.sendAnywayButton.setOnClickListener(footerClickListener);
        } else {
            holder.footerView.setVisibility(View.GONE);
        }
    }

    /**
     * Every non-overlapping occurrence of each search term of 3 or more characters gets a
     * background span in the theme's highlight color.
     */
    private void bindFaqItem(SearchItemHolder searchItemHolder, RecyclerView.ViewHolder holder, int position) {
        Faq faq = faqs.get(position - 1); // offset header at the start
        List<String> searchTerms = faq.searchTerms;
        String title = faq.title;
        if (searchTerms == null || searchTerms.size() <= 0) {
            searchItemHolder.textView.setText(title);
        } else {
            int bgColor = ViewUtils.getThemeColor(holder.itemView.getContext(), AttrIds.hs__searchHighlightColor);
            Spannable titleSpan = new SpannableString(title);

            // An unchanged title after normalizing lets match indices in the lowercased title
            // serve directly as span positions.
            if (title.equals(SearchNormalizer.normalize(title))) {
                String lowerTitle = title.toLowerCase();
                for (String searchTerm : searchTerms) {
                    if (searchTerm.length() < MINIMUM_SEARCH_TERM_LENGTH) {
                        continue;
                    }
                    // Searching resumes after the end of each match, so "aaa" in "aaaaa" is
                    // highlighted once, at 0.
                    for (int index = TextUtils.indexOf(lowerTitle, searchTerm, 0); index >= 0; index = TextUtils.indexOf(lowerTitle, searchTerm, index + searchTerm.length())) {
                        BackgroundColorSpan span = new BackgroundColorSpan(bgColor);
                        titleSpan.setSpan(span, index,
                                index + searchTerm.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                // cant run lower in normalized title as
                // we might loose the index matching with unnormalized title
                // if the length of normalized title is less than unnormalized title
                int titleSize= title.length();
                // Builds the normalized title one character at a time and records, for each
                // character it emits, the index of the source character; a source character that
                // became two characters adds its index twice.
                StringBuilder titleBulider = new StringBuilder();
                List<Integer> indexMapping = new ArrayList<>();
                for(int i=0;i<titleSize;i++) {
                    String normalizedChar = SearchNormalizer.normalize(title.charAt(i)+"");
                    for(int j=0;j<normalizedChar.length();j++) {
                        titleBulider.append(normalizedChar.charAt(j));
                        indexMapping.add(i);
                    }
                }
                String normalizedTitleLower = titleBulider.toString().toLowerCase();

                for (String searchTerm : searchTerms) {
                    searchTerm = searchTerm.toLowerCase();
                    if(searchTerm.length() < MINIMUM_SEARCH_TERM_LENGTH) {
                        continue;
                    }
                    for(int index= TextUtils.indexOf(normalizedTitleLower, searchTerm, 0); index>=0; index = TextUtils.indexOf(normalizedTitleLower, searchTerm, index+searchTerm.length())) {
                        // Converts the match back to original positions: mapping [0, 1, 1, 2] with
                        // a 3-character match at normalized index 0 gives start 0 and end
                        // mapping[2] = 1, so the span covers [0, 2) of the title.
                        int startIndex= indexMapping.get(index);
                        int endIndex= indexMapping.get(index + searchTerm.length() -1);
                        BackgroundColorSpan span = new BackgroundColorSpan(bgColor);
                        titleSpan.setSpan(span, startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            searchItemHolder.textView.setText(titleSpan);
        }
        // Listener and tag are set on each bind; the listener can read the tag to learn which FAQ
        // was clicked.
        searchItemHolder.textView.setOnClickListener(clickListener);
        searchItemHolder.textView.setTag(faq.publish_id);
    }

    /**
     * Returns the first FAQ whose publish_id equals faqId, or null if none does or the list is
     * null.
     */
    public Faq findFaqById(String faqId) {
        if (faqs != null) {
            for(Faq faq: faqs){
                if(faq.publish_id.equals(faqId)) {
                    return faq;
                }
            }
        }
        return null;
    }

    protected static class SearchItemHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SearchItemHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    /**
     * Keeps the footer root so its visibility can be toggled, and finds the send-anyway button by
     * id once.
     */
    protected static class SearchFooterHolder extends RecyclerView.ViewHolder {
        LinearLayout footerView;
        Button sendAnywayButton;

        public SearchFooterHolder(LinearLayout footerView) {
            super(footerView);
            this.footerView = footerView;
            this.sendAnywayButton = (Button) footerView.findViewById(ViewIds.send_anyway_button);
        }
    }

    /**
     * The header needs no bound data, so this holder stores no views.
     */
    protected static class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(TextView textView) {
            super(textView);
        }
    }
}
