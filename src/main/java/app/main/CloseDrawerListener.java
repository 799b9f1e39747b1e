package app.main;

import android.view.View;

import kotlin.reflect.KProperty;

import renrenor.databinding.ActivityMainBinding;
import renrenor.ui.main.MainActivity;

import q5.e6_2;

public final class CloseDrawerListener implements View.OnClickListener
{
    public final ActivityMainBinding binding;

    public CloseDrawerListener(ActivityMainBinding binding)
    {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view)
    {
        ActivityMainBinding activity_main_binding = binding;
        KProperty<Object>[] properties = MainActivity.delegatedProperties;
        e6_2.g(activity_main_binding, "$this_run");
        // This is the same gravity value that OpenDrawerListener looks up, so both listeners act
        // on one drawer.
        int gravity = 8388611;
        activity_main_binding.drawerLayout.closeDrawer(gravity);
    }
}
