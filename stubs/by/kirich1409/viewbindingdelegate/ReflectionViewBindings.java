// Stand-in for the reflection half of ViewBindingPropertyDelegate (viewbindingpropertydelegate-full, not served here):
// binds through the binding class's static bind(View), over the served noreflection half.
package by.kirich1409.viewbindingdelegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public final class ReflectionViewBindings {
    /** The activity's binding, bound to the content view it set. */
    public static <T extends ViewBinding> ViewBindingProperty<ComponentActivity, T> viewBindingActivity(
            ComponentActivity activity, Class<T> viewBindingClass, CreateMethod createMethod) {
        return ActivityViewBindings.viewBindingActivity(activity, view -> bind(viewBindingClass, view),
                (ComponentActivity owner) -> ((ViewGroup) owner.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The fragment's binding, bound to the view the fragment created. */
    public static <T extends ViewBinding> ViewBindingProperty<Fragment, T> viewBindingFragment(
            Fragment fragment, Class<T> viewBindingClass, CreateMethod createMethod) {
        return FragmentViewBindings.viewBindingFragment(fragment, view -> bind(viewBindingClass, view), Fragment::requireView);
    }

    private static <T extends ViewBinding> T bind(Class<T> viewBindingClass, View view) {
        try {
            return viewBindingClass.cast(viewBindingClass.getMethod("bind", View.class).invoke(null, view));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + viewBindingClass.getName(), e);
        }
    }
}
