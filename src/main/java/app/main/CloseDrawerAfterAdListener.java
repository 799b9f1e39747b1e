/*
 * Click handler that shows an ad through the shared AdManager, passing an OpenPrivacyPolicyAction
 * for the activity, and then closes the start-side navigation drawer.
 */
package app.main;

import android.view.View;

import androidx.core.view.GravityCompat;

import ads.AdManager;

import renrenor.databinding.ActivityMainBinding;
import renrenor.ui.main.MainActivity;

import q5.e6_2;

public final class CloseDrawerAfterAdListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final ActivityMainBinding binding;

    public CloseDrawerAfterAdListener(MainActivity mainActivity, ActivityMainBinding activity_main_binding)
    {
        this.activity = mainActivity;
        this.binding = activity_main_binding;
    }

    @Override
    public final void onClick(View view)
    {
        e6_2.g(activity, "this$0");
        e6_2.g(binding, "$this_run");
        // Creates the shared instance with a null argument the first time a click reaches here
        // while the static field is still null.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(null);
        }
        AdManager ad_manager = AdManager.instance;
        e6_2.d(ad_manager);
        ad_manager.showAd(activity, new OpenPrivacyPolicyAction(activity));
        // Runs as soon as showAd returns, whatever that call does with the action.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

}
