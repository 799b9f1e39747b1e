package app.flow.transform

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short messages to the user. The Java callers pass the duration and then the default-argument
 * mask their compiled Kotlin call carried (2: the duration left at its default, a short toast).
 */
object ToastHelper {
    @JvmStatic
    fun show(context: Context, message: String) = showToast(context, message, Toast.LENGTH_SHORT, 0)

    @JvmStatic
    fun show(context: Context, @StringRes message: Int, duration: Int, mask: Int) =
        showToast(context, context.getString(message), duration, mask)

    @JvmStatic
    fun showToast(context: Context, message: String, duration: Int, mask: Int) {
        // If bit 2 of the mask is set, the toast is short whatever duration is passed, so mask 2
        // with LENGTH_LONG still gives a short toast. With mask 0 the duration given is used.
        Toast.makeText(context, message, if (mask and 2 != 0) Toast.LENGTH_SHORT else duration).show()
    }
}
