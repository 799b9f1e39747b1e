package app.main;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.reflect.KProperty;

import renrenor.databinding.ActivityMainBinding;
import renrenor.ui.main.MainActivity;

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
        ActivityMainBinding activityMainBinding = binding;
        KProperty<Object>[] properties = MainActivity.delegatedProperties;
        e6_2.g(activityMainBinding, "$this_run");
        // Must match the value used by CloseDrawerListener and the other listeners that call b on
        // the drawer.
        int gravity = 8388611;
        DrawerLayout drawerlayout = activityMainBinding.drawerLayout;
        // If the layout has no child at this gravity, every click throws IllegalArgumentException
        // naming the gravity, instead of doing nothing.
        drawerlayout.openDrawer(gravity);
    }

}
