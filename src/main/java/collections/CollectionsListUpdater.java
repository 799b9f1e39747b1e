/*
 * The onEach action for the fragment's mushrooms flow. For each emitted list, invoke makes a fresh
 * instance holding that list and runs invokeSuspend at once. That call hands the list to the
 * fragment's shared adapter and sets the empty text's visibility.
 */
package collections;

import android.view.View;

import app.ui.adapter.MushroomAdapter;

import kotlin.coroutines.Continuation;

import functions.Function2;

import java.util.List;

import renrenor.databinding.CollectionsFragmentBinding;

import coroutines.threadcontext.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Shows the emitted mushroom list in the adapter and toggles the empty view.
 */
@DebugMetadata(c = "renrenor.ui.collections.CollectionsFragment$bindViewModel$1$1", f = "CollectionsFragment.kt", l = {}, m = "invokeSuspend")
public final class CollectionsListUpdater extends SuspendLambda implements Function2 {
    public final CollectionsFragmentBinding binding;
    public final CollectionsFragment fragment;
    // The emitted list for this run, set by invoke or create before invokeSuspend reads it; the
    // template instance leaves it null.
    public Object list;

    public CollectionsListUpdater(CollectionsFragment fragment, CollectionsFragmentBinding collectionsFragmentBinding, Continuation<? super CollectionsListUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.binding = collectionsFragmentBinding;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        Continuation continuation = (Continuation) obj2;
        CollectionsListUpdater collectionsListUpdater = new CollectionsListUpdater(this.fragment, this.binding, continuation);
        collectionsListUpdater.list = list;
        Unit unit = Unit.INSTANCE;
        collectionsListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failed result; invoke passes Unit, so the body always proceeds from
        // there.
        ResultUtils.throwOnFailure(obj);
        List list = (List) this.list;
        ((MushroomAdapter) this.fragment.adapter.getValue()).submitList(list);
        // An empty list shows the empty text, any item hides it.
        this.binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CollectionsListUpdater collectionsListUpdater = new CollectionsListUpdater(this.fragment, this.binding, (Continuation) continuation);
        collectionsListUpdater.list = value;
        return (Continuation<Unit>) (Continuation) collectionsListUpdater;
    }
}
