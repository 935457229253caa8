/*
 * Keeps the fetched FAQ JSON in the platform's FAQ store and builds two in-memory views from it:
 * faqsById, the parsed FAQs, and index, a word-to-ids map built from them. fetchFaqs replaces the
 * stored JSON and parses it again. getFaqs, getFaq and rebuildIndex parse on demand when faqsById
 * is empty, and search builds the index when it is empty. getSections reads the stored JSON
 * directly each time, so it does not depend on what was parsed.
 */
package com.helpshift.support;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.helpshift.support.search.SearchNormalizer;
import com.helpshift.util.SdkLog;

import app.core.SdkCore;
import app.core.common.data.network.AuthWrapper;
import app.core.common.data.network.NetworkRequest;
import app.core.common.data.network.RequestSender;
import app.core.common.data.network.RequestUrl;
import app.core.common.data.network.ResponseParser;
import app.core.common.error.ApiException;
import app.core.conversation.util.filter.Filter;
import app.platform.Platform;
import app.platform.http.FormData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The FAQ controller: fetches the FAQs from the server into the FAQ store, reads sections and
 * FAQs from the store, and keeps a keyword index over titles and bodies. The server's FAQ JSON is
 * {sections: [{publish_id, title, faqs: [{publish_id, title, body}]}]}.
 */
public class FaqController {

    /**
     * Words shorter than this are dropped from both indexing and queries.
     */
    private static final int MINIMUM_TERM_LENGTH = 3;
    private final Context context;
    /**
     * Word to the publish ids of the FAQs that contain it.
     */
    private final Map<String, Set<String>> index = new HashMap<>();
    /**
     * Ordered as met in the JSON; a later FAQ with the same publish id replaces the earlier one
     * but keeps its place.
     */
    private final Map<String, Faq> faqsById = new LinkedHashMap<>();

    public FaqController(Context context) {
        this.context = context;
    }

    private Platform platform() {
        return SdkCore.getPlatform();
    }

    /**
     * Fetches the FAQs on the calling thread and stores them. The success handler gets the
     * sections with code FaqLoadCodes.FAQS_CHANGED, or FaqLoadCodes.FAQS_UNCHANGED when they equal
     * the stored ones; the failure handler gets the error. A filter, when given, keeps only the
     * FAQs it accepts.
     */
    public void fetchFaqs(Handler success, Handler failure, Filter<Faq> filter) {
        try {
            // The request is built fresh on each call, and the empty FormData sends no parameters
            // with the GET; an ApiException from the chain lands in the catch.
            String body = new NetworkRequest(new AuthWrapper(new ResponseParser(new RequestSender(
                    new RequestUrl("/faqs/", null, platform(), "GET"), platform())), platform()))
                    .execute(new FormData(new HashMap<String, String>())).body;
            // Compared before saving, since the save overwrites the text being compared. The
            // comparison is on raw JSON text, so a reordered but equal body counts as changed.
            boolean unchanged = body.equals(platform().getFaqStore().getFaqs());
            platform().getFaqStore().saveFaqs(body);
            // load also clears the index, so the next search rebuilds it from the new FAQs.
            load(filter);
            // The sections travel as the Message's obj, and the what code tells the receiver
            // whether they changed.
            Message message = success.obtainMessage(unchanged ? com.helpshift.support.t.FaqLoadCodes.FAQS_UNCHANGED : com.helpshift.support.t.FaqLoadCodes.FAQS_CHANGED, getSections());
            success.sendMessage(message);
        } catch (ApiException e) {
            SdkLog.error("HS_FaqController", "FAQs not fetched", e);
            // The failure Message has what 0 and the ApiException as obj.
            failure.sendMessage(failure.obtainMessage(0, e));
        }
    }

    private synchronized void load(Filter<Faq> filter) {
        // Both views are cleared first, so missing or unreadable JSON leaves them empty rather
        // than holding old FAQs.
        faqsById.clear();
        index.clear();
        String json = platform().getFaqStore().getFaqs();
        if (json == null) {
            return;
        }
        try {
            JSONArray sections = new JSONObject(json).getJSONArray("sections");
            for (int i = 0; i < sections.length(); i++) {
                JSONObject section = sections.getJSONObject(i);
                JSONArray faqs = section.getJSONArray("faqs");
                for (int j = 0; j < faqs.length(); j++) {
                    JSONObject item = faqs.getJSONObject(j);
                    // A missing body becomes an empty string, but a missing publish_id or title
                    // throws and ends parsing at that entry.
                    Faq faq = new Faq(item.getString("publish_id"), section.getString("publish_id"), item.getString("title"), item.optString("body", ""));
                    if (filter == null || filter.accept(faq)) {
                        faqsById.put(faq.publish_id, faq);
                    }
                }
            }
        } catch (JSONException e) {
            // FAQs parsed before the error stay in faqsById.
            SdkLog.error("HS_FaqController", "Stored FAQs unreadable", e);
        }
    }

