/*
 * Inflates or wraps the warning dialog layout and hands back a binding whose root is the layout's
 * ConstraintLayout. Both inflate overloads end in bind, which looks up six child views in a fixed
 * order. It either builds the binding or throws, naming the first view it could not find. Callers
 * reach the view tree through getRoot.
 */
package renrenor.databinding;

import binding.RootViewProvider;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewFinder;

public final class DialogWarningBinding implements RootViewProvider {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so a root of any other type
   * fails with ClassCastException before any lookup result is used.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public DialogWarningBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cardViewLeft,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cardViewRight,
      @androidx.annotation.NonNull android.widget.CheckBox checkbox,
      @androidx.annotation.NonNull android.widget.ImageView imgWarning,
      @androidx.annotation.NonNull android.widget.TextView tvOk,
      @androidx.annotation.NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogWarningBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogWarningBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false flag
    // stops the inflater from attaching, so the returned view is the layout root itself and not
    // the parent.
    android.view.View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. parent must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogWarningBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this block, which skips the constructor and falls through
    // to the error path below. Only a complete set of six views reaches the return.
    missingId: {
      id = R.id.cardViewLeft;
      androidx.cardview.widget.CardView cardViewLeft = (androidx.cardview.widget.CardView) ViewFinder.find(rootView, id);
      if (cardViewLeft == null) {
        break missingId;
      }

      id = R.id.cardViewRight;
      androidx.cardview.widget.CardView cardViewRight = (androidx.cardview.widget.CardView) ViewFinder.find(rootView, id);
      if (cardViewRight == null) {
        break missingId;
      }

      id = R.id.checkbox;
      android.widget.CheckBox checkbox = (android.widget.CheckBox) ViewFinder.find(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      android.widget.ImageView imgWarning = (android.widget.ImageView) ViewFinder.find(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.tvOk;
      android.widget.TextView tvOk = (android.widget.TextView) ViewFinder.find(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = (android.widget.TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWarningBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          cardViewLeft, cardViewRight, checkbox, imgWarning, tvOk, tvTitle);
    }
    // If checkbox is the first view missing, id still holds R.id.checkbox, so the message names
    // that entry as package:id/checkbox. Views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
