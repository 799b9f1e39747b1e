package app.main;

import android.view.View;

import com.mushroom.fungi.identifier.finder.R;

import kotlin.reflect.KProperty;

import renrenor.databinding.ActivityMainBinding;
import renrenor.ui.main.MainActivity;

import q5.e6_2;

public final class NavigateCollectionsListener implements View.OnClickListener
{
    public final ActivityMainBinding binding;
    public final MainActivity activity;

    public NavigateCollectionsListener(ActivityMainBinding activity_main_binding, MainActivity mainActivity)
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
        // The item is selected before the tab is shown, so the bottom bar and the visible tab stay
        // in step. Both steps run even when the item is already selected.
        activity_main_binding2.bottomNavigationView.setSelectedItemId(R.id.itemCollections);
        main_activity.showCollectionTab();
    }

}
