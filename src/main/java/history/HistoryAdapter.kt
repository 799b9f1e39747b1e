package history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import renrenor.data.model.History
import renrenor.databinding.ItemSearchHistoryBinding
import ui.collections.listeners.Open3DListClickListener
import ui.collections.listeners.OpenWebClickListener

/**
 * Rows of past searches: a tap on a row hands its entry to onItemClick, a tap on its delete icon
 * to onItemAction.
 */
class HistoryAdapter(
    @JvmField val onItemClick: (History) -> Unit,
    @JvmField val onItemAction: (History) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    var items: List<History> = emptyList()

    /**
     * Keeps the list as passed and redraws every row; rows are not diffed.
     */
    fun setData(list: List<History>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Listeners are set on each bind, so a reused row reports the entry it currently shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val history = items[position]
        holder.binding.tvQuery.text = history.query
        // Every nonzero kind of these listeners hands the entry back to this adapter's callbacks.
        holder.binding.root.setOnClickListener(OpenWebClickListener(this, history, 1))
        // The row and its delete icon report separately, to onItemClick and onItemAction.
        holder.binding.ivDelete.setOnClickListener(Open3DListClickListener(this, history, 1))
    }

    class ViewHolder(val binding: ItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
