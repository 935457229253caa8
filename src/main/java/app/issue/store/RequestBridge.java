/*
 * Builds request objects, attaches tagged values and handles their responses.
 */
package app.issue.store;

public interface RequestBridge {
    Object createRequest(String endpoint, String payload);

    void putTag(String tagId, String value);

    void handleResponse(Object request);
}
