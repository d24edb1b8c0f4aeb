// Stands in for the Realm database, which loads native libraries and cannot run on the JVM.
// Base of the stored model classes; the store keeps the objects themselves.
package io.realm;

public abstract class RealmObject {
}
