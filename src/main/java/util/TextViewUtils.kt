package util

import android.widget.TextView
import app.flow.transform.setTextOrHide

/** Text helpers under the name the details screen calls. */
object TextViewUtils {
    /** Shows the text, or hides the view when there is none ([setTextOrHide]). */
    @JvmStatic
    fun bindText(view: TextView, text: String?) = view.setTextOrHide(text)
}
