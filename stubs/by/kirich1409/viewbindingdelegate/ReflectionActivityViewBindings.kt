// Stand-in for the reflection half of ViewBindingPropertyDelegate (viewbindingpropertydelegate-full, not served here):
// an activity's binding by its binding class, bound through the class's static bind(View) to the content view set,
// over the served noreflection half.
@file:JvmName("ReflectionActivityViewBindings")

package by.kirich1409.viewbindingdelegate

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

@JvmName("viewBindingActivity")
inline fun <reified T : ViewBinding> ComponentActivity.viewBinding(
    createMethod: CreateMethod = CreateMethod.BIND
): ViewBindingProperty<ComponentActivity, T> = viewBinding(T::class.java, createMethod)

@JvmName("viewBindingActivity")
@JvmOverloads
fun <T : ViewBinding> ComponentActivity.viewBinding(
    viewBindingClass: Class<T>,
    @Suppress("UNUSED_PARAMETER") createMethod: CreateMethod = CreateMethod.BIND
): ViewBindingProperty<ComponentActivity, T> = viewBinding(
    vbFactory = { view: View -> bindByReflection(viewBindingClass, view) },
    viewProvider = { activity: ComponentActivity -> (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) }
)

/** Calls the binding class's static bind(View). */
internal fun <T : ViewBinding> bindByReflection(viewBindingClass: Class<T>, view: View): T =
    try {
        viewBindingClass.cast(viewBindingClass.getMethod("bind", View::class.java).invoke(null, view))
    } catch (e: ReflectiveOperationException) {
        throw IllegalStateException("Cannot bind " + viewBindingClass.name, e)
    }
