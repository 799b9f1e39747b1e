package renrenor.ui.search

import android.content.Intent
import renrenor.data.model.Mushroom
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity

/** Opens the details of a tapped search result. */
class ResultSelectedCallback(private val activity: SearchActivity) : (Mushroom, Int) -> Unit {

    override fun invoke(mushroom: Mushroom, position: Int) {
        val intent = Intent(activity, CollectionDetailsActivity::class.java)
        // The detail screen reads the mushroom under this exact key.
        intent.putExtra("ui.collections.collectionDetails.EXTRA_MUSHROOM", mushroom)
        // The search screen is not finished, so back from the details returns to the results.
        activity.startActivity(intent)
    }
}
