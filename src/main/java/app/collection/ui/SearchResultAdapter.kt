/*
 * Shows a list mixing mushroom results and native ads in a RecyclerView, with an optional trailing
 * load-more row. Each entry in items is mapped to a view-type code: 100 for anything that is not
 * an ad, 200 for a NativeAd, and 150 for the footer. onCreateViewHolder inflates the matching
 * holder and onBindViewHolder fills it. Binding the footer calls onLoadMore, and the caller can
 * then append the next page through addData. clear empties the list and turns the footer back on.
 */
package app.collection.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdBinder
import app.flow.transform.setTextOrHide
import com.bumptech.glide.RequestManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.mushroom.fungi.identifier.finder.R
import renrenor.data.model.Mushroom
import renrenor.databinding.ItemMushromCollectionBinding

class SearchResultAdapter(
    private val context: Context,
    private val requestManager: RequestManager,
    private val onItemClick: (Mushroom, Int) -> Unit,
    private val onLoadMore: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Mushroom and NativeAd objects side by side. Anything else gets type 100 but is left
     * unbound by onBindViewHolder.
     */
    var items: MutableList<Any> = mutableListOf()

    /**
     * Setting this does not notify the adapter, so the footer only appears or disappears on the
     * next refresh.
     */
    var showLoadMore = true

    fun clear() {
        // Turns paging back on so the next search can show the footer again.
        showLoadMore = true
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Adds a page of results after the current ones.
     */
    fun addData(list: List<Any>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * One extra row is appended after the items while showLoadMore is true, e.g. 5 items gives 6
     * rows. An empty list gets no footer, so it asks for no page while its first one loads.
     */
    override fun getItemCount() = items.size + (if (showLoadMore && items.isNotEmpty()) 1 else 0)

    override fun getItemViewType(position: Int): Int {
        // Only the footer can sit at index items.size. With 5 items, position 5 gives 150 and
        // positions 0 to 4 index into items.
        return if (showLoadMore && position == items.size) {
            150
        } else if (items[position] is NativeAd) 200 else 100
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            150 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_load_more, parent, false)
                LoadMoreViewHolder(view)
            }
            200 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ad_medium, parent, false)
                AdViewHolder(view)
            }
            else -> MushroomViewHolder(
                ItemMushromCollectionBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is MushroomViewHolder -> {
                // A non-Mushroom entry that still got type 100 leaves the row as it was.
                val item = items[position] as? Mushroom ?: return
                holder.binding.root.setOnClickListener {
                    // The position is read when the click happens, so rows that shifted after
                    // binding report their current index.
                    onItemClick(item, holder.adapterPosition)
                }
                holder.binding.tvTitle.text = item.name
                holder.binding.tvDescription.setTextOrHide(item.description)
                // Loads the first image, or null when there are no images. The placeholder is
                // shown until a result arrives.
                requestManager.load(item.images.firstOrNull())
                    .placeholder(R.drawable.img_noimage)
                    .centerCrop()
                    .into(holder.binding.ivThumb)
            }
            is LoadMoreViewHolder -> {
                // Runs every time the footer row is bound, including rebinds after
                // notifyDataSetChanged.
                onLoadMore()
            }
            is AdViewHolder -> {
                val nativeAdView = holder.view.findViewById<NativeAdView>(R.id.nativeView)
                // The cast holds because type 200, and so AdViewHolder, is chosen only when this
                // entry is a NativeAd.
                NativeAdBinder.bind(nativeAdView, items[position] as NativeAd)
            }
        }
    }

    inner class LoadMoreViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    inner class MushroomViewHolder(val binding: ItemMushromCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
