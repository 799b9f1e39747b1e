/*
 * Tells the list differ how to match models: rows with equal ids count as one item, and such a row
 * is redrawn only when the models differ under equals. It holds no state, so the single INSTANCE
 * serves every adapter.
 */
package app.model3d.list;

import androidx.recyclerview.widget.DiffUtil;

import appmodel.Mushroom3DModel;

import kotlin.jvm.internal.Intrinsics;

public final class ModelItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ModelItemDiffCallback INSTANCE = new ModelItemDiffCallback();

    // Compares the whole models
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Mushroom3DModel) oldItem, (Mushroom3DModel) newItem);
    }

    // Compares only the model ids
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Mushroom3DModel oldModel = (Mushroom3DModel) oldItem;
        Mushroom3DModel newModel = (Mushroom3DModel) newItem;
        return Intrinsics.areEqual(oldModel.id, newModel.id);
    }
}
