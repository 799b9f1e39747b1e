/*
 * Binds the content_navigation_left layout, the left drawer content that ActivityMainBinding.bind
 * wraps through its left_navigation_view child. bind resolves ten children in order, setting id
 * before each lookup so the single throw at the end names the first that came back null. When all
 * exist, it builds the binding with the view cast to ConstraintLayout as the root. Because
 * ActivityMainBinding calls this bind directly, a missing child here also aborts building the main
 * binding.
 */
package renrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mushroom.fungi.identifier.finder.R;

import util.ViewFinder;

import binding.BindingRoot;

public final class ContentNavigationLeftBinding implements BindingRoot {
    public final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final TextView tvCollection;

    public final TextView tvHome;

    public final TextView tvPrivacy;

    public final TextView tvRate;

    public final TextView tvTerm;

    public final TextView tvVersion;

    /**
     * view1 and view2 are kept as plain View, so bind casts nothing for them and any view type
     * with those ids passes the check.
     */
    public final View view1;

    public final View view2;

    /**
     * Assigns fields straight from its arguments; bind is what guarantees none of them is null.
     */
    public ContentNavigationLeftBinding(ConstraintLayout rootView, ImageView ivBack, TextView tvCollection, TextView tvHome, TextView tvPrivacy, TextView tvRate, TextView tvTerm, TextView tvTitle, TextView tvVersion, View view1, View view2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvCollection = tvCollection;
        this.tvHome = tvHome;
        this.tvPrivacy = tvPrivacy;
        this.tvRate = tvRate;
        this.tvTerm = tvTerm;
        this.tvVersion = tvVersion;
        this.view1 = view1;
        this.view2 = view2;
    }

    public static ContentNavigationLeftBinding bind(View view) {
        // For example, if tvPrivacy is absent, the chain stops after three successful lookups with
        // id equal to R.id.tvPrivacy.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.tvCollection;
            TextView tvCollection = (TextView) ViewFinder.findChildViewById(view, R.id.tvCollection);
            if (tvCollection != null) {
                id = R.id.tvHome;
                TextView tvHome = (TextView) ViewFinder.findChildViewById(view, R.id.tvHome);
                if (tvHome != null) {
                    id = R.id.tvPrivacy;
                    TextView tvPrivacy = (TextView) ViewFinder.findChildViewById(view, R.id.tvPrivacy);
                    if (tvPrivacy != null) {
                        id = R.id.tvRate;
                        TextView tvRate = (TextView) ViewFinder.findChildViewById(view, R.id.tvRate);
                        if (tvRate != null) {
                            id = R.id.tvTerm;
                            TextView tvTerm = (TextView) ViewFinder.findChildViewById(view, R.id.tvTerm);
                            if (tvTerm != null) {
                                id = R.id.tv_title;
                                // The id name uses an underscore, unlike its neighbours; the
                                // lookup must use R.id.tv_title to match the layout.
                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tv_title);
                                if (tvTitle != null) {
                                    id = R.id.tvVersion;
                                    TextView tvVersion = (TextView) ViewFinder.findChildViewById(view, R.id.tvVersion);
                                    if (tvVersion != null) {
                                        id = R.id.view1;
                                        View view1 = ViewFinder.findChildViewById(view, R.id.view1);
                                        if (view1 != null) {
                                            id = R.id.view2;
                                            View view2 = ViewFinder.findChildViewById(view, R.id.view2);
                                            if (view2 != null) {
                                                // The root cast needs a ConstraintLayout; when
                                                // reached through ActivityMainBinding, the view
                                                // found under left_navigation_view must therefore be
                                                // one.
                                                return new ContentNavigationLeftBinding((ConstraintLayout) view, ivBack,
                                                        tvCollection, tvHome, tvPrivacy, tvRate, tvTerm, tvTitle, tvVersion, view1, view2);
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

    public static ContentNavigationLeftBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the content is inflated standalone, with no container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ContentNavigationLeftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; the optional attach below uses addView and requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.content_navigation_left, parent, false);
        if (attachToParent)
          parent.addView(view); 
        return bind(view);
    }

    @Override
    public View getRoot() {
        // Returns the root given at construction: the drawer content view itself, not the
        // enclosing drawer.
        return this.rootView;
    }
}
