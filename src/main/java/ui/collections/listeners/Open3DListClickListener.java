/*
 * Click listener with two uses chosen by kind. With 0, target is a CollectionDetailsActivity and
 * mushroom a Mushroom, and a click opens Model3DListActivity with that mushroom as an extra; with
 * any other value, target is a HistoryAdapter and mushroom a History entry that is passed to the
 * adapter's onItemAction.
 */
package ui.collections.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import history.HistoryAdapter;

import renrenor.data.model.History;
import renrenor.data.model.Mushroom;
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;
import renrenor.ui.collections.collectionDetails.model3dList.Model3DListActivity;

import q5.e6_2;

public final class Open3DListClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object mushroom;

    /**
     * The arguments are untyped, so a wrong pairing of kind with target or mushroom fails only at
     * click time, with ClassCastException.
     */
    public Open3DListClickListener(Object target, Object mushroom, int kind) {
        this.kind = kind;
        this.target = target;
        this.mushroom = mushroom;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = (CollectionDetailsActivity) target;
                Mushroom mushroom = (Mushroom) this.mushroom;
                Intent intent = new Intent(activity, Model3DListActivity.class);
                // This putExtra call compiles only because Mushroom is Parcelable or Serializable;
                // Model3DListActivity has to read the same key.
                intent.putExtra("ui.collections.collectionDetails.model3dList.EXTRA_MUSHROOM", mushroom);
                activity.startActivity(intent);
                break;
            }

            default: {
                HistoryAdapter owner = (HistoryAdapter) target;
                History query = (History) mushroom;
                e6_2.g(owner, "this$0");
                e6_2.g(query, "$query");
                // This branch calls onItemAction, whereas OpenWebClickListener's matching branch
                // calls onItemClick.
                owner.onItemAction.invoke(query);
            }
        }
    }
}
