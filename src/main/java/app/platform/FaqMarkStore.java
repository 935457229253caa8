/*
 * Tracks a per-FAQ boolean mark in a map stored under one settings key. Each operation loads the
 * map, changes it, and writes the whole map back.
 */
package app.platform;

import app.core.faq.marks.FaqMarkRepository;

import java.util.HashMap;
import java.util.Map;

public class FaqMarkStore implements FaqMarkRepository {

    private KeyValueStore settings;

    public FaqMarkStore(KeyValueStore settings) {
        this.settings = settings;
    }

    private synchronized HashMap<String, Boolean> loadMarks() {
        Object faqEvent = settings.get("key_faq_mark_event");
        // A missing value or one of another type gives a new empty map. Reads never return null.
        return faqEvent instanceof HashMap ? (HashMap<String, Boolean>) faqEvent : new HashMap<String, Boolean>();
    }

    @Override
    public Map<String, Boolean> getMarks() {
        return loadMarks();
    }

    @Override
    public void setMark(String publishId, boolean read) {
        HashMap<String, Boolean> marks = loadMarks();
        // Setting an existing id replaces its previous value.
        marks.put(publishId, read);
        settings.put("key_faq_mark_event", marks);
    }

    @Override
    public void removeMark(String publishId) {
        HashMap<String, Boolean> marks = loadMarks();
        // The map is written back only when the id was present, so removing an unknown id stores
        // nothing.
        if (marks.containsKey(publishId)) {
            marks.remove(publishId);
            settings.put("key_faq_mark_event", marks);
        }
    }
}
