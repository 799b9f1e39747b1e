package app.util

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Tints the text view's compound drawables (its icons) with the colour. */
fun TextView.changeDrawableColor(@ColorRes color: Int) {
    val tint = ContextCompat.getColor(context, color)
    for (drawable in compoundDrawablesRelative) {
        // mutate() keeps the tint from reaching other views that share the same drawable. Empty
        // slots are null and skipped.
        drawable?.mutate()?.setTint(tint)
    }
}
