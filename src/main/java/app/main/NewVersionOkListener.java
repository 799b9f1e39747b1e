package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import renrenor.ui.main.MainActivity;

/**
 * OK of the new-version dialog: opens this app's store page to update it, in the store app when
 * there is one, else on the web (the same links as RateAppListener).
 */
public final class NewVersionOkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public NewVersionOkListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mushroom.fungi.identifier.finder")));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mushroom.fungi.identifier.finder")));
        }
    }
}
