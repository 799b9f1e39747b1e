// Stands for Fragment.viewBinding(Class, CreateMethod) of ViewBindingPropertyDelegate (see ReflectionViewBindings); mask 2 leaves the method at BIND.
package by.kirich1409.viewbindingdelegate;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public final class ViewBindingDelegates {
    public static <T extends ViewBinding> ViewBindingProperty<Fragment, T> viewBinding(Fragment fragment, Class<T> viewBindingClass, int mask) {
        return ReflectionViewBindings.viewBindingFragment(fragment, viewBindingClass, CreateMethod.BIND);
    }
}
