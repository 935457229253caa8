/*
 * Shows at most three FAQ search results, taken from the argument list under
 * "search_fragment_results", and forwards result and footer clicks to a SearchResultListener.
 * onViewCreated sets up the list and both click listeners. onResume then sets the host title and
 * builds the adapter, so the listeners exist before the adapter receives them.
 */
package com.helpshift.support.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.Faq;
import com.helpshift.support.adapter.SearchResultAdapter;
import com.helpshift.support.listeners.SearchResultListener;

import app.core.ResourceIds2;
import app.core.LayoutResourceIds;
import app.core.StringResourceIds;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseSupportFragment {
    /**
     * Held only in memory and set through newInstance or setSearchListener; it is not part of the
     * arguments bundle.
     */
    SearchResultListener searchListener;
    RecyclerView         resultsList;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener footerClickListener;

    public SearchResultFragment() {
    }

    public static SearchResultFragment newInstance(Bundle args, SearchResultListener searchListener) {
        SearchResultFragment fragmentObj = new SearchResultFragment();
        fragmentObj.setArguments(args);
        fragmentObj.searchListener = searchListener;
        return fragmentObj;
    }

    private void populateResults() {
        List<Faq> results = this.getArguments().getParcelableArrayList("search_fragment_results");
        // Caps the list at three: for example, five results keep only the first three, while a
        // null list goes to the adapter unchanged.
        if(results != null && results.size() > 3) {
            results = results.subList(0, 3);
        }

        // Rebuilt on every resume, so the list always reflects the current arguments.
        SearchResultAdapter resultAdapter = new SearchResultAdapter((List)results, this.itemClickListener, this.footerClickListener);
        this.resultsList.setAdapter(resultAdapter);
    }

    public void setSearchListener(SearchResultListener searchListener) {
        this.searchListener = searchListener;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResourceIds.hs__search_result_fragment, container, false);
    }

    public void onResume() {
        super.onResume();
        this.setHostTitle(this.getString(StringResourceIds.hs__search_result_title));
        this.populateResults();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.resultsList = (RecyclerView)view.findViewById(ResourceIds2.search_result);
        this.resultsList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        this.itemClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                // The clicked view's tag is read as the FAQ id and looked up in the current
                // adapter; if no FAQ matches, null search terms are passed on.
                String page = (String)v.getTag();
                Faq faq = ((SearchResultAdapter)resultsList.getAdapter()).findFaqById(page);
                ArrayList searchTerms = faq != null?faq.searchTerms:null;
                searchListener.onSearchResultClicked(page, searchTerms);
            }
        };
        this.footerClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                searchListener.onFooterClicked();
            }
        };
    }

    @Override
    public boolean shouldReportToHost() {
        return true;
    }
}
