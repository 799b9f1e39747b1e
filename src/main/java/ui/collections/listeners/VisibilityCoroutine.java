package ui.collections.listeners;

import renrenor.databinding.ActivityCollectionDetailsBinding;

import qc.p;

/**
 * Shows or hides the ad container from an emitted boolean.
 */
@lc.e_2(
   c = "renrenor.ui.collections.collectionDetails.CollectionDetailsActivity$bindViewModel$1$4",
   f = "CollectionDetailsActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VisibilityCoroutine extends lc.h_2 implements p {
   public boolean visible;
   public final ActivityCollectionDetailsBinding binding;

   @Override
   public Object i(Object item, Object completion) {
      // Unboxing throws if a null Boolean is emitted.
      boolean booleanValue = (Boolean) item;
      jc.d_2 continuation = (jc.d_2) completion;
      Boolean boxed = booleanValue;
      VisibilityCoroutine coroutine = new VisibilityCoroutine(this.binding, continuation);
      coroutine.visible = boxed;
      fc.n unitValue = fc.n.a;
      coroutine.invokeSuspend(unitValue);
      return unitValue;
   }

   public VisibilityCoroutine(ActivityCollectionDetailsBinding binding, jc.d_2<? super VisibilityCoroutine> continuation) {
      super(2, (jc.d_2) continuation);
      this.binding = binding;
   }

   @Override
   public final jc.d_2<fc.n> create(Object value, jc.d_2<?> continuation) {
      VisibilityCoroutine coroutine = new VisibilityCoroutine(this.binding, (jc.d_2) continuation);
      coroutine.visible = (Boolean) value;
      return (jc.d_2<fc.n>) (jc.d_2) coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      gd.h_2.f(result);
      boolean visible = this.visible;
      // Inverted: true hides the ads with GONE (8), false shows them with VISIBLE (0).
      binding.adContainer.setVisibility(visible ? 8 : 0);
      return fc.n.a;
   }
}
