/*
 * Shows a mixed list of mushrooms and native ads in a RecyclerView. Items are typed as Any:
 * getItemViewType maps a NativeAd to 200 and anything else to 100, onCreateViewHolder picks the ad
 * layout or the mushroom binding from that code, and onBindViewHolder branches on the holder's
 * class. List diffs run through MushroomDiffCallback on a single executor shared by every
 * instance. Mushroom rows load their first image through the injected Glide RequestManager and
 * pass taps to the click callback.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.mushroom.fungi.identifier.finder.R
import app.ads.NativeAdBinder
import app.flow.transform.setTextOrHide
import java.util.concurrent.Executors
import renrenor.data.model.Mushroom
import renrenor.databinding.ItemMushromCollectionBinding

class MushroomAdapter(
    val context: Context,
    val requestManager: RequestManager,
    val onMushroomClick: (Mushroom) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(buildConfig()) {

    companion object {
        private val diffExecutor = Executors.newSingleThreadExecutor()

        /**
         * Lives in the companion because the superclass constructor argument is evaluated before
         * any instance exists.
         */
        private fun buildConfig(): AsyncDifferConfig<Any> {
            val config = AsyncDifferConfig.Builder<Any>(MushroomDiffCallback)
            // Diffing runs on one background thread that all these adapters share, so list
            // comparisons are computed serially and never block the main thread.
            config.setBackgroundThreadExecutor(diffExecutor)
            return config.build()
        }
    }

    /**
     * These codes must match the 200 check in onCreateViewHolder; any item that is not a NativeAd,
     * Mushroom or not, gets 100.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NativeAd -> 200
            else -> 100
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 200) {
            AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ad_medium, parent, false)
            )
        } else {
            MushroomViewHolder(
                ItemMushromCollectionBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> {
                // The cast holds because AdViewHolder is only created for type 200, which
                // getItemViewType gives only to NativeAd items.
                val nativeAd = getItem(position) as NativeAd

                val adView = holder.view.findViewById<NativeAdView>(R.id.nativeView)
                NativeAdBinder.bind(adView, nativeAd)
            }

            is MushroomViewHolder -> {
                (getItem(position) as? Mushroom)?.let { mushroom ->
                    // Use the binding instance to access views
                    holder.binding.root.setOnClickListener { onMushroomClick(mushroom) }

                    // A 100-type item that is not a Mushroom skips this block, so the recycled row
                    // keeps its previous contents.
                    holder.binding.tvTitle.text = mushroom.name

                    holder.binding.tvDescription.setTextOrHide(mushroom.description)

                    // An empty image list passes null to load, and with no error or fallback
                    // drawable set, Glide shows the placeholder.
                    requestManager.load(mushroom.images.firstOrNull())
                        .placeholder(R.drawable.img_noimage)
                        .centerCrop()
                        .into(holder.binding.ivThumb)
                }
            }
        }
    }

    inner class MushroomViewHolder(val binding: ItemMushromCollectionBinding) :
        BaseViewHolder(binding.root)

    /**
     * Keeps the raw inflated view, so the NativeAdView is looked up by id on every bind.
     */
    inner class AdViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
