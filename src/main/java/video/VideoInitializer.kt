package video

import android.view.View
import android.view.ViewGroup
import appmodel.MushroomVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import renrenor.ui.watchVideo.WatchVideoActivity

/**
 * Plays [video] in the screen's player once the player is ready (cued only, when the screen is not
 * in front), and shows the player's fullscreen view over the screen while the player is in
 * fullscreen, with the system bars hidden.
 */
class VideoInitializer(private val video: MushroomVideo, private val activity: WatchVideoActivity) :
    AbstractYouTubePlayerListener(), FullscreenListener {

    private var fullscreenView: View? = null

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Start time 0 plays each video from its beginning.
        youTubePlayer.loadOrCueVideo(activity.lifecycle, video.ytId, 0f)
    }

    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        // Kept so onExitFullscreen removes the same view it added.
        this.fullscreenView = fullscreenView
        // Stored on the activity so back can leave fullscreen through this callback. It is cleared
        // again on exit.
        activity.exitFullscreen = exitFullscreen
        // The inline player stays hidden while the fullscreen view fills rootView, and shows again
        // on exit.
        activity.binding.videoPlayerView.visibility = View.GONE
        activity.binding.rootView.addView(
            fullscreenView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        activity.viewHelper.hide()
    }

    override fun onExitFullscreen() {
        activity.binding.rootView.removeView(fullscreenView)
        fullscreenView = null
        activity.exitFullscreen = null
        activity.binding.videoPlayerView.visibility = View.VISIBLE
        activity.viewHelper.reset()
    }
}