    /**
     * Sections of the stored FAQs, in server order.
     */
    public ArrayList<Section> getSections() {
        ArrayList<Section> result = new ArrayList<>();
        String json = platform().getFaqStore().getFaqs();
        if (json == null) {
            return result;
        }
        try {
            JSONArray sections = new JSONObject(json).getJSONArray("sections");
            for (int i = 0; i < sections.length(); i++) {
                JSONObject section = sections.getJSONObject(i);
                result.add(new Section(section.getString("publish_id"), section.getString("title")));
            }
        } catch (JSONException e) {
            SdkLog.error("HS_FaqController", "Stored FAQs unreadable", e);
        }
        return result;
    }

    public synchronized ArrayList<Faq> getFaqs(String sectionPublishId) {
        // Empty can also mean nothing is stored or every FAQ was filtered out, and then this
        // parses again on every call; the reload here uses no filter.
        if (faqsById.isEmpty()) {
            load(null);
        }
        ArrayList<Faq> result = new ArrayList<>();
        for (Faq faq : faqsById.values()) {
            if (faq.section_publish_id.equals(sectionPublishId)) {
                result.add(faq);
            }
        }
        return result;
    }

    public synchronized Faq getFaq(String publishId) {
        if (faqsById.isEmpty()) {
            load(null);
        }
        return faqsById.get(publishId);
    }

    /**
     * Rebuilds the index from the stored FAQs.
     */
    public synchronized void rebuildIndex() {
        if (faqsById.isEmpty()) {
            load(null);
        }
        // Cleared first, so words of FAQs that are gone no longer point to them.
        index.clear();
        for (Faq faq : faqsById.values()) {
            // Title and body are indexed together, and the set stores a FAQ's id once per word
            // however often the word appears.
            for (String word : words(faq.title + " " + faq.body)) {
                Set<String> ids = index.get(word);
                if (ids == null) {
                    ids = new HashSet<>();
                    index.put(word, ids);
                }
                ids.add(faq.publish_id);
            }
        }
    }

    /**
     * FAQs whose words start with the query's words, most matched words first; each carries the
     * query words it matched. Words shorter than 3 letters are ignored.
     */
    public synchronized ArrayList<Faq> search(String query, com.helpshift.support.i_2.FaqSearchMode mode) {
        // When there are no FAQs, the index stays empty and is rebuilt on every search.
        if (index.isEmpty()) {
            rebuildIndex();
        }
        final Map<String, ArrayList<String>> matches = new LinkedHashMap<>();
        for (String term : words(query)) {
            for (Map.Entry<String, Set<String>> entry : index.entrySet()) {
                // Prefix match over every indexed word: the term "pass" matches both "password"
                // and "passport".
                if (!entry.getKey().startsWith(term)) {
                    continue;
                }
                for (String id : entry.getValue()) {
                    ArrayList<String> terms = matches.get(id);
                    if (terms == null) {
                        terms = new ArrayList<>();
                        matches.put(id, terms);
                    }
                    // A FAQ records each query term once, however many of its words that term
                    // matched.
                    if (!terms.contains(term)) {
                        terms.add(term);
                    }
                }
            }
        }
        ArrayList<Faq> results = new ArrayList<>();
        for (Map.Entry<String, ArrayList<String>> match : matches.entrySet()) {
            Faq source = faqsById.get(match.getKey());
            // Returns a copy, so the stored Faq never carries searchTerms from an earlier search.
            Faq faq = new Faq(source.publish_id, source.section_publish_id, source.title, source.body);
            faq.searchTerms = match.getValue();
            results.add(faq);
        }
        // Sorted by how many distinct query terms matched, most first; Collections.sort is stable,
        // so ties keep the order in which the FAQs were first matched. Example: for "reset
        // password email", a FAQ matching all three terms comes before one matching only
        // "password".
        Collections.sort(results, (first, second) -> second.searchTerms.size() - first.searchTerms.size());
        return results;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        // After normalizing, the text is lowercased and split on runs of anything but letters and
        // digits. Splitting "wi-fi setup" this way gives "wi", "fi" and "setup", and only "setup"
        // is kept.
        for (String word : SearchNormalizer.normalize(text).toLowerCase().split("[^\\p{L}\\p{N}]+")) {
            if (word.length() >= MINIMUM_TERM_LENGTH) {
                words.add(word);
            }
        }
        return words;
    }
}
