// Stands for com.bumptech.glide.request.target.CustomTarget, whose onResourceReady and onLoadCleared the first commit names i and h.
package h3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import i3.b_2;

public abstract class c_2<T> extends CustomTarget<T> {
    public abstract void i(Object resource, b_2 transition);

    public abstract void h(Drawable placeholder);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        i(resource, transition instanceof b_2 ? (b_2) transition : null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }
}
