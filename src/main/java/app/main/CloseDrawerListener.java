/*
 * Click handler that closes the navigation drawer on its start edge, the same gravity the other
 * drawer listeners here use.
 */
package app.main;

import android.view.View;

import androidx.core.view.GravityCompat;

import renrenor.databinding.ActivityMainBinding;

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
        e6_2.g(binding, "$this_run");
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
