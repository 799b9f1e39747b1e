package app.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import renrenor.data.model.Mushroom

/** Rows of [MushroomAdapter]: a mushroom is the same row by name; other items (ads) by identity. */
object MushroomDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Matching mushrooms by name lets a changed field update the row in place instead of replacing
     * it.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is Mushroom && newItem is Mushroom) oldItem.name == newItem.name else oldItem === newItem

    /**
     * Mushroom is a data class, so this compares every field.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
