/*
 * Reads the identification result from the intent and lists its mushrooms through
 * DetectResultsAdapter. A tapped one opens in CollectionDetailsActivity. A missing extra or an
 * empty list leaves the list empty and shows tvEmpty, and a banner ad is loaded into bannerView.
 */
package renrenor.ui.home.detectResults

import android.content.Intent
import android.os.Bundle
import ads.BannerAds
import androidx.core.view.isVisible
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mushroom.fungi.identifier.finder.R
import detectresults.DetectResultsViewModel
import mushroom.response.MushroomResponseData
import org.koin.androidx.viewmodel.ext.android.viewModel
import renrenor.data.model.Mushroom
import renrenor.databinding.ActivityDetectResultsBinding
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity

/**
 * Lists the candidates of an identification with their confidence; a tap opens the details.
 */
class DetectResultsActivity : BaseActivity(R.layout.activity_detect_results) {

    override val viewModel: DetectResultsViewModel by viewModel()
    private val binding by viewBinding(ActivityDetectResultsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra and a null list both become an empty list, so the adapter and tvEmpty
        // never get null.
        @Suppress("DEPRECATION")
        val mushrooms = intent.getParcelableExtra<MushroomResponseData>(EXTRA_MUSHROOM_RESULT)?.mushrooms.orEmpty()

        binding.run {
            btnBack.setOnClickListener { finish() }
            // The method reference hands openDetails to the adapter as the row callback.
            rvResults.adapter = DetectResultsAdapter(mushrooms, ::openDetails)
            tvEmpty.isVisible = mushrooms.isEmpty()
            BannerAds.load(this@DetectResultsActivity, bannerView, getString(R.string.ads_banner_ads_id))
        }
    }

    private fun openDetails(mushroom: Mushroom) {
        // The extra key must equal the one CollectionDetailsActivity reads, or the details screen
        // gets no mushroom.
        startActivity(
            Intent(this, CollectionDetailsActivity::class.java)
                .putExtra("ui.collections.collectionDetails.EXTRA_MUSHROOM", mushroom)
        )
    }

    companion object {
        /**
         * The key under which the caller puts the MushroomResponseData.
         */
        const val EXTRA_MUSHROOM_RESULT = "ui.home.detectResults.EXTRA_MUSHROOM_RESULT"
    }
}
