/*
 * Carries one section id, fixed at construction, to the session opened with it.
 */
package app.core.support.model;

/**
 * What a support session is opened for: a FAQ section, or null for the help center.
 */
public class SessionRequest {
    public final String sectionId;

    public SessionRequest(String sectionId) {
        this.sectionId = sectionId;
    }
}
