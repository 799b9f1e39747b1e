/*
 * Binds the activity_search layout, keeping typed references to its views as public final fields.
 * Both inflate overloads build the view tree from that layout and pass it to bind, which looks up
 * eleven children by id one after another. The first lookup that returns null ends the chain, and
 * an exception naming that id is thrown. Only when every lookup succeeds is the constructor called
 * with the ConstraintLayout root and the found views.
 */
package renrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mushroom.fungi.identifier.finder.R;

import util.ViewFinder;

import binding.BindingRoot;

public final class ActivitySearchBinding implements BindingRoot {
    public final ConstraintLayout rootView;

    public final FrameLayout bannerView;

    public final ImageView btnBack;

    public final ImageView btnClear;

    public final ImageView btnPremium;

    public final EditText edtSearch;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView rvHistory;

    public final RecyclerView rvSearch;

    public final TextView tvEmpty;

    /**
     * Stores the given views without validating them; constructing the binding directly skips the
     * presence checks that bind performs.
     */
    public ActivitySearchBinding(ConstraintLayout rootView, FrameLayout bannerView, ImageView btnBack, ImageView btnClear, ImageView btnPremium, ConstraintLayout clSearch, EditText edtSearch, SwipeRefreshLayout refreshLayout, RecyclerView rvHistory, RecyclerView rvSearch, Toolbar toolBar, TextView tvEmpty) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnPremium = btnPremium;
        this.edtSearch = edtSearch;
        this.refreshLayout = refreshLayout;
        this.rvHistory = rvHistory;
        this.rvSearch = rvSearch;
        this.tvEmpty = tvEmpty;
    }

    public static ActivitySearchBinding bind(View view) {
        // id always names the view about to be looked up, so falling out of any nested if leaves
        // the missing view's id for the message. For example, a layout without refreshLayout
        // yields a message naming R.id.refreshLayout, even though the six lookups before it
        // passed.
        int id = R.id.bannerView;
        FrameLayout bannerView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.bannerView);
        if (bannerView != null) {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(view, R.id.btn_back);
            if (btnBack != null) {
                id = R.id.btn_clear;
                ImageView btnClear = (ImageView) ViewFinder.findChildViewById(view, R.id.btn_clear);
                if (btnClear != null) {
                    id = R.id.btn_premium;
                    ImageView btnPremium = (ImageView) ViewFinder.findChildViewById(view, R.id.btn_premium);
                    if (btnPremium != null) {
                        id = R.id.clSearch;
                        ConstraintLayout clSearch = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.clSearch);
                        if (clSearch != null) {
                            id = R.id.edtSearch;
                            EditText edtSearch = (EditText) ViewFinder.findChildViewById(view, R.id.edtSearch);
                            if (edtSearch != null) {
                                id = R.id.refreshLayout;
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.refreshLayout);
                                if (refreshLayout != null) {
                                    id = R.id.rvHistory;
                                    RecyclerView rvHistory = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvHistory);
                                    if (rvHistory != null) {
                                        id = R.id.rvSearch;
                                        RecyclerView rvSearch = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvSearch);
                                        if (rvSearch != null) {
                                            id = R.id.toolBar;
                                            // toolBar is the tenth of the eleven checks; only
                                            // tvEmpty is looked up after it.
                                            Toolbar toolBar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolBar);
                                            if (toolBar != null) {
                                                id = R.id.tvEmpty;
                                                TextView tvEmpty = (TextView) ViewFinder.findChildViewById(view, R.id.tvEmpty);
                                                if (tvEmpty != null) {
                                                    // The root is cast last, so a root that is not a
                                                    // ConstraintLayout fails with ClassCastException
                                                    // only after all eleven children were found.
                                                    return new ActivitySearchBinding((ConstraintLayout) view, bannerView,
                                                            btnBack, btnClear, btnPremium, clSearch, edtSearch, refreshLayout, rvHistory, rvSearch,
                                                            toolBar, tvEmpty);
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

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only shapes layout params; attaching, if
        // requested, happens on the next line.
        View view = inflater.inflate(R.layout.activity_search, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent)
          parent.addView(view); 
        return bind(view);
    }

    @Override
    public View getRoot() {
        // Gives back the root passed at construction, i.e. the view that bind received.
        return this.rootView;
    }
}
