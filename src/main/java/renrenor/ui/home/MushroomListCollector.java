/*
 * A suspend lambda in class form that a flow collector calls once per emitted list. invoke builds
 * a fresh copy through create, which carries the shared binding and the emitted value in
 * mushrooms. It then runs invokeSuspend on that copy to submit the list to the discovery adapter
 * and decide whether the spinner stops.
 */
package renrenor.ui.home;

import java.util.List;

import adapter.DiscoverAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import renrenor.data.model.Mushroom;
import renrenor.databinding.HomeFragmentBinding;

/**
 * Collects the view model's mushrooms into the discovery list and stops the refresh spinner. The
 * list is empty while a request runs and null when it failed; only a result stops the spinner.
 */
@DebugMetadata(c = "renrenor.ui.home.HomeFragment$bindViewModel$1$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class MushroomListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before invokeSuspend reads it.
    public Object mushrooms;
    public final HomeFragmentBinding binding;

    public MushroomListCollector(HomeFragmentBinding homeFragmentBinding, Continuation<? super MushroomListCollector> continuation) {
        super(2, (Continuation) continuation);
        binding = homeFragmentBinding;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call runs on a new instance, so one emission's value never overwrites another's.
        return ((MushroomListCollector) (Continuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MushroomListCollector collector = new MushroomListCollector(binding, (Continuation) continuation);
        collector.mushrooms = obj;
        return (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure.
        ResultKt.throwOnFailure(obj);
        List<Mushroom> list = (List<Mushroom>) mushrooms;
        ((DiscoverAdapter) binding.rvDiscover.getAdapter()).submitList(list);
        // Traced: an empty list keeps the spinner turning, while null or a list of two mushrooms
        // stops it.
        if (list == null || !list.isEmpty()) {
            binding.refreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
