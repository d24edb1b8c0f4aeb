// Stands in for the Realm database, which loads native libraries and cannot run on the JVM.
// One in-memory store for the life of the process; listeners run on the main thread after each commit.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Realm instance = new Realm();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final List<RealmChangeListener<Realm>> listeners = new ArrayList<>();
    int version;

    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return instance;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Does nothing in this stub, so copyToRealm and the deletes also run outside a transaction.
     * Realm throws IllegalStateException for writes outside one.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
        Runnable notify = () -> {
            for (RealmChangeListener<Realm> listener : new ArrayList<>(listeners)) {
                listener.onChange(this);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notify);
        }
    }

    /**
     * Stores and returns the very object passed in, where Realm returns a separate managed copy.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        table(object.getClass()).add(object);
        version++;
        return object;
    }

    public void deleteAll() {
        tables.clear();
        version++;
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        listeners.add(listener);
    }

    List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    void delete(Class<?> clazz, Collection<?> rows) {
        table(clazz).removeAll(rows);
        version++;
    }
}
