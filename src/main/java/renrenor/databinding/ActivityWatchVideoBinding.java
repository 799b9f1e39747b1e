/*
 * Binds the activity_watch_video layout, exposing its back button and YouTubePlayerView as fields.
 * bind checks the two children in order and throws naming the first missing id; inflate creates
 * the layout and passes it to bind.
 */
package renrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mushroom.fungi.identifier.finder.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import util.ViewFinder;

import binding.BindingRoot;

public final class ActivityWatchVideoBinding implements BindingRoot {
    public final ConstraintLayout rootView;

    public final ImageButton btnBack;

    public final YouTubePlayerView videoPlayerView;

    public ActivityWatchVideoBinding(ConstraintLayout rootView, ImageButton btnBack, YouTubePlayerView videoPlayerView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.videoPlayerView = videoPlayerView;
    }

    public static ActivityWatchVideoBinding bind(View view) {
        // If btnBack is missing, the player view is never looked up and the message names
        // R.id.btnBack.
        int id = R.id.btnBack;
        ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.videoPlayerView;
            YouTubePlayerView videoPlayerView = (YouTubePlayerView) ViewFinder.findChildViewById(view, R.id.videoPlayerView);
            if (videoPlayerView != null) {
                // Reached only when both lookups succeed; the root cast requires a
                // ConstraintLayout.
                return new ActivityWatchVideoBinding((ConstraintLayout) view, btnBack, videoPlayerView);
            }
        }
        // Reports the first required child view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityWatchVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWatchVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a true attachToParent needs a non-null parent for the addView that
        // follows.
        View view = inflater.inflate(R.layout.activity_watch_video, parent, false);
        if (attachToParent)
          parent.addView(view); 
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
