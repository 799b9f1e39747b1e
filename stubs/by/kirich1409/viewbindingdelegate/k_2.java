// Stands for Fragment.viewBinding(Class, CreateMethod) of ViewBindingPropertyDelegate (see ReflectionViewBindings), which the first commit names c; mask 2 leaves the method at BIND.
package by.kirich1409.viewbindingdelegate;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KProperty;

public final class k_2 {
    public static <T extends ViewBinding> l_2<Fragment, T> c(Fragment fragment, Class<T> viewBindingClass, int mask) {
        ViewBindingProperty<Fragment, T> property = ReflectionViewBindings.viewBindingFragment(fragment, viewBindingClass, CreateMethod.BIND);
        return new l_2<Fragment, T>() {
            @Override
            public T getValue(Fragment thisRef, KProperty<?> kProperty) {
                return property.getValue(thisRef, kProperty);
            }

            @Override
            public void clear() {
                property.clear();
            }
        };
    }
}
