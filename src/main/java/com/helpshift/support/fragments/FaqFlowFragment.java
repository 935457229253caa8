/*
 * One fragment class serves three levels picked by its arguments, and each tap opens a new
 * instance through the hosting SupportActivity, so back walks up the levels. FAQs are read through
 * a FaqController made in onCreateView. On the top level the stored sections appear at once, and a
 * background fetch posts fresh sections or a failure to handlers on the main thread. Typing in the
 * search box swaps the list's adapter between sections and search results.
 */
package com.helpshift.support.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.Faq;
import com.helpshift.support.Section;
import com.helpshift.support.SupportActivity;
import com.helpshift.support.adapter.FaqAdapter;
import com.helpshift.support.adapter.SearchListAdapter;
import com.helpshift.support.adapter.SectionAdapter;
import com.helpshift.support.FaqController;
import com.helpshift.support.newconversation.NewConversationFragment;
import com.helpshift.util.ViewUtils;

import de.mimelix.yubee.ViewIds;

import app.core.SdkCore;
import app.core.StringIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The help center: without arguments the FAQ sections under a search box, with a section its FAQs,
 * with a FAQ its title and answer. Sections come from the stored FAQs at once and again after they
 * were fetched. Search shows matching FAQs with a footer to contact support.
 */
public class FaqFlowFragment extends BaseSupportFragment {

    /**
     * The taps here set at most one of these arguments; with both null the top level shows.
     */
    private static final String ARG_SECTION = "section";
    private static final String ARG_FAQ = "faq";

    private FaqController faqController;
    /**
     * Null on the single-FAQ level, which is how onViewCreated tells that level apart.
     */
    private RecyclerView list;
    private TextView message;

    public static FaqFlowFragment newInstance(String sectionId, String faqId) {
        FaqFlowFragment fragment = new FaqFlowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION, sectionId);
        args.putString(ARG_FAQ, faqId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        faqController = new FaqController(getContext());
        // A FAQ id wins over a section id and gives a scrolling answer view with no list.
        String faqId = getArguments().getString(ARG_FAQ);
        if (faqId != null) {
            return faqView(faqController.getFaq(faqId));
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) ViewUtils.dpToPx(getContext(), 16);
        if (getArguments().getString(ARG_SECTION) == null) {
            EditText search = new EditText(getContext());
            search.setHint(StringIds.hs__search_hint);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every edit with surrounding spaces dropped, so clearing the box
                    // restores the sections.
                    search(s.toString().trim());
                }
            });
            root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        message = new TextView(getContext());
        message.setPadding(padding, padding, padding, padding);
        // Hidden until a fetch fails with no stored sections to show.
        message.setVisibility(View.GONE);
        root.addView(message);
        list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Zero height with weight 1 lets the list take the space left below the search box and
        // message.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private View faqView(Faq faq) {
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getContext());
        int padding = (int) ViewUtils.dpToPx(getContext(), 16);
        text.setPadding(padding, padding, padding, padding);
        // A FAQ id that finds nothing gives an empty page without mark buttons.
        text.setText(faq != null ? faq.title + "\n\n" + faq.body : "");
        content.addView(text);
        if (faq != null) {
            LinearLayout marks = new LinearLayout(getContext());
            marks.addView(markButton(marks, ViewIds.helpful_button, StringIds.hs__mark_helpful, faq, true));
            marks.addView(markButton(marks, ViewIds.unhelpful_button, StringIds.hs__mark_unhelpful, faq, false));
            content.addView(marks);
        }
        scroll.addView(content);
        return scroll;
    }

    /**
     * Marks the FAQ helpful or not; the two buttons go once one was pressed.
     */
    private Button markButton(View marks, int id, int text, Faq faq, boolean helpful) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            // Marks the FAQ the page shows; hiding the row allows one mark per view of the page.
            SdkCore.getPlatform().getSearchIndex().setMark(faq.publish_id, helpful);
            marks.setVisibility(View.GONE);
        });
        return button;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (list == null) {
            return;
        }
        String sectionId = getArguments().getString(ARG_SECTION);
        if (sectionId != null) {
            // The section level reads only the stored FAQs; no fetch is started.
            showFaqs(faqController.getFaqs(sectionId));
            return;
        }
        showSections(faqController.getSections());
        // Results arrive off the main thread, so both handlers post to the main looper before
        // touching views.
        final Handler success = new Handler(Looper.getMainLooper()) {
            @Override
            @SuppressWarnings("unchecked")
            public void handleMessage(Message msg) {
                // Skipped after the fragment is detached and while search results are on screen,
                // so a late fetch never replaces them; msg.obj must hold the list of sections.
                if (isAdded() && list.getAdapter() instanceof SectionAdapter) {
                    showSections((List<Section>) msg.obj);
                }
            }
        };
        final Handler failure = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // With stored sections on screen a failed fetch stays silent; the error shows only
                // when nothing can be listed.
                if (isAdded() && faqController.getSections().isEmpty()) {
                    message.setText(StringIds.hs__faqs_load_error);
                    message.setVisibility(View.VISIBLE);
                }
            }
        };
        // A new thread starts on every view creation and nothing cancels it; the isAdded checks
        // above cover results that arrive after the screen is gone.
        new Thread(() -> faqController.fetchFaqs(success, failure, null), "HS-faq-fetch").start();
    }

    @Override
    public void onResume() {
        super.onResume();
        setHostTitle(getString(StringIds.hs__help_header));
    }

    private void showSections(List<Section> sections) {
        // Each row's tag holds its section id, which becomes the section argument of the next
        // level.
        list.setAdapter(new SectionAdapter(sections, v -> open(FaqFlowFragment.newInstance((String) v.getTag(), null))));
    }

    private void showFaqs(List<Faq> faqs) {
        list.setAdapter(new FaqAdapter(faqs, v -> open(FaqFlowFragment.newInstance(null, (String) v.getTag()))));
    }

    /**
     * An empty query shows the sections again.
     */
    void search(String query) {
        if (query.isEmpty()) {
            showSections(faqController.getSections());
            return;
        }
        // Non-empty queries always use keyword search, and the results come back directly on the
        // calling thread.
        ArrayList<Faq> results = faqController.search(query, com.helpshift.support.i_2.FaqSearchMode.KEYWORD_SEARCH);
        // The second click handler belongs to the footer and opens a new conversation form instead
        // of a FAQ.
        list.setAdapter(new SearchListAdapter(query, results,
                v -> open(FaqFlowFragment.newInstance(null, (String) v.getTag())),
                v -> open(new NewConversationFragment())));
    }

    /**
     * Assumes the hosting activity is SupportActivity; any other host fails the cast.
     */
    private void open(androidx.fragment.app.Fragment fragment) {
        ((SupportActivity) getActivity()).show(fragment);
    }

    @Override
    public boolean shouldReportToHost() {
        return true;
    }
}
