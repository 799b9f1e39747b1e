/*
 * Click listener that finishes the VideoListActivity it was built with, closing that screen; the
 * clicked view is ignored.
 */
package videolist;

import android.view.View;

import renrenor.ui.collections.collectionDetails.videoList.VideoListActivity;

import q5.e6_2;

public final class VideoListCloseListener implements View.OnClickListener {
    public final VideoListActivity activity;

    public VideoListCloseListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        e6_2.g(activity, "this$0");
        activity.finish();
    }
}
