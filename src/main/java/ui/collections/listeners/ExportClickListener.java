/*
 * Handles a click by downloading the activity's pending image URL, first securing write-storage
 * permission where the API level needs it. When permission is missing, it either shows an
 * explanation dialog, whose Allow button (StoragePermissionClickListener) requests the permission
 * and whose Deny button (DismissDialogClickListener) cancels, or it requests the permission
 * directly. With permission held, or outside API 23 to 28, it calls downloadImage on the pending
 * URL if one is set.
 */
package ui.collections.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mushroom.fungi.identifier.finder.R;

import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;

import q5.e6_2;

public final class ExportClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        CollectionDetailsActivity activity = this.activity;
        e6_2.g(activity, "this$0");
        int sdkInt = Build.VERSION.SDK_INT;
        // The storage permission only has to be requested at runtime on API 23-28
        if (sdkInt >= 23 && sdkInt < 29) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // The sdkInt test always holds inside this block, so
                // shouldShowRequestPermissionRationale alone decides: it is true after an earlier
                // denial the user did not make final, and then the explanation dialog comes first.
                if (sdkInt >= 23 ? activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
                        : false) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    String title = activity.getResources().getString(R.string.permission_required_title);
                    builder.setTitle(title);
                    String message = activity.getResources().getString(R.string.permission_required_message);
                    builder.setMessage(message);
                    builder.setPositiveButton(activity.getResources().getString(R.string.allow), new StoragePermissionClickListener(activity));
                    String denyText = activity.getResources().getString(R.string.deny);
                    DismissDialogClickListener dismissListener = DismissDialogClickListener.INSTANCE;
                    builder.setNegativeButton(denyText, dismissListener);
                    builder.show();
                } else {
                    // Request code 1 is also used by StoragePermissionClickListener, so both paths
                    // report their result under the same code.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                }
            } else {
                // Permission is already granted, so the download starts at once; with no pending
                // URL the click does nothing.
                String imageUrl = activity.getPendingDownloadUrl();
                if (imageUrl != null) {
                    activity.downloadImage(imageUrl);
                }
            }
        } else {
            // Below API 23 or from 29 on, no runtime request is made and the download starts
            // directly when a URL is pending.
            String imageUrl = activity.getPendingDownloadUrl();
            if (imageUrl != null) {
                activity.downloadImage(imageUrl);
            }
        }
    }

    public ExportClickListener(CollectionDetailsActivity activity) {
        this.activity = activity;
    }
}
