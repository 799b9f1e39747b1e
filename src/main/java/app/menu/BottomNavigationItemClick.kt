package app.menu

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.mushroom.fungi.identifier.finder.R
import renrenor.ui.main.MainActivity

/** Bottom navigation of the main screen: Home and Collections switch the tab. */
class BottomNavigationItemClick(private val activity: MainActivity) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemHome -> activity.showHomeTab()
            R.id.itemCollections -> activity.showCollectionTab()
        }
        // Always true, so the tapped item shows as selected, even for ids the when does not list.
        return true
    }
}
