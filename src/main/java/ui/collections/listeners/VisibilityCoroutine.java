/*
 * Shows or hides the banner view from a boolean: true hides it and false shows it. i builds a new
 * instance on the same binding, stores the boolean in loading, runs invokeSuspend at once and
 * returns Unit; create does the same setup without running it.
 */
package ui.collections.listeners;

import android.view.View;

import renrenor.databinding.ActivityCollectionDetailsBinding;

import qc.p;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@lc.e_2(
   c = "renrenor.ui.collections.collectionDetails.CollectionDetailsActivity$bindViewModel$1$4",
   f = "CollectionDetailsActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VisibilityCoroutine extends SuspendLambda implements p<Object, Object, Object> {
   public boolean loading;
   public final ActivityCollectionDetailsBinding binding;

   @Override
   public Object i(Object item, Object completion) {
      // Unboxing throws NullPointerException if item is null and ClassCastException if it is not a
      // Boolean.
      boolean booleanValue = (Boolean) item;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      VisibilityCoroutine coroutine = new VisibilityCoroutine(this.binding, continuation);
      coroutine.loading = booleanValue;
      kotlin.Unit unitValue = fc.n.a;
      coroutine.invokeSuspend(unitValue);
      return unitValue;
   }

   public VisibilityCoroutine(ActivityCollectionDetailsBinding binding, kotlin.coroutines.Continuation<? super VisibilityCoroutine> continuation) {
      // 2 is the arity handed to SuspendLambda, matching the two arguments i takes.
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      VisibilityCoroutine coroutine = new VisibilityCoroutine(this.binding, (kotlin.coroutines.Continuation) continuation);
      // The same unboxing rules as in i apply to value.
      coroutine.loading = (Boolean) value;
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      gd.h_2.f(result);
      boolean loading = this.loading;
      // GONE rather than INVISIBLE, so the banner also gives up its layout space; for example
      // loading true gives GONE and loading false gives VISIBLE.
      binding.bannerView.setVisibility(loading ? View.GONE : View.VISIBLE);
      return fc.n.a;
   }
}
