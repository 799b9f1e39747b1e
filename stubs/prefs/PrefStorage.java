// Stands for kotlin.properties.ReadWriteProperty as the camera screen writes it: put(thisRef, property, value) = setValue.
package prefs;

import kotlin.reflect.KProperty;

public interface PrefStorage {
    void put(Object thisRef, KProperty<?> property, Object value);
}
