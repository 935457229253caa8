/*
 * Declares conversions between the app's model objects (sections, custom fields, breadcrumbs,
 * events, settings maps) and serialized forms. Core code reaches it through
 * Platform.getSerializer, and HostPlatform supplies a DataSerializerImpl. The format is left to
 * the implementing class.
 */
package app.platform;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.core.content.model.Section;
import app.core.customfield.model.CustomField;
import app.core.events.model.Event;
import app.core.meta.model.BreadCrumb;
import app.core.meta.model.EventRecord;

public interface DataSerializer {

    <T> Object serializeList(List<T> list);

    String serializeSections(List<Section> list);

    String serializeCollection(Collection list);

    Object deserializeMap(Map<String, Object> map);

    Object deserializeItems(List<CustomField> list);

    Object deserializeString(String json);

    String serializeMap(Map<String, Object> map);

    Object deserializeRecords(List<BreadCrumb> breadcrumbs);

    Object serializeEvents(List<Event> event);

    Object deserializeEvents(List<EventRecord> events);

    /**
     * Pairs a type string with an object string; unwrapPair takes such a pair together with a
     * type.
     */
    Object wrapPair(String type, String object);

    String unwrapPair(String pair, String type);

    Object serializeSettings(Map<String, Serializable> settings);
}
