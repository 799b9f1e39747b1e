package video

import android.view.View
import renrenor.ui.watchVideo.WatchVideoActivity

/** The player screen's back button: the same as the system back (leaves fullscreen first). */
class BackButtonListener(private val activity: WatchVideoActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Goes through onBackPressed so the screen's own back handling applies.
        activity.onBackPressed()
    }
}
