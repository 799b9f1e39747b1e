package ui.collections.listeners;

import android.content.DialogInterface;

import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;

import app.functional.g_2;

/**
 * Stateless, so a single shared INSTANCE serves every dialog.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        g_2<Object>[] propertyArr = CollectionDetailsActivity.bindingProperties;
        // Cancel rather than dismiss, so any cancel listener on the dialog also runs.
        dialogInterface.cancel();
    }
}
