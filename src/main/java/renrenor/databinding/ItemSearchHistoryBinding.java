/*
 * Binds a search history row with a delete icon and a query text on a ConstraintLayout root.
 * inflate creates the views and bind resolves both children, storing them in public fields. A
 * missing child causes a NullPointerException naming its resource.
 */
package renrenor.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootViewProvider;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewFinder;

public final class ItemSearchHistoryBinding implements RootViewProvider {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Found by id iv_delete, so the id and field names differ in form.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * Found by id tvQuery.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvQuery;

  public ItemSearchHistoryBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView ivDelete,
      @androidx.annotation.NonNull android.widget.TextView tvQuery) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvQuery = tvQuery;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemSearchHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemSearchHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // parent gives the row its layout params; the false flag keeps the row root as the returned
    // view.
    android.view.View root = inflater.inflate(R.layout.item_search_history, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemSearchHistoryBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup assigns id in its argument before searching. That way, on a break, id names the
    // view that was just not found.
    missingId: {
      android.widget.ImageView ivDelete = (android.widget.ImageView) ViewFinder.find(rootView, id = R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      android.widget.TextView tvQuery = (android.widget.TextView) ViewFinder.find(rootView, id = R.id.tvQuery);
      if (tvQuery == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, ivDelete, tvQuery);
    }
    // A row lacking iv_delete reports iv_delete, and the tvQuery lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
