/*
 * Click handler that selects the collections item in the bottom navigation bar and then has the
 * activity show the collection tab.
 */
package app.main;

import android.view.View;

import com.mushroom.fungi.identifier.finder.R;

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
        e6_2.g(binding, "$this_run");
        e6_2.g(activity, "this$0");
        // Selecting the item first keeps the bar's highlight in step with the tab shown next.
        binding.bottomNavigationView.setSelectedItemId(R.id.itemCollections);
        activity.showCollectionTab();
    }

}
