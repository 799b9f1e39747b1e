package app.main;

import android.view.View;

import ads.AdManager;

import renrenor.databinding.ActivityMainBinding;
import renrenor.ui.main.MainActivity;

/**
 * Drawer item "Terms of use": the terms open in the in-app web view after an interstitial, and the
 * drawer closes (the same steps as the privacy-policy item, CloseDrawerAfterAdListener).
 */
public final class ShowTermClick implements View.OnClickListener {
    public final MainActivity activity;
    public final ActivityMainBinding binding;

    public ShowTermClick(MainActivity mainActivity, ActivityMainBinding activityMainBinding) {
        this.activity = mainActivity;
        this.binding = activityMainBinding;
    }

    @Override
    public void onClick(View view) {
        // Created on first use and kept in the static field, which the other listeners that read
        // it share.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(null);
        }
        AdManager.instance.showAd(activity, new OpenTermsOfUseAction(activity));
        // The drawer closes right away, not when the ad ends; the terms open only when the ad gate
        // runs the action.
        binding.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START);
    }
}
