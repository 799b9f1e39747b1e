/*
 * Binds a list of identification candidates to rows, each with image, name and confidence
 * percentage. The list is given once at construction, and there is no method to replace it. A tap
 * on a row hands its mushroom to the callback.
 */
package renrenor.ui.home.detectResults

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mushroom.fungi.identifier.finder.R
import kotlin.math.roundToInt
import renrenor.data.model.Mushroom
import renrenor.databinding.ItemMushromCollectionBinding

/**
 * Rows of the identification candidates: image, name and confidence.
 */
class DetectResultsAdapter(
    private val mushrooms: List<Mushroom>,
    private val onItemClick: (Mushroom) -> Unit
) : RecyclerView.Adapter<DetectResultsAdapter.ViewHolder>() {

    override fun getItemCount() = mushrooms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMushromCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mushroom = mushrooms[position]
        holder.binding.run {
            // Each bind sets a listener holding that row's own mushroom, so a recycled row reports
            // its new item.
            root.setOnClickListener { onItemClick(mushroom) }
            tvTitle.text = mushroom.name
            // Confidence comes as a fraction (0..1) and shows as a percentage.
            tvDescription.text = root.context.getString(R.string.confidence, (mushroom.confidence * 100).roundToInt())
            // With no images the model is null, and Glide then shows the placeholder.
            Glide.with(ivThumb).load(mushroom.images.firstOrNull())
                .placeholder(R.drawable.img_noimage)
                .centerCrop()
                .into(ivThumb)
        }
    }

    class ViewHolder(val binding: ItemMushromCollectionBinding) : RecyclerView.ViewHolder(binding.root)
}
