// Stands in for the Realm database, which loads native libraries and cannot run on the JVM.
// Matches stored objects of one class by field values (read by reflection) and sorts them.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    final Realm realm;
    final Class<E> clazz;
    private final Map<String, Object> equals = new LinkedHashMap<>();
    private Comparator<E> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        // A second condition on the same field replaces the first here, because of the map put.
        // Realm instead joins chained conditions with AND.
        equals.put(field, value);
        return this;
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        equals.put(field, value);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String field, Sort sort) {
        Comparator<E> byField = (a, b) -> ((Comparable) value(a, field)).compareTo(value(b, field));
        order = sort == Sort.ASCENDING ? byField : byField.reversed();
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (RealmObject object : realm.table(clazz)) {
            boolean match = true;
            for (Map.Entry<String, Object> e : equals.entrySet()) {
                match &= Objects.equals(value(object, e.getKey()), e.getValue());
            }
            if (match) {
                rows.add(clazz.cast(object));
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    private static Object value(Object object, String field) {
        try {
            Field f = object.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field, e);
        }
    }
}
