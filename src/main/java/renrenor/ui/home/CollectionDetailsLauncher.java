/*
 * Opens the collection details screen for one mushroom. ItemClickHandler builds it with the
 * fragment and the tapped item and passes it to the interstitial manager to run.
 */
package renrenor.ui.home;

import android.content.Intent;

import kotlin.Unit;

import renrenor.data.model.Mushroom;
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CollectionDetailsLauncher extends Lambda implements Function0 {
    public final HomeFragment fragment;
    public final Mushroom mushroom;

    public CollectionDetailsLauncher(HomeFragment homeFragment, Mushroom mushroom) {
        super(0);
        this.fragment = homeFragment;
        this.mushroom = mushroom;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this finally runs.
        Intent intent = new Intent(this.fragment.requireActivity(), CollectionDetailsActivity.class);

        // The receiving activity must read the mushroom back under this same key string.
        intent.putExtra("ui.collections.collectionDetails.EXTRA_MUSHROOM", this.mushroom);
        this.fragment.startActivity(intent);

        return Unit.INSTANCE;
    }
}
