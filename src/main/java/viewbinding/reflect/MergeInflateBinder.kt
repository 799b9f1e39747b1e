/*
 * Handles bindings whose static inflate takes only inflater and parent. It requires attachToParent
 * to be true, throws IllegalArgumentException otherwise, then calls inflate with a null receiver.
 */
package viewbinding.reflect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

internal class MergeInflateBinder<VB : ViewBinding>(
    private val inflateMethod: Method
) : ViewBindingFactory<VB>(inflateMethod) {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
        require(attachToParent) {
            "${ViewBindingFactory::class.java.simpleName} supports inflate only with attachToParent=true"
        }

        @Suppress("UNCHECKED_CAST")
        return inflateMethod(null, inflater, parent) as VB
    }
}
