package app.flow.transform

import android.view.View
import android.widget.TextView

/** Hides the view without keeping its space. */
fun hide(view: View) {
    view.visibility = View.GONE
}

/**
 * Shows the view and undoes hide.
 */
fun show(view: View) {
    view.visibility = View.VISIBLE
}

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrHide(text: String?) {
    // Blank counts as none: "  " hides the view just as null does.
    if (text.isNullOrBlank()) {
        hide(this)
    } else {
        this.text = text
        show(this)
    }
}
