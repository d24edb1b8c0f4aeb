// Stands in for the Realm database, which loads native libraries and cannot run on the JVM.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
