// Stands for kotlin.reflect.KProperty, the element type of the Kotlin delegated-property arrays the first commit reads from Java.
package functional;

import kotlin.reflect.KProperty;

public interface Property<V> extends KProperty<V> {
}
