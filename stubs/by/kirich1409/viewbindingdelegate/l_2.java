// Stands for by.kirich1409.viewbindingdelegate.ViewBindingProperty, whose getValue the first commit names a.
package by.kirich1409.viewbindingdelegate;

import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KProperty;

public interface l_2<R, T extends ViewBinding> extends ViewBindingProperty<R, T> {
    default T a(R thisRef, KProperty<?> property) {
        return getValue(thisRef, property);
    }
}
