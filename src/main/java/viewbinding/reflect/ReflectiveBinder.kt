/*
 * Looks up the static bind(View) method once, at construction. Each bind call then invokes it with
 * a null receiver on an already-inflated view.
 */
package viewbinding.reflect

import android.view.View
import androidx.viewbinding.ViewBinding

internal class ReflectiveBinder<VB : ViewBinding>(viewBindingClass: java.lang.Class<VB>) {
    private val bindMethod = viewBindingClass.getMethod("bind", View::class.java)

    fun bind(view: View): VB {
        @Suppress("UNCHECKED_CAST")
        return bindMethod(null, view) as VB
    }
}
