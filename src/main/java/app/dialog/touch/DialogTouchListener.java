/*
 * Touch listener for a dialog's host view. Touches inside the dialog's content rectangle are left
 * for normal handling, and touches outside it go to the dialog as a copied event. The rectangle is
 * the android.R.id.content view's bounds, shifted by the left and top insets captured when the
 * listener is built. Forwarded UP events become ACTION_OUTSIDE, and before API 28 every forwarded
 * event is rewritten as a DOWN placed just past the window touch slop.
 */
package app.dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;

    public final int insetLeft;
    public final int insetTop;

    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect contentInsets) {
        this.dialog = dialog;

        insetLeft = contentInsets.left;
        insetTop = contentInsets.top;

        ViewConfiguration config = ViewConfiguration.get(dialog.getContext());
        // The window touch slop in pixels for this device, used below to place the synthetic
        // location just beyond it.
        touchSlop = config.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View host, MotionEvent ev) {
        View view = host.findViewById(android.R.id.content);

        // Example: insetLeft 16, a content left of 24 and a width of 300 give a horizontal span of
        // 40 to 340.
        int viewLeft = insetLeft + view.getLeft();
        int viewRight = viewLeft + view.getWidth();
        int viewTop = insetTop + view.getTop();
        int viewBottom = viewTop + view.getHeight();

        RectF viewRect = new RectF(viewLeft, viewTop, viewRight, viewBottom);
        // Returning false leaves the event unconsumed, so the host's own touch handling still
        // runs.
        if (viewRect.contains(ev.getX(), ev.getY())) {
            // Event is within the dialog area.
            return false;
        }

        // Event is outside the dialog area, send it to the dialog.
        MotionEvent event = MotionEvent.obtain(ev);

        // Convert ACTION_UP to ACTION_OUTSIDE.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            event.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // On these versions this overrides the ACTION_OUTSIDE set above, so every forwarded
        // action, not only UP, becomes DOWN.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // On API <28, use ACTION_DOWN with offscreen coordinates.
            event.setAction(MotionEvent.ACTION_DOWN);
            // Example: with a slop of 16 the point is (-17, -17), more than the slop beyond the
            // top-left corner.
            event.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        // Call performClick() on the host view.
        host.performClick();

        // The dialog's own result tells the caller whether the event was consumed.
        return dialog.onTouchEvent(event);
    }
}
