/*
 * Drawer listener that recolors the activity's status bar: colorNeutral once the drawer is fully
 * open and colorPrimary once it is fully closed. The slide and state-change callbacks are empty,
 * so the color stays unchanged while the drawer is being dragged.
 */
package app.main;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mushroom.fungi.identifier.finder.R;

import renrenor.ui.main.MainActivity;

public final class StatusBarDrawerListener implements DrawerLayout.DrawerListener {
  public final MainActivity activity;

  public StatusBarDrawerListener(MainActivity mainActivity) {
    activity = mainActivity;
  }

  @Override
  public final void onDrawerOpened(View view) {
    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorNeutral));
  }

  @Override
  public final void onDrawerClosed(View view) {
    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimary));
  }

  @Override
  public final void onDrawerSlide(View view, float f) {
  }

  @Override
  public final void onDrawerStateChanged(int i) {
  }
}
