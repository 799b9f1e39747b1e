/*
 * One click listener serving two activities, chosen by kind: 0 finishes the
 * CollectionDetailsActivity in target, and any other value sends a back press through the
 * SearchActivity's OnBackPressedDispatcher.
 */
package ui.collections.listeners;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;

import base.BaseActivity;

import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;
import renrenor.ui.search.SearchActivity;

import q5.e6_2;

public final class FinishOrSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind, a CollectionDetailsActivity for 0 and a SearchActivity otherwise, or
     * the cast in onClick throws ClassCastException.
     */
    public FinishOrSearchClickListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = (CollectionDetailsActivity) target;
                e6_2.g(activity, "this$0");
                activity.finish();
                break;
            }

            default: {
                ComponentActivity activity = (SearchActivity) target;
                e6_2.g(activity, "this$0");
                // Going through the dispatcher lets registered back callbacks run before the
                // default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
