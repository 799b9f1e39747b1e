/*
 * Binds the collections_fragment layout to typed fields for its banner container, list and
 * empty-state text. bind resolves those three children by id in order and throws naming the first
 * one missing. The inflate overloads create the layout and delegate to bind, and getRoot returns
 * the ConstraintLayout root.
 */
package renrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mushroom.fungi.identifier.finder.R;

import util.ViewFinder;

import binding.BindingRoot;

public final class CollectionsFragmentBinding implements BindingRoot {
    public final ConstraintLayout rootView;

    public final FrameLayout bannerView;

    public final RecyclerView rvCollections;

    public final TextView tvEmpty;

    public CollectionsFragmentBinding(ConstraintLayout rootView, FrameLayout bannerView, RecyclerView rvCollections, TextView tvEmpty) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.rvCollections = rvCollections;
        this.tvEmpty = tvEmpty;
    }

    public static CollectionsFragmentBinding bind(View view) {
        // Tracking id before each lookup means a missing rvCollections, after bannerView was
        // found, produces a message naming R.id.rvCollections.
        int id = R.id.bannerView;
        FrameLayout bannerView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.bannerView);
        if (bannerView != null) {
            id = R.id.rvCollections;
            RecyclerView rvCollections = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvCollections);
            if (rvCollections != null) {
                id = R.id.tvEmpty;
                TextView tvEmpty = (TextView) ViewFinder.findChildViewById(view, R.id.tvEmpty);
                if (tvEmpty != null) {
                    // Built only once all three lookups succeed; the root must be a
                    // ConstraintLayout or the cast throws.
                    return new CollectionsFragmentBinding((ConstraintLayout) view, bannerView, rvCollections, tvEmpty);
                }
            }
        }
        // Reports the first required child view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CollectionsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CollectionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params here because attachToRoot is false;
        // attaching is done separately.
        View view = inflater.inflate(R.layout.collections_fragment, parent, false);
        if (attachToParent)
          parent.addView(view); 
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
