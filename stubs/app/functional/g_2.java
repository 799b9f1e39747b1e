// Stands for kotlin.reflect.KProperty under the name the first commit gives it.
package app.functional;

import kotlin.reflect.KProperty;

public interface g_2<V> extends KProperty<V> {
}
