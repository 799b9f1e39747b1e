package app.main;

import android.view.View;

import com.mushroom.fungi.identifier.finder.R;

import kotlin.reflect.KProperty;

import renrenor.databinding.ActivityMainBinding;
import renrenor.ui.main.MainActivity;

import q5.e6_2;

public final class NavigateHomeListener implements View.OnClickListener
{
    public final ActivityMainBinding binding;
    public final MainActivity activity;

    public NavigateHomeListener(ActivityMainBinding activity_main_binding, MainActivity mainActivity)
    {
        this.binding = activity_main_binding;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view)
    {
        ActivityMainBinding activity_main_binding2 = binding;
        MainActivity main_activity = activity;
        KProperty<Object>[] properties = MainActivity.delegatedProperties;
        e6_2.g(activity_main_binding2, "$this_run");
        e6_2.g(main_activity, "this$0");
        // Mirrors NavigateCollectionsListener: the bottom bar item is selected first, then the
        // home tab is shown, on every click including repeats.
        activity_main_binding2.bottomNavigationView.setSelectedItemId(R.id.itemHome);
        main_activity.showHomeTab();
    }

}
