/*
 * Binds the home screen layout: a banner container, a blur view, a card, a discover section, a
 * swipe-to-refresh layout and a recycler list. The inflate overloads create the view tree and pass
 * it to bind. bind finds each required child in turn and stores it in a public final field. A
 * missing child stops binding with an exception that names it. The fields let callers reach each
 * view directly without looking it up again.
 */
package renrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.RootViewProvider;

import com.mushroom.fungi.identifier.finder.R;

import eightbitlab.com.blurview.BlurView;

import views.ViewFinder;

public final class HomeFragmentBinding implements RootViewProvider {
  /**
   * Root of home_fragment; the cast in bind requires the inflated root to be a ConstraintLayout.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout bannerView;

  @androidx.annotation.NonNull
  public final eightbitlab.com.blurview.BlurView blurView;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cvMushroom;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llDiscover;

  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDiscover;

  /**
   * Stores the references as given with no checks. The NonNull annotations are a contract only for
   * callers that skip bind and construct the binding directly.
   */
  public HomeFragmentBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.FrameLayout bannerView,
      @androidx.annotation.NonNull eightbitlab.com.blurview.BlurView blurView,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cvMushroom,
      @androidx.annotation.NonNull android.widget.LinearLayout llDiscover,
      @androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvDiscover) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.blurView = blurView;
    this.cvMushroom = cvMushroom;
    this.llDiscover = llDiscover;
    this.refreshLayout = refreshLayout;
    this.rvDiscover = rvDiscover;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so there are no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields layout params suited to parent. It
    // also keeps the returned view as the layout root, which bind needs.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in the order bannerView, blurView, cv_mushroom, ll_discover, refreshLayout,
    // rv_discover. If both blurView and rv_discover are absent, only blurView is reported because
    // the first break ends the search.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = (FrameLayout) ViewFinder.find(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.blurView;
      // A view that exists under this id but has another type throws ClassCastException here, not
      // the missing-view error.
      BlurView blurView = (BlurView) ViewFinder.find(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cv_mushroom;
      CardView cvMushroom = (CardView) ViewFinder.find(rootView, id);
      if (cvMushroom == null) {
        break missingId;
      }

      id = R.id.ll_discover;
      LinearLayout llDiscover = (LinearLayout) ViewFinder.find(rootView, id);
      if (llDiscover == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.find(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_discover;
      RecyclerView rvDiscover = (RecyclerView) ViewFinder.find(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      return new HomeFragmentBinding((ConstraintLayout) rootView, bannerView, blurView, cvMushroom,
          llDiscover, refreshLayout, rvDiscover);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message is
    // readable. For example, a missing rv_discover yields a message ending in id/rv_discover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
