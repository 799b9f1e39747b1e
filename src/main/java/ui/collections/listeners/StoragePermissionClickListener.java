/*
 * Allow-button listener for ExportClickListener's explanation dialog: it requests
 * WRITE_EXTERNAL_STORAGE whichever button index arrives, under request code 1, the same code as
 * the export listener's direct request.
 */
package ui.collections.listeners;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;

import q5.e6_2;

public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final CollectionDetailsActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CollectionDetailsActivity activity = this.activity;
        e6_2.g(activity, "this$0");
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
    }

    public StoragePermissionClickListener(CollectionDetailsActivity activity) {
        this.activity = activity;
    }
}
