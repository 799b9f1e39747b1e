/*
 * Click handler that selects the home item in the bottom navigation bar, then has the activity
 * show its home tab.
 */
package app.main;

import android.view.View;

import com.mushroom.fungi.identifier.finder.R;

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
        e6_2.g(binding, "$this_run");
        e6_2.g(activity, "this$0");
        // Done before showHomeTab so the bar's highlighted item matches the tab that appears.
        binding.bottomNavigationView.setSelectedItemId(R.id.itemHome);
        activity.showHomeTab();
    }

}
