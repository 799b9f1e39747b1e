package ui.collections.listeners;

import renrenor.databinding.ActivityCollectionDetailsBinding;

import qc.p;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Shows or hides the ad container from an emitted boolean.
 */
@lc.e_2(
   c = "renrenor.ui.collections.collectionDetails.CollectionDetailsActivity$bindViewModel$1$4",
   f = "CollectionDetailsActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VisibilityCoroutine extends SuspendLambda implements p<Object, Object, Object> {
   public boolean visible;
   public final ActivityCollectionDetailsBinding binding;

   @Override
   public Object i(Object item, Object completion) {
      // Unboxing throws if a null Boolean is emitted.
      boolean booleanValue = (Boolean) item;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      Boolean boxed = booleanValue;
      VisibilityCoroutine coroutine = new VisibilityCoroutine(this.binding, continuation);
      coroutine.visible = boxed;
      kotlin.Unit unitValue = fc.n.a;
      coroutine.invokeSuspend(unitValue);
      return unitValue;
   }

   public VisibilityCoroutine(ActivityCollectionDetailsBinding binding, kotlin.coroutines.Continuation<? super VisibilityCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      VisibilityCoroutine coroutine = new VisibilityCoroutine(this.binding, (kotlin.coroutines.Continuation) continuation);
      coroutine.visible = (Boolean) value;
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      gd.h_2.f(result);
      boolean visible = this.visible;
      // Inverted: true hides the ads with GONE (8), false shows them with VISIBLE (0).
      binding.bannerView.setVisibility(visible ? 8 : 0);
      return fc.n.a;
   }
}
