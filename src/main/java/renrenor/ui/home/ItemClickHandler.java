/*
 * Handles a tap on a discovery list item. It shows an interstitial through the shared
 * InterstitialManager and hands the manager a CollectionDetailsLauncher for the tapped mushroom.
 * As a function reference, it is bound to the HomeFragment passed in as receiver.
 */
package renrenor.ui.home;

import interstitial.InterstitialManager;

import kotlin.Unit;

import java.util.Objects;

import renrenor.data.model.Mushroom;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

public final class ItemClickHandler extends FunctionReference implements Function1 {
    public ItemClickHandler(Object obj) {
        super(1, obj, HomeFragment.class, "itemClick", "itemClick(Lmushidentifier/data/model/Mushroom;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        Mushroom mushroom = (Mushroom) object;
        Intrinsics.checkNotNullParameter(mushroom, "p0");
        HomeFragment fragment = (HomeFragment) receiver;
        Objects.requireNonNull(fragment);
        // The manager is created on the first click if it is still null, then reused for later
        // clicks.
        if (InterstitialManager.instance == null) {
            InterstitialManager.instance = new InterstitialManager(null);
        }
        InterstitialManager instance = InterstitialManager.instance;
        Intrinsics.checkNotNull(instance);
        // requireActivity throws IllegalStateException if the fragment is detached at click time.
        instance.show(fragment.requireActivity(), new CollectionDetailsLauncher(fragment, mushroom));

        return Unit.INSTANCE;
    }
}
