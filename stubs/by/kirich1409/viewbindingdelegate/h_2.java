// Stands for ComponentActivity.viewBinding(Class, CreateMethod) of ViewBindingPropertyDelegate (see ReflectionViewBindings),
// which the first commit names a; the method arrives as R8's unboxed CreateMethod (1 = BIND).
package by.kirich1409.viewbindingdelegate;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KProperty;

public final class h_2 {
    public static <T extends ViewBinding> l_2<ComponentActivity, T> a(ComponentActivity activity, Class<T> viewBindingClass, int createMethod) {
        ViewBindingProperty<ComponentActivity, T> property = ReflectionViewBindings.viewBindingActivity(activity, viewBindingClass, CreateMethod.BIND);
        return new l_2<ComponentActivity, T>() {
            @Override
            public T getValue(ComponentActivity thisRef, KProperty<?> kProperty) {
                return property.getValue(thisRef, kProperty);
            }

            @Override
            public void clear() {
                property.clear();
            }
        };
    }
}
