package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm's RealmObjectSchema (in-memory, for running off Android).
 * <p>
 * Records the fields of one class: value type or linked class, list or not, required, primary key. As in
 * Realm, a field is required when added with {@link FieldAttribute#REQUIRED} or with a primitive type.
 */
public class RealmObjectSchema {
    private final Object lock;
    private final Map<String, Property> fields = new LinkedHashMap<>();
    String className;

    RealmObjectSchema(Object lock, String className) {
        this.lock = lock;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> attributeList = attributes == null ? List.of() : Arrays.asList(attributes);
        boolean primaryKey = attributeList.contains(FieldAttribute.PRIMARY_KEY);
        boolean required = fieldType.isPrimitive() || attributeList.contains(FieldAttribute.REQUIRED);
        synchronized (lock) {
            checkNewField(fieldName);
            if (primaryKey && hasPrimaryKey()) {
                throw new IllegalStateException("A primary key is already defined");
            }
            // Realm rejects field types it cannot store with IllegalArgumentException; this stub
            // records any class as given.
            fields.put(fieldName, new Property(fieldType, null, false, required, primaryKey));
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addLink(fieldName, objectSchema, false);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addLink(fieldName, objectSchema, true);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        synchronized (lock) {
            checkNewField(fieldName);
            fields.put(fieldName, new Property(primitiveType, null, true, false, false));
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        synchronized (lock) {
            if (fields.remove(fieldName) == null) {
                throw new IllegalStateException(fieldName + " does not exist.");
            }
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        synchronized (lock) {
            Property property = property(currentFieldName);
            checkNewField(newFieldName);
            fields.remove(currentFieldName);
            fields.put(newFieldName, property);
        }
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        synchronized (lock) {
            Property property = property(fieldName);
            if (property.linkedSchema() != null || property.list()) {
                throw new IllegalArgumentException("Cannot modify the required state for links and lists: " + fieldName);
            }
            if (property.required() == required) {
                throw new IllegalStateException("Field is already " + (required ? "required" : "nullable") + ": "
                        + fieldName);
            }
            fields.put(fieldName, new Property(property.valueType(), null, false, required, property.primaryKey()));
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        synchronized (lock) {
            return fields.containsKey(fieldName);
        }
    }

    public Set<String> getFieldNames() {
        synchronized (lock) {
            return new LinkedHashSet<>(fields.keySet());
        }
    }

    public boolean isRequired(String fieldName) {
        synchronized (lock) {
            return property(fieldName).required();
        }
    }

    public boolean hasPrimaryKey() {
        synchronized (lock) {
            return fields.values().stream().anyMatch(Property::primaryKey);
        }
    }

    private RealmObjectSchema addLink(String fieldName, RealmObjectSchema objectSchema, boolean list) {
        if (objectSchema == null) {
            throw new IllegalArgumentException("A linked class must be given for " + fieldName);
        }
        synchronized (lock) {
            checkNewField(fieldName);
            fields.put(fieldName, new Property(null, objectSchema, list, false, false));
        }
        return this;
    }

    private Property property(String fieldName) {
        Property property = fields.get(fieldName);
        if (property == null) {
            throw new IllegalArgumentException("Field does not exist in '" + className + "': " + fieldName);
        }
        return property;
    }

    private void checkNewField(String fieldName) {
        // Realm also refuses field names containing '.' and names over 63 characters; only null
        // and empty names are refused here.
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    /**
     * One field: a value type, or the linked class; a list or a single value.
     */
    private record Property(Class<?> valueType, RealmObjectSchema linkedSchema, boolean list, boolean required,
                            boolean primaryKey) {
    }
}
