/*
 * Binds the launcher layout from activity_launcher; only the ConstraintLayout root is kept, and b
 * returns it.
 */
package renrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mushroom.fungi.identifier.finder.R;

import l5.cq0;

import p1.a_2;

public final class ActivityLauncherBinding implements a_2 {
    public final ConstraintLayout rootView;

    /**
     * ivScanFocus and progress1 are not stored, yet bind still throws if either is absent, so
     * removing them from the layout breaks binding.
     */
    public ActivityLauncherBinding(ConstraintLayout rootView, ImageView ivScanFocus,
            ProgressBar progress1) {
        this.rootView = rootView;
    }

    // Root view of the layout.
    @Override
    public View b() {
        return rootView;
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Inflated with attach false and added by hand when attachToRoot is set, so root must then
        // be non-null.
        View view = inflater.inflate(R.layout.activity_launcher, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLauncherBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivScanFocus;
            ImageView ivScanFocus = (ImageView) cq0.b(rootView, id);
            if (ivScanFocus == null) {
                break missingId;
            }

            id = R.id.progress1;
            ProgressBar progress1 = (ProgressBar) cq0.b(rootView, id);
            if (progress1 == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root is cast to ConstraintLayout, and
            // another root type throws ClassCastException.
            return new ActivityLauncherBinding((ConstraintLayout) rootView, ivScanFocus, progress1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
