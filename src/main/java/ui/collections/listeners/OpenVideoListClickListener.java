/*
 * Click listener that opens VideoListActivity for one Mushroom fixed at construction, passing that
 * mushroom as an intent extra.
 */
package ui.collections.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import renrenor.data.model.Mushroom;
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;
import renrenor.ui.collections.collectionDetails.videoList.VideoListActivity;

/**
 * Unlike Open3DListClickListener and OpenWebClickListener, this class has no kind switch and
 * serves only CollectionDetailsActivity.
 */
public final class OpenVideoListClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;
    public final Mushroom mushroom;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Mushroom mushroom = this.mushroom;
        Intent intent = new Intent(activity, VideoListActivity.class);
        intent.putExtra("ui.collections.collectionDetails.videoList.EXTRA_MUSHROOM", mushroom);
        activity.startActivity(intent);
    }

    public OpenVideoListClickListener(CollectionDetailsActivity activity, Mushroom mushroom) {
        this.activity = activity;
        this.mushroom = mushroom;
    }
}
