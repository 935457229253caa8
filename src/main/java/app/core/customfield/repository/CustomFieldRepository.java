/*
 * Reads and saves the host app's custom fields as one whole list.
 */
package app.core.customfield.repository;

import app.core.customfield.model.CustomField;

import java.util.ArrayList;

/**
 * Custom issue fields set by the host app.
 */
public interface CustomFieldRepository {
    ArrayList<CustomField> getFields();

    void saveFields(ArrayList<CustomField> fields);
}
