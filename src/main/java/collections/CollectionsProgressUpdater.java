/*
 * The onEach action for the view model's loading flow. Each emitted Boolean is copied into a fresh
 * instance by invoke, and invokeSuspend then sets bannerView's visibility from it. Only the banner
 * changes; the list and empty text are left alone.
 */
package collections;

import android.view.View;

import kotlin.coroutines.Continuation;

import functions.Function2;

import renrenor.databinding.CollectionsFragmentBinding;

import coroutines.threadcontext.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Hides the banner while the emitted flag is set and shows it otherwise.
 */
@DebugMetadata(c = "renrenor.ui.collections.CollectionsFragment$bindViewModel$1$2", f = "CollectionsFragment.kt", l = {}, m = "invokeSuspend")
public final class CollectionsProgressUpdater extends SuspendLambda implements Function2 {
    public final CollectionsFragmentBinding binding;
    // Per-emission value, false until invoke or create sets it.
    public boolean loading;

    public CollectionsProgressUpdater(CollectionsFragmentBinding collectionsFragmentBinding, Continuation<? super CollectionsProgressUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.binding = collectionsFragmentBinding;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null emission would throw here when unboxed, so the loading flow must emit non-null
        // values.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        CollectionsProgressUpdater collectionsProgressUpdater = new CollectionsProgressUpdater(this.binding, continuation);
        // Kept on the copy, never on the template, so overlapping emissions cannot overwrite each
        // other's flag.
        collectionsProgressUpdater.loading = booleanValue;
        Unit unit = Unit.INSTANCE;
        collectionsProgressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CollectionsProgressUpdater collectionsProgressUpdater = new CollectionsProgressUpdater(this.binding, (Continuation) continuation);
        collectionsProgressUpdater.loading = (Boolean) value;
        return (Continuation<Unit>) (Continuation) collectionsProgressUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean isLoading = this.loading;
        // For example, an emission of true sets GONE, and a later false sets VISIBLE again.
        this.binding.bannerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
