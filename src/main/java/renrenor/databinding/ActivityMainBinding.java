/*
 * Holds typed references to the views of the activity_main layout, built either from an existing
 * view tree or by inflating that layout. Both inflate overloads create the tree and hand it to
 * bind, which looks up each required child by id in a fixed order and throws as soon as one lookup
 * comes back null, naming that id. When every lookup succeeds, bind passes the views to the
 * constructor, which keeps them as public final fields. The left drawer content gets its own
 * nested binding, built partway through the lookup chain.
 */
package renrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mushroom.fungi.identifier.finder.R;

import util.ViewFinder;

import binding.BindingRoot;

public final class ActivityMainBinding implements BindingRoot {
    /**
     * Returned by getRoot; bind passes the same DrawerLayout object for this field and for
     * drawerLayout, so both fields refer to one view.
     */
    public final DrawerLayout rootView;

    public final BottomNavigationView bottomNavigationView;

    public final ImageView btnMenu;

    public final ImageView btnPremium;

    public final DrawerLayout drawerLayout;

    public final EditText edtSearch;

    public final FloatingActionButton fabScan;

    /**
     * Nested binding for the drawer content, created from the child with id left_navigation_view
     * rather than kept as a plain view.
     */
    public final ContentNavigationLeftBinding leftNavigationView;

    public final ViewPager2 viewPager;

    /**
     * Assigns fields from its arguments without checking them; bind is the path that guarantees
     * each is non-null.
     */
    public ActivityMainBinding(DrawerLayout rootView, BottomAppBar bottomAppBar, BottomNavigationView bottomNavigationView, ImageView btnMenu, ImageView btnPremium, CardView cvSearch, DrawerLayout drawerLayout, EditText edtSearch, FloatingActionButton fabScan, ContentNavigationLeftBinding leftNavigationView, Toolbar toolBar, TextView toolbarTitle, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.btnMenu = btnMenu;
        this.btnPremium = btnPremium;
        this.drawerLayout = drawerLayout;
        this.edtSearch = edtSearch;
        this.fabScan = fabScan;
        this.leftNavigationView = leftNavigationView;
        this.viewPager = viewPager;
    }

    public static ActivityMainBinding bind(View view) {
        // id is set to each view's id just before that view is looked up, so when the chain falls
        // through it still holds the id of the first view that was missing. For example, if
        // bottomAppBar and bottomNavigationView are found but btn_menu is not, id is R.id.btn_menu
        // and the exception names that resource.
        int id = R.id.bottomAppBar;
        BottomAppBar bottomAppBar = (BottomAppBar) ViewFinder.findChildViewById(view, R.id.bottomAppBar);
        if (bottomAppBar != null) {
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.findChildViewById(view, R.id.bottomNavigationView);
            if (bottomNavigationView != null) {
                id = R.id.btn_menu;
                ImageView btnMenu = (ImageView) ViewFinder.findChildViewById(view, R.id.btn_menu);
                if (btnMenu != null) {
                    id = R.id.btn_premium;
                    ImageView btnPremium = (ImageView) ViewFinder.findChildViewById(view, R.id.btn_premium);
                    if (btnPremium != null) {
                        id = R.id.cvSearch;
                        CardView cvSearch = (CardView) ViewFinder.findChildViewById(view, R.id.cvSearch);
                        if (cvSearch != null) {
                            // The root itself is the drawer; this cast throws ClassCastException
                            // for a root of another type, and it runs only after the five lookups
                            // above have succeeded.
                            DrawerLayout drawerLayout = (DrawerLayout) view;
                            id = R.id.edtSearch;
                            EditText edtSearch = (EditText) ViewFinder.findChildViewById(view, R.id.edtSearch);
                            if (edtSearch != null) {
                                id = R.id.fabScan;
                                FloatingActionButton fabScan = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.fabScan);
                                if (fabScan != null) {
                                    id = R.id.left_navigation_view;
                                    View leftNavigationRoot = ViewFinder.findChildViewById(view, R.id.left_navigation_view);
                                    if (leftNavigationRoot != null) {
                                        // Runs the nested binding's own required-view checks,
                                        // which throw their own exception for a missing drawer
                                        // child before the toolbar lookups below run.
                                        ContentNavigationLeftBinding leftNavigationView = ContentNavigationLeftBinding.bind(leftNavigationRoot);
                                        id = R.id.toolBar;
                                        Toolbar toolBar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolBar);
                                        if (toolBar != null) {
                                            id = R.id.toolbar_title;
                                            TextView toolbarTitle = (TextView) ViewFinder.findChildViewById(view, R.id.toolbar_title);
                                            if (toolbarTitle != null) {
                                                id = R.id.viewPager;
                                                ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.viewPager);
                                                if (viewPager != null) {
                                                    // drawerLayout is passed twice, once as the root and
                                                    // once as the drawerLayout field.
                                                    return new ActivityMainBinding(drawerLayout, bottomAppBar, bottomNavigationView, btnMenu, btnPremium,
                                                            cvSearch, drawerLayout, edtSearch, fabScan, leftNavigationView, toolBar, toolbarTitle, viewPager);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first required child view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params; the
        // view is added by hand, and bind runs on the inflated root, not on parent.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent)
          parent.addView(view); 
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
