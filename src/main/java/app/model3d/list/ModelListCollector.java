/*
 * Coroutine body that takes each emitted list of models, hands it to the screen's adapter and
 * toggles the empty label. invoke builds a fresh instance holding the list and runs invokeSuspend
 * at once, while create does the same setup without running it. The adapter comes from the
 * activity's lazy holder, so this emission creates it if nothing has read it before.
 */
package app.model3d.list;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ItemClickFunction;

import java.util.List;

import kotlin.Unit;

import renrenor.databinding.ActivityModel3dListBinding;
import renrenor.ui.collections.collectionDetails.model3dList.Model3DListActivity;

import coroutines.threadcontext.ResultUtils;

@DebugMetadata(c = "renrenor.ui.collections.collectionDetails.model3dList.Model3DListActivity$bindViewModel$1$1", f = "Model3DListActivity.kt", l = {}, m = "invokeSuspend")
public final class ModelListCollector extends SuspendLambda implements ItemClickFunction {
    public final ActivityModel3dListBinding binding;
    public final Model3DListActivity activity;
    // Set by invoke or create and cast back to List when the body runs.
    public Object items;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        List list = (List) obj;
        ModelListCollector collector = new ModelListCollector(this.activity, this.binding, (Continuation) continuation);
        collector.items = list;
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // submitList diffs against the current list on the background executor, so the rows update
        // later while the empty label below changes at once.
        List list = (List) this.items;
        ((Model3DAdapter) this.activity.adapterLazy.getValue()).submitList(list);
        // The empty label shows only when the list has no entries.
        this.binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    public ModelListCollector(Model3DListActivity model3DListActivity, ActivityModel3dListBinding activityModel3dListBinding, Continuation<? super ModelListCollector> continuation) {
        // Arity 2: the emitted list plus the continuation.
        super(2, (Continuation) continuation);
        this.activity = model3DListActivity;
        this.binding = activityModel3dListBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ModelListCollector collector = new ModelListCollector(this.activity, this.binding, (Continuation) continuation);
        collector.items = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }
}
