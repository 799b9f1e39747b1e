// Stand-in for the reflection half of ViewBindingPropertyDelegate (viewbindingpropertydelegate-full, not served here):
// a fragment's binding by its binding class, bound through the class's static bind(View) to the fragment's view.
@file:JvmName("ReflectionFragmentViewBindings")

package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

@JvmName("viewBindingFragment")
@JvmOverloads
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingClass: Class<T>,
    @Suppress("UNUSED_PARAMETER") createMethod: CreateMethod = CreateMethod.BIND
): ViewBindingProperty<Fragment, T> = viewBinding(
    vbFactory = { view: View -> bindByReflection(viewBindingClass, view) },
    viewProvider = Fragment::requireView
)
