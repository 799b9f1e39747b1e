/*
 * Click listener with two uses chosen by kind. With 0, target is a CollectionDetailsActivity and
 * mushroom a Mushroom, and a click opens WebViewActivity at the mushroom's wikiUrl; with any other
 * value, target is a HistoryAdapter and mushroom a History entry handed to the adapter's
 * onItemClick.
 */
package ui.collections.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import history.HistoryAdapter;

import renrenor.data.model.History;
import renrenor.data.model.Mushroom;
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;
import renrenor.ui.webview.WebViewActivity;

import q5.e6_2;

public final class OpenWebClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object mushroom;

    /**
     * A wrong pairing of kind with target or mushroom fails only at click time, with
     * ClassCastException.
     */
    public OpenWebClickListener(Object target, Object mushroom, int kind) {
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
                Intent intent = new Intent(activity, WebViewActivity.class);
                // wikiUrl is passed as is, since nothing here checks it for null or emptiness;
                // WebViewActivity has to read this same key.
                intent.putExtra("com.fxc.a160_birdidentifier.ui.webview.URL_KEY", mushroom.wikiUrl);
                activity.startActivity(intent);
                break;
            }

            default: {
                HistoryAdapter owner = (HistoryAdapter) target;
                History query = (History) mushroom;
                e6_2.g(owner, "this$0");
                e6_2.g(query, "$query");
                // This branch calls onItemClick, whereas Open3DListClickListener's matching branch
                // calls onItemAction.
                owner.onItemClick.invoke(query);
            }
        }
    }
}
