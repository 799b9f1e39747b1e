// Stands for androidx.viewbinding.ViewBinding, whose getRoot() the first commit names b().
package p1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
