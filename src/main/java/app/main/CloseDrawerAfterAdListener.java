package app.main;

import android.view.View;

import ads.AdManager;

import kotlin.reflect.KProperty;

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
        MainActivity main_activity = activity;
        ActivityMainBinding activity_main_binding2 = binding;
        KProperty<Object>[] properties = MainActivity.delegatedProperties;
        e6_2.g(main_activity, "this$0");
        e6_2.g(activity_main_binding2, "$this_run");
        // The shared AdManager is created on first use when no instance exists yet, so this click
        // works before anything else builds it.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(null);
        }
        AdManager ad_manager = AdManager.instance;
        e6_2.d(ad_manager);
        ad_manager.showAd(main_activity, new OpenPrivacyPolicyAction(main_activity));
        // Runs as soon as showAd returns. The privacy-policy step is left to the action passed in.
        activity_main_binding2.drawerLayout.closeDrawer(8388611);
    }

}
