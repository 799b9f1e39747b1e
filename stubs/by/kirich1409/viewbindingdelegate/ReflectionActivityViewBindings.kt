// Stand-in for the reflection half of ViewBindingPropertyDelegate (viewbindingpropertydelegate-full, not served here):
// by viewBinding() on an activity, bound through the binding class's bind(View) (see ReflectionViewBindings).
@file:JvmName("ReflectionActivityViewBindings")

package by.kirich1409.viewbindingdelegate

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> ComponentActivity.viewBinding(
    createMethod: CreateMethod = CreateMethod.BIND
): ViewBindingProperty<ComponentActivity, T> =
    ReflectionViewBindings.viewBindingActivity(this, T::class.java, createMethod)
