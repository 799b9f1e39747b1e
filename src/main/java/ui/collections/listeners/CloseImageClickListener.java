/*
 * Click listener that hides the image layout of the CollectionDetailsActivity it was built with by
 * calling hideImageLayout; the clicked view is ignored.
 */
package ui.collections.listeners;

import android.view.View;

import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;

import q5.e6_2;

public final class CloseImageClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        CollectionDetailsActivity detailsActivity = activity;
        e6_2.g(detailsActivity, "this$0");
        detailsActivity.hideImageLayout();
    }

    public CloseImageClickListener(CollectionDetailsActivity activity) {
        this.activity = activity;
    }
}
