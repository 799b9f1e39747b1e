package app.main;

import android.view.View;

import androidx.core.view.GravityCompat;

import renrenor.databinding.ActivityMainBinding;

import q5.e6_2;

public final class OpenDrawerListener implements View.OnClickListener
{
    public final ActivityMainBinding binding;

    public OpenDrawerListener(ActivityMainBinding activity_main_binding)
    {
        this.binding = activity_main_binding;
    }

    @Override
    public final void onClick(View view)
    {
        e6_2.g(binding, "$this_run");
        // Must match the value used by CloseDrawerListener and the other listeners that close the
        // drawer.
        // If the layout has no child at this gravity, every click throws IllegalArgumentException
        // naming the gravity, instead of doing nothing.
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

}
