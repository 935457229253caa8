/*
 * Converts model lists and maps to org.json values. Most methods build a JSONArray with one object
 * per item through the object helper; some return that value and some return its text, as each
 * return type shows. The two parsing methods turn malformed text into null instead of throwing.
 */
package app.platform;

import app.core.content.model.Section;
import app.core.customfield.model.CustomField;
import app.core.events.model.Event;
import app.core.meta.model.BreadCrumb;
import app.core.meta.model.EventRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * JSON forms of the app models: JSONObject and JSONArray values, or their text where a String is
 * returned.
 */
class DataSerializerImpl implements DataSerializer {

    @Override
    public <T> Object serializeList(List<T> list) {
        JSONArray array = new JSONArray();
        for (T item : list) {
            // JSONObject.wrap turns nested collections, arrays and maps into JSON values.
            array.put(JSONObject.wrap(item));
        }
        return array;
    }

    @Override
    public String serializeSections(List<Section> list) {
        JSONArray array = new JSONArray();
        for (Section section : list) {
            // Each section becomes an object holding only its publish_id and title.
            array.put(object("publish_id", section.publishId, "title", section.title));
        }
        return array.toString();
    }

    @Override
    public String serializeCollection(Collection list) {
        return new JSONArray(list).toString();
    }

    @Override
    public Object deserializeMap(Map<String, Object> map) {
        return new JSONObject(map);
    }

    @Override
    public Object deserializeItems(List<CustomField> list) {
        JSONArray array = new JSONArray();
        for (CustomField field : list) {
            // Returns the array itself; a field whose value is null ends up with no value key,
            // because put with null removes the mapping.
            array.put(object("key", field.key, "type", field.type, "value", field.value));
        }
        return array;
    }

    /**
     * The JSON value of the text, or null when it is not JSON.
     */
    @Override
    public Object deserializeString(String json) {
        try {
            // Reads one value from the start of the text: a JSONObject, JSONArray, string, number,
            // boolean or JSONObject.NULL.
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String serializeMap(Map<String, Object> map) {
        return new JSONObject(map).toString();
    }

    @Override
    public Object deserializeRecords(List<BreadCrumb> breadcrumbs) {
        JSONArray array = new JSONArray();
        for (BreadCrumb crumb : breadcrumbs) {
            array.put(object("action", crumb.action, "timestamp", crumb.timestamp));
        }
        return array;
    }

    @Override
    public Object serializeEvents(List<Event> events) {
        JSONArray array = new JSONArray();
        for (Event event : events) {
            array.put(object("type", event.type, "data", event.data));
        }
        return array;
    }

    @Override
    public Object deserializeEvents(List<EventRecord> events) {
        JSONArray array = new JSONArray();
        for (EventRecord event : events) {
            array.put(object("type", event.type, "data", event.data, "timestamp", event.timestamp));
        }
        return array;
    }

    @Override
    public Object wrapPair(String type, String value) {
        // The pair's text, for example {"type":"t","value":"v"}, is what unwrapPair reads back.
        return object("type", type, "value", value).toString();
    }

    /**
     * The wrapped value when the pair carries that type; null for another type or a broken pair.
     */
    @Override
    public String unwrapPair(String pair, String type) {
        try {
            JSONObject object = new JSONObject(pair);
            // type must not be null because it is dereferenced; a missing value gives the null
            // fallback, and a different type also gives null.
            return type.equals(object.optString("type")) ? object.optString("value", null) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public Object serializeSettings(Map<String, Serializable> settings) {
        return new JSONObject(settings);
    }

    private static JSONObject object(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            // Arguments alternate key then value, so an odd count fails on keysAndValues[i + 1]
            // and a non-String key fails the cast.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // Rethrown unchecked so callers need no catch; put throws it for a non-finite number.
            throw new IllegalArgumentException(e);
        }
        return object;
    }
}
