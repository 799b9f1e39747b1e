/*
 * Wraps the progress bar layout, whose root is a RelativeLayout and which exposes no child views.
 */
package renrenor.databinding;

import binding.RootViewProvider;

import com.mushroom.fungi.identifier.finder.R;

public final class ProgressBarBinding implements RootViewProvider {
  /**
   * Unlike the other bindings in this package, the root type is RelativeLayout, and bind casts to
   * that type.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootView;

  public ProgressBarBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProgressBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ProgressBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it depends on attachToParent and needs a
    // non-null parent.
    android.view.View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ProgressBarBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Stops a null root early, because the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new ProgressBarBinding((android.widget.RelativeLayout) rootView);
  }
}
