/*
 * Coroutine body that receives loading flags and shows or hides the list screen's banner. Each
 * emitted Boolean goes through invoke, which builds a fresh instance holding the flag and runs
 * invokeSuspend at once; create does the same setup for the coroutine machinery without running
 * it. Every copy shares the one binding, so all of them act on the same banner.
 */
package app.model3d.list;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ItemClickFunction;

import kotlin.Unit;

import renrenor.databinding.ActivityModel3dListBinding;

import coroutines.threadcontext.ResultUtils;

@DebugMetadata(c = "renrenor.ui.collections.collectionDetails.model3dList.Model3DListActivity$bindViewModel$1$2", f = "Model3DListActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadingVisibilityCollector extends SuspendLambda implements ItemClickFunction {
    public final ActivityModel3dListBinding binding;
    public boolean loading;

    public LoadingVisibilityCollector(ActivityModel3dListBinding activityModel3dListBinding, Continuation<? super LoadingVisibilityCollector> continuation) {
        // Arity 2: the emitted flag plus the continuation.
        super(2, (Continuation) continuation);
        this.binding = activityModel3dListBinding;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casting and unboxing throw if the emitted value is null or not a Boolean.
        boolean booleanValue = (Boolean) obj;
        LoadingVisibilityCollector collector = new LoadingVisibilityCollector(this.binding, (Continuation) continuation);
        collector.loading = booleanValue;
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The 8 and 0 below are View.GONE and View.VISIBLE, so a hidden banner also gives up its
        // layout space.
        boolean isLoading = this.loading;
        // The banner is hidden while loading
        this.binding.bannerView.setVisibility(isLoading ? 8 : 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        LoadingVisibilityCollector collector = new LoadingVisibilityCollector(this.binding, (Continuation) continuation);
        collector.loading = (Boolean) value;
        return (Continuation<Unit>) (Continuation) collector;
    }
}
