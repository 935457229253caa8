/*
 * Keeps one Boolean mark per FAQ publish id, and getMarks returns them all as a map.
 */
package app.core.faq.marks;

import java.util.Map;

/**
 * Helpful or not-helpful marks given to FAQs, by publish id, until they are sent.
 */
public interface FaqMarkRepository {
    Map<String, Boolean> getMarks();

    void setMark(String publishId, boolean read);

    void removeMark(String publishId);
}
