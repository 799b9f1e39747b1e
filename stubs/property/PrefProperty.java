// Stands for kotlin.properties.ReadWriteProperty.
package property;

import kotlin.properties.ReadWriteProperty;

public interface PrefProperty extends ReadWriteProperty<Object, Object> {
}
