/*
 * Binds the activity_video_list layout to typed fields. inflate creates the layout, and bind looks
 * up the banner, back button, list and empty-state text in that order. It throws naming the first
 * id whose lookup returned null, otherwise it builds the binding with the ConstraintLayout root.
 * getRoot hands the root back to the caller.
 */
package renrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mushroom.fungi.identifier.finder.R;

import util.ViewFinder;

import binding.BindingRoot;

public final class ActivityVideoListBinding implements BindingRoot {
    public final ConstraintLayout rootView;

    public final FrameLayout bannerView;

    public final ImageButton btnBack;

    public final RecyclerView rvResults;

    public final TextView tvEmpty;

    public ActivityVideoListBinding(ConstraintLayout rootView, FrameLayout bannerView, ImageButton btnBack, RecyclerView rvResults, TextView tvEmpty) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnBack = btnBack;
        this.rvResults = rvResults;
        this.tvEmpty = tvEmpty;
    }

    public static ActivityVideoListBinding bind(View view) {
        // Each id assignment precedes its lookup; if only tvEmpty is missing, three lookups pass
        // and the message names R.id.tvEmpty.
        int id = R.id.bannerView;
        FrameLayout bannerView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.bannerView);
        if (bannerView != null) {
            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(view, R.id.btnBack);
            if (btnBack != null) {
                id = R.id.rvResults;
                RecyclerView rvResults = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvResults);
                if (rvResults != null) {
                    id = R.id.tvEmpty;
                    TextView tvEmpty = (TextView) ViewFinder.findChildViewById(view, R.id.tvEmpty);
                    if (tvEmpty != null) {
                        // Casting the bound view to ConstraintLayout throws ClassCastException if
                        // the layout's root is some other type.
                        return new ActivityVideoListBinding((ConstraintLayout) view, bannerView, btnBack, rvResults, tvEmpty);
                    }
                }
            }
        }
        // Reports the first required child view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityVideoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only contributes layout params until the
        // manual addView below.
        View view = inflater.inflate(R.layout.activity_video_list, parent, false);
        if (attachToParent)
          parent.addView(view); 
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
