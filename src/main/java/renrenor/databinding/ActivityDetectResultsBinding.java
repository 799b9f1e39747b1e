/*
 * Binds the detection results layout. inflate creates the tree from activity_detect_results, and
 * bind requires bannerView, btnBack, rvResults and tvEmpty in that order, storing all four with
 * the ConstraintLayout root. b returns that root.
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

import l5.cq0;

import p1.a_2;

public final class ActivityDetectResultsBinding implements a_2 {
    public final ConstraintLayout rootView;

    public final FrameLayout bannerView;

    public final ImageButton btnBack;

    public final RecyclerView rvResults;

    public final TextView tvEmpty;

    public ActivityDetectResultsBinding(ConstraintLayout rootView, FrameLayout bannerView,
            ImageButton btnBack, RecyclerView rvResults, TextView tvEmpty) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnBack = btnBack;
        this.rvResults = rvResults;
        this.tvEmpty = tvEmpty;
    }

    // Root view of the layout.
    @Override
    public View b() {
        return rootView;
    }

    public static ActivityDetectResultsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Inflated with attach false and added by hand when attachToRoot is set, so root must be
        // non-null in that case; the one-argument inflate passes null and false, so addView is
        // never reached from it.
        View view = inflater.inflate(R.layout.activity_detect_results, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityDetectResultsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetectResultsBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the missing view's id for the error message
        // at the end.
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = (FrameLayout) cq0.b(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) cq0.b(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.rvResults;
            RecyclerView rvResults = (RecyclerView) cq0.b(rootView, id);
            if (rvResults == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = (TextView) cq0.b(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout throws ClassCastException if the layout's
            // root is another type.
            return new ActivityDetectResultsBinding((ConstraintLayout) rootView, bannerView, btnBack,
                rvResults, tvEmpty);
        }
        // Reached only through a break; the message names the first required view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
