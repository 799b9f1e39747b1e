/*
 * A deferred action that opens CollectionDetailsActivity for one mushroom, started from the
 * fragment it captured; it runs only when something invokes it, such as the ActionGate in
 * MushroomItemClickHandler.
 */
package collections;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import renrenor.data.model.Mushroom;
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;

import kotlin.Unit;

public final class OpenDetailsAction extends Lambda implements Function0 {
    public final CollectionsFragment fragment;
    public final Mushroom mushroom;

    public OpenDetailsAction(CollectionsFragment collectionsFragment, Mushroom mushroom) {
        super(0);
        this.fragment = collectionsFragment;
        this.mushroom = mushroom;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(this.fragment.getContext(), CollectionDetailsActivity.class);
        // The key string must match the one the details screen reads back; putExtra accepting the
        // mushroom means Mushroom is Parcelable or Serializable.
        intent.putExtra("ui.collections.collectionDetails.EXTRA_MUSHROOM", this.mushroom);
        // Starts from the fragment, so the fragment must still be attached when the gate finally
        // runs this.
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
