// Stands for com.bumptech.glide.request.transition.Transition under the name the first commit gives it.
package i3;

import com.bumptech.glide.request.transition.Transition;

public interface b_2<R> extends Transition<R> {
}
