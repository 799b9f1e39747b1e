/*
 * Click listener that hands its captured video to the adapter's onItemClick callback; the clicked
 * view itself is not used.
 */
package videolist;

import android.view.View;

import appmodel.MushroomVideo;

import q5.e6_2;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final MushroomVideo video;

    public VideoItemClickListener(VideoListAdapter adapter, MushroomVideo video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        e6_2.g(adapter, "this$0");
        e6_2.g(video, "$this_run");
        // Every click sends the same captured video.
        adapter.onItemClick.invoke(video);
    }
}
