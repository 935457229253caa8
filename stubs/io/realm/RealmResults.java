package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults (in-memory, for running off Android).
 * <p>
 * A read-only list of the stored objects a query found, in storage order. The objects are the store's
 * own: copy them with {@link Realm#copyFromRealm(Iterable)} before changing them.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        // The list is fixed at query time, whereas Realm's results follow later changes to the
        // store.
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        // Realm's get throws on a closed Realm; this one reads the row regardless.
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Returns new results sorted by the field (nulls count as smallest); these results keep their order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkOpen();
        if (sortOrder == null) {
            throw new IllegalArgumentException("A sort order must be given.");
        }
        Field field = Realm.field(clazz, fieldName);
        List<E> sorted = new ArrayList<>(rows);
        Comparator<E> ascending = Comparator.comparing(row -> (Comparable) Realm.read(field, row),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        sorted.sort(sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending);
        return new RealmResults<>(realm, clazz, sorted);
    }

    public E first() {
        realm.checkOpen();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    /**
     * Deletes these objects from the Realm inside its write transaction and empties these results.
     */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        realm.deleteRows(clazz, rows);
        rows.clear();
        return true;
    }
}
