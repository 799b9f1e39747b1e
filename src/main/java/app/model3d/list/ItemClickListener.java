/*
 * Click handler for one list row: it holds the adapter and that row's model, and a click passes
 * the model to the adapter's onItemClick callback, so each bound row reports its own model.
 */
package app.model3d.list;

import android.view.View;

import appmodel.Mushroom3DModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final Mushroom3DModel model;
    public final Model3DAdapter adapter;

    public ItemClickListener(Model3DAdapter model3DAdapter, Mushroom3DModel model3DModel) {
        this.adapter = model3DAdapter;
        this.model = model3DModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Model3DAdapter model3DAdapter = this.adapter;
        Mushroom3DModel item = this.model;
        Intrinsics.checkNotNullParameter(model3DAdapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$this_run");
        model3DAdapter.onItemClick.invoke(item);
    }
}
