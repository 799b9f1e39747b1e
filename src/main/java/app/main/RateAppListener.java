/*
 * Click handler that opens the app's store listing, first through a market: URI and, if that
 * throws, through the matching https page. It then closes the start-side drawer.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import renrenor.databinding.ActivityMainBinding;
import renrenor.ui.main.MainActivity;

import q5.e6_2;

public final class RateAppListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final ActivityMainBinding binding;

    public RateAppListener(MainActivity mainActivity, ActivityMainBinding activity_main_binding)
    {
        this.activity = mainActivity;
        this.binding = activity_main_binding;
    }

    @Override
    public final void onClick(View view)
    {
        e6_2.g(activity, "this$0");
        e6_2.g(binding, "$this_run");
        
        // The market: scheme needs an app that handles it; without one, startActivity throws
        // ActivityNotFoundException and the catch below takes over.
        try {
            String str_3 = "market://details?id=com.mushroom.fungi.identifier.finder";
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str_3));
            activity.startActivity(intent);
        } catch (Exception e) {
            // An exception from this second attempt propagates, so the drawer stays open.
            String str_4 = "https://play.google.com/store/apps/details?id=com.mushroom.fungi.identifier.finder";
            Intent intent_2 = new Intent("android.intent.action.VIEW", Uri.parse(str_4));
            activity.startActivity(intent_2);
        }
        // Reached only after one of the two startActivity calls returned normally.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

}
