/*
 * Serves as one callback object for three sources: a camera activity result, a failed in-app
 * review request through o7.b_2.a, and a subscription purchase query. The single owner field is
 * cast to MainActivity, ErrorHandler or BillingManager, depending on which method runs. Each
 * instance must therefore be built with the owner that matches the callback it is registered for,
 * or the cast throws ClassCastException. For an activity result it works out a file name for the
 * returned image URI. It then sends that name, paired with an ImageSource, to the main view
 * model's request flow.
 */
package app.billing;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.io.File;
import java.util.List;

import image.ImageSource;
import kotlin.Pair;
import logging.AppLog;
import renrenor.ui.main.MainActivity;
import review.ErrorHandler;
import app.main.MainViewModel;

public final class ActivityResultHandler implements PurchasesResponseListener, o7.b_2, ActivityResultCallback {
    public final Object owner;

    public ActivityResultHandler(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onActivityResult(Object o) {
        MainActivity activity = (MainActivity) this.owner;
        ActivityResult result = (ActivityResult) o;
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; cancelled results and results without data are ignored.
        if (resultCode == -1 && data != null) {
            Uri uri = (Uri) data.getParcelableExtra(".ui.camera.URI_KEY");
            if (uri != null) {
                String scheme = uri.getScheme();
                String name = null;
                if (scheme != null) {
                    // For content URIs the name comes from the provider's _display_name column on
                    // the first row; no cursor or no rows leaves the name null.
                    if (scheme.equals("content")) {
                        ContentResolver contentResolver = activity.getContentResolver();
                        try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                            if (cursor != null) {
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                if (cursor.moveToFirst()) {
                                    name = cursor.getString(columnIndex);
                                }
                            }
                        } catch (Throwable e) {
                            // Any failure while reading the display name falls back to the default name
                            name = null;
                        }
                    } else if (scheme.equals("file")) {
                        // For file URIs the name is the last path segment, e.g. /sdcard/DCIM/a.png
                        // gives a.png.
                        String path = uri.getPath();
                        if (path != null && path.length() != 0) {
                            name = new File(path).getName();
                        }
                    }
                }
                // Any other scheme, a missing scheme, or a name that could not be read ends with
                // the fallback image.jpg.
                String fileName = name == null ? "image.jpg" : name;
                ImageSource imageSource = new ImageSource(activity, uri);
                MainViewModel viewModel = activity.getViewModel();
                Pair pair = new Pair<>(fileName, imageSource);
                // tryEmit never suspends and its result is not checked, so whether the request is
                // delivered depends on the flow's buffer and subscribers.
                viewModel.requests.tryEmit(pair);
            }
        }
    }

    @Override
    public void a(Exception exc) {
        ErrorHandler errorHandler = (ErrorHandler) this.owner;
        AppLog.log("In-app review request failed, reason=" + exc);
        // A null owner only skips forwarding; the failure is still logged.
        if (errorHandler != null) {
            errorHandler.handle(exc);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        BillingManager billingManager = (BillingManager) this.owner;
        // Reached from the subscription purchase query, where the owner is the BillingManager that
        // created this instance.
        billingManager.handlePurchaseHistory(billingResult, list);
    }
}
