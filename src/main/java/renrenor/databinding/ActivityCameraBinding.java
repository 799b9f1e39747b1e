/*
 * Binds the camera screen layout. inflate creates the view tree from activity_camera, and bind
 * finds each required child by id, failing on the first one absent. The constructor keeps the
 * views callers use as final fields, and b returns the root.
 */
package renrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mushroom.fungi.identifier.finder.R;
import com.otaliastudios.cameraview.CameraView;

import l5.cq0;

import p1.a_2;

public final class ActivityCameraBinding implements a_2 {
    public final RelativeLayout rootView;

    public final CameraView cameraView;

    public final ConstraintLayout cslCaptures;

    public final ImageView imgCapture;

    public final ImageView imgClose;

    public final ImageView imgFlash;

    public final ImageView imgFlipCamera;

    public final ImageView imgPhotos;

    public final RelativeLayout rlControl;

    /**
     * cslLens and rootView2 are accepted but not stored, so bind only checks that they are
     * present.
     */
    public ActivityCameraBinding(RelativeLayout rootView, CameraView cameraView,
            ConstraintLayout cslCaptures, ConstraintLayout cslLens, ImageView imgCapture,
            ImageView imgClose, ImageView imgFlash, ImageView imgFlipCamera, ImageView imgPhotos,
            RelativeLayout rootView2, RelativeLayout rlControl) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.cslCaptures = cslCaptures;
        this.imgCapture = imgCapture;
        this.imgClose = imgClose;
        this.imgFlash = imgFlash;
        this.imgFlipCamera = imgFlipCamera;
        this.imgPhotos = imgPhotos;
        this.rlControl = rlControl;
    }

    // Root view of the layout.
    @Override
    public View b() {
        return rootView;
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Inflated with attach false and added by hand when attachToRoot is set, so root must be
        // non-null in that case; the one-argument inflate passes null and false, so addView is
        // never reached from it.
        View view = inflater.inflate(R.layout.activity_camera, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCameraBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup returns null and the labeled block is
        // left, id still holds the missing view; lookups run in the order below and the first
        // absent view is the one reported.
        int id;
        missingId: {
            id = R.id.cameraView;
            CameraView cameraView = (CameraView) cq0.b(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.cslCaptures;
            ConstraintLayout cslCaptures = (ConstraintLayout) cq0.b(rootView, id);
            if (cslCaptures == null) {
                break missingId;
            }

            id = R.id.cslLens;
            ConstraintLayout cslLens = (ConstraintLayout) cq0.b(rootView, id);
            if (cslLens == null) {
                break missingId;
            }

            id = R.id.imgCapture;
            ImageView imgCapture = (ImageView) cq0.b(rootView, id);
            if (imgCapture == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = (ImageView) cq0.b(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgFlash;
            ImageView imgFlash = (ImageView) cq0.b(rootView, id);
            if (imgFlash == null) {
                break missingId;
            }

            id = R.id.imgFlipCamera;
            ImageView imgFlipCamera = (ImageView) cq0.b(rootView, id);
            if (imgFlipCamera == null) {
                break missingId;
            }

            id = R.id.imgPhotos;
            ImageView imgPhotos = (ImageView) cq0.b(rootView, id);
            if (imgPhotos == null) {
                break missingId;
            }

            // The root itself is cast to RelativeLayout; a root of another type throws
            // ClassCastException rather than the missing-view error.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            id = R.id.rlControl;
            RelativeLayout rlControl = (RelativeLayout) cq0.b(rootView, id);
            if (rlControl == null) {
                break missingId;
            }

            return new ActivityCameraBinding((RelativeLayout) rootView, cameraView, cslCaptures,
                (ConstraintLayout) cslLens, imgCapture, imgClose, imgFlash, imgFlipCamera,
                imgPhotos, rootView2, rlControl);
        }
        // Reached only through a break; the message joins the fixed text with the resource name of
        // the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
