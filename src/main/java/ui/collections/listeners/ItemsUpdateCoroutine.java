/*
 * Pushes a newly emitted list into the activity's slider adapter. i creates a fresh instance tied
 * to the same activity, stores the list in items and runs invokeSuspend at once, returning Unit;
 * create does the same setup without running it. invokeSuspend swaps the adapter's list and calls
 * notifyDataSetChanged, which redraws every item rather than working out what changed.
 */
package ui.collections.listeners;

import java.util.List;
import java.util.Objects;

import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;

import q5.e6_2;

import qc.p;

import slider.SliderAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@lc.e_2(
   c = "renrenor.ui.collections.collectionDetails.CollectionDetailsActivity$bindViewModel$1$3",
   f = "CollectionDetailsActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ItemsUpdateCoroutine extends SuspendLambda implements p<Object, Object, Object> {
   public Object items;
   public final CollectionDetailsActivity activity;

   @Override
   public Object i(Object item, Object completion) {
      List items = (List) item;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      ItemsUpdateCoroutine coroutine = new ItemsUpdateCoroutine(this.activity, continuation);
      coroutine.items = items;
      kotlin.Unit unitValue = fc.n.a;
      coroutine.invokeSuspend(unitValue);
      return unitValue;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      gd.h_2.f(result);
      List items = (List) this.items;
      SliderAdapter adapter = (SliderAdapter) activity.getSliderAdapterLazy().getValue();
      // A null adapter throws NullPointerException here, before any items are assigned.
      Objects.requireNonNull(adapter);
      e6_2.g(items, "items");
      // The list is stored by reference, so later changes made to that same list object reach the
      // adapter on its next redraw without another notify call.
      adapter.items = items;
      adapter.notifyDataSetChanged();
      return fc.n.a;
   }

   public ItemsUpdateCoroutine(CollectionDetailsActivity activity, kotlin.coroutines.Continuation<? super ItemsUpdateCoroutine> continuation) {
      // 2 is the arity handed to SuspendLambda, matching the two arguments i takes.
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      ItemsUpdateCoroutine coroutine = new ItemsUpdateCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
      coroutine.items = value;
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
   }
}
