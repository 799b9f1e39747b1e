package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import renrenor.ui.home.HomeFragment;

/**
 * Pull to refresh on the home tab: asks the view model for the discovery list again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public RefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Each pull asks the tab's view model for the discovery list again.
        fragment.getViewModel().fetchData();
    }
}
