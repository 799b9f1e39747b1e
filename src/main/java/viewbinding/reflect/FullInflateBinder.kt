/*
 * Builds a binding by reflectively calling the binding class's static inflate(inflater, parent,
 * attachToParent) with a null receiver. All three arguments are passed through unchanged.
 */
package viewbinding.reflect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

internal class FullInflateBinder<VB : ViewBinding>(
    private val inflateMethod: Method
) : ViewBindingFactory<VB>(inflateMethod) {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
        @Suppress("UNCHECKED_CAST")
        return inflateMethod(null, inflater, parent, attachToParent) as VB
    }
}
