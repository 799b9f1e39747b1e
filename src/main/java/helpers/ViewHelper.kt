package helpers

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Full-screen mode for the details screen's image overlay: [hide] hides the given views and the
 * system bars while the overlay shows, [reset] brings them back when it closes.
 */
class ViewHelper(private val activity: Activity, private val views: Array<View>) {

    fun hide() {
        // INVISIBLE keeps each view's space, so the layout does not shift under the overlay.
        views.forEach { it.visibility = View.INVISIBLE }
        // Hides the status and navigation bars together.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .hide(WindowInsetsCompat.Type.systemBars())
    }

    fun reset() {
        // Every view given becomes visible, including any that was hidden before hide().
        views.forEach { it.visibility = View.VISIBLE }
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .show(WindowInsetsCompat.Type.systemBars())
    }
}
