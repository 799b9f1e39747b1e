/*
 * A one-argument function given to MushroomAdapter as its item click callback, bound to the
 * fragment as its receiver. On each click it creates the shared ActionGate if it is missing, then
 * passes the gate the host activity and an OpenDetailsAction for the clicked mushroom; whether and
 * when that action runs is up to gate.proceed.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import gate.ActionGate;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import renrenor.data.model.Mushroom;

import kotlin.Unit;

public final class MushroomItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public MushroomItemClickHandler(Object obj) {
        super(1, obj, CollectionsFragment.class, "itemClick", "itemClick(Lmushidentifier/data/model/Mushroom;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Mushroom mushroom = (Mushroom) obj;
        // A null item throws here, so the adapter must pass a real Mushroom.
        Intrinsics.checkNotNullParameter(mushroom, "p0");
        CollectionsFragment collectionsFragment = (CollectionsFragment) this.receiver;
        Objects.requireNonNull(collectionsFragment);
        // Lazily create the shared gate before routing the click through it
        if (ActionGate.instance == null) {
            ActionGate.instance = new ActionGate(null);
        }
        ActionGate gate = ActionGate.instance;
        Intrinsics.checkNotNull(gate);
        // requireActivity throws if the fragment is detached when the click arrives.
        gate.proceed(collectionsFragment.requireActivity(), new OpenDetailsAction(collectionsFragment, mushroom));
        return Unit.INSTANCE;
    }
}
