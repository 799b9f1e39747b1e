// Stands for androidx.viewbinding.ViewBindings, whose findChildViewById the first commit names b.
package l5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class cq0 {
    public static <T extends View> T b(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
