/*
 * Coroutine body that receives a boolean and sets the banner view's visibility from it: gone while
 * the value is true, visible while it is false. i builds a fresh instance through create, which
 * stores the value, then runs invokeSuspend on that instance, so the binding is the only state
 * carried between calls.
 */
package videolist;

import android.view.View;

import kotlin.Unit;

import renrenor.databinding.ActivityVideoListBinding;

import qc.p;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@lc.e_2(c = "renrenor.ui.collections.collectionDetails.videoList.VideoListActivity$bindViewModel$1$2",
     f = "VideoListActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressVisibilityCollector extends SuspendLambda implements p<Object, Object, Object> {
    public boolean isLoading;
    public final ActivityVideoListBinding binding;

    public ProgressVisibilityCollector(ActivityVideoListBinding binding,
            kotlin.coroutines.Continuation<? super ProgressVisibilityCollector> continuation) {
        // Arity 2 matches the value and continuation passed to i.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation<?> continuation) {
        ProgressVisibilityCollector collector = new ProgressVisibilityCollector(binding, (kotlin.coroutines.Continuation) continuation);
        // A non-Boolean value throws ClassCastException here, and null throws NullPointerException
        // on unboxing.
        collector.isLoading = ((Boolean) result).booleanValue();
        return collector;
    }

    @Override
    public Object i(Object value, Object continuation) {
        return ((ProgressVisibilityCollector) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gd.h_2.f(result);
        boolean isLoading = this.isLoading;
        this.binding.bannerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
