package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.reflect.KProperty;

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
        MainActivity main_activity = activity;
        ActivityMainBinding activity_main_binding2 = binding;
        KProperty<Object>[] properties = MainActivity.delegatedProperties;
        e6_2.g(main_activity, "this$0");
        e6_2.g(activity_main_binding2, "$this_run");
        
        // The market link needs an app that handles it. If startActivity throws, the web store
        // page is opened instead.
        try {
            String str_3 = "market://details?id=com.mushroom.fungi.identifier.finder";
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str_3));
            main_activity.startActivity(intent);
        } catch (Exception url) {
            // If this second start also throws, the exception leaves onClick and the drawer call
            // below does not run.
            String str_4 = "https://play.google.com/store/apps/details?id=com.mushroom.fungi.identifier.finder";
            Intent intent_2 = new Intent("android.intent.action.VIEW", Uri.parse(str_4));
            main_activity.startActivity(intent_2);
        }
        activity_main_binding2.drawerLayout.closeDrawer(8388611);
    }

}
