// Stands for kotlin.reflect.KProperty under the name the first commit gives it.
package reflect;

import kotlin.reflect.KProperty;

public interface ReflectedProperty<V> extends KProperty {
}
