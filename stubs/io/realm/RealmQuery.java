package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's RealmQuery (in-memory, for running off Android).
 * <p>
 * Conditions name the entity's Java fields and are all met by the rows {@link #findAll()} returns.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkOpen();
        Field field = Realm.field(clazz, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String field.");
        }
        conditions.add(row -> Objects.equals(Realm.read(field, row), value));
        return this;
    }

    /**
     * Realm's findAll throws on a closed Realm; this one, unlike equalTo here, skips the open
     * check.
     */
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        for (Object row : realm.rows(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) {
                rows.add(clazz.cast(row));
            }
        }
        return new RealmResults<>(realm, clazz, rows);
    }
}
