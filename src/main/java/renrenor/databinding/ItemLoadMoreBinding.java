/*
 * Wraps the load-more list item, whose layout has a ConstraintLayout root and no child views that
 * the binding exposes.
 */
package renrenor.databinding;

import binding.RootViewProvider;

import com.mushroom.fungi.identifier.finder.R;

public final class ItemLoadMoreBinding implements RootViewProvider {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Holds only the root; there are no children to store.
   */
  public ItemLoadMoreBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemLoadMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemLoadMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the item root is returned. Attaching, if requested, happens on
    // the next line and needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemLoadMoreBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Casting null to ConstraintLayout succeeds in Java. Without this check, a binding with a null
    // root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new ItemLoadMoreBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
  }
}
