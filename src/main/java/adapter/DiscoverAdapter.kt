/*
 * A ListAdapter over mushrooms: each submitted list is diffed against the current one through
 * DiffCallback, so only changed rows are rebound. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder fills it with the name, the click handler and a Glide thumbnail.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.mushroom.fungi.identifier.finder.R
import renrenor.data.model.Mushroom
import renrenor.databinding.ItemDiscoveryBinding

/** The home tab's discovery list: one row per mushroom (first image and name); a tap opens it. */
class DiscoverAdapter(
    val context: Context,
    val requestManager: RequestManager,
    val onClick: (Mushroom) -> Unit
) : ListAdapter<Mushroom, DiscoverAdapter.ViewHolder>(DiffCallback) {

    /**
     * The row is inflated against the parent for its layout params but not attached, since
     * RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDiscoveryBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mushroom = getItem(position)
        // The listener is replaced on each bind, so a recycled row always opens the mushroom it
        // now shows.
        holder.binding.root.setOnClickListener { onClick(mushroom) }
        holder.binding.tvTitle.text = mushroom.name
        // A mushroom with no images loads null; both fallback drawables are img_noimage, so that
        // row shows it as well.
        requestManager.load(mushroom.images.firstOrNull())
            .placeholder(R.drawable.img_noimage)
            .error(R.drawable.img_noimage)
            .into(holder.binding.ivThumb)
    }

    class ViewHolder(val binding: ItemDiscoveryBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<Mushroom>() {
        /**
         * Rows match by name, so two mushrooms with the same name count as one row; == then
         * decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: Mushroom, newItem: Mushroom) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: Mushroom, newItem: Mushroom) = oldItem == newItem
    }
}
