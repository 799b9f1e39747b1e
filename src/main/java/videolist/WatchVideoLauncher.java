/*
 * No-argument callback that opens WatchVideoActivity from the given activity, passing its video as
 * an intent extra.
 */
package videolist;

import android.content.Intent;

import appmodel.MushroomVideo;

import kotlin.Unit;

import renrenor.ui.collections.collectionDetails.videoList.VideoListActivity;
import renrenor.ui.watchVideo.WatchVideoActivity;

public final class WatchVideoLauncher extends rc.h_2 implements qc.a_2 {
    public final MushroomVideo video;
    public final VideoListActivity activity;

    public WatchVideoLauncher(VideoListActivity activity, MushroomVideo video) {
        // Arity 0 matches the argument-free a().
        super(0);
        this.video = video;
        this.activity = activity;
    }

    @Override
    public Object a() {
        Intent intent = new Intent(this.activity, WatchVideoActivity.class);
        // Any screen reading this video must use the same key string.
        intent.putExtra("ui.watchVideo.EXTRA_VIDEO", video);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
