/*
 * Keeps the list of custom issue fields as a single value in the shared key-value settings, under
 * one fixed key that both methods use.
 */
package app.platform;

import app.core.customfield.model.CustomField;
import app.core.customfield.repository.CustomFieldRepository;

import java.util.ArrayList;

public class CustomFieldStore implements CustomFieldRepository {

    private KeyValueStore settings;

    public CustomFieldStore(KeyValueStore settings) {
        this.settings = settings;
    }

    @Override
    public ArrayList<CustomField> getFields() {
        Object issueFields = settings.get("key_custom_issue_field_storage");
        // Anything other than an ArrayList under the key, including nothing stored, yields null,
        // so callers must handle a null list.
        if (issueFields instanceof ArrayList) {
            return (ArrayList<CustomField>) issueFields;
        }
        return null;
    }

    @Override
    public void saveFields(ArrayList<CustomField> fields) {
        // An empty list is stored as null.
        if (fields != null && fields.size() <= 0) {
            fields = null;
        }
        // A null argument skips the empty check and is written as null too.
        settings.put("key_custom_issue_field_storage", fields);
    }
}
