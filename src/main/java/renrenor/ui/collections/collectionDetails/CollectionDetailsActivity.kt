/*
 * Shows one mushroom passed in the launching intent: its details, an image slider, a banner ad, an
 * add-to-collection action and a full-screen image overlay with a download button. The intent's
 * mushroom is stored in the view model, and the view model's mushroomState flow then drives view
 * binding and the slider's image list, while isLoading drives view visibility. A download first
 * checks the storage permission, or asks for it and retries from the permission callback. It then
 * queues the image with DownloadManager and polls its status on an IO coroutine, toasting each
 * change. pendingDownloadUrl is shared by the button, the permission callback and hideImageLayout.
 */
package renrenor.ui.collections.collectionDetails

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import ads.loadBannerAd

import base.BaseActivity

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.mushroom.fungi.identifier.finder.R

import ui.collections.listeners.CollectionDetailsViewModel

import helpers.ViewHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import renrenor.data.model.Mushroom
import renrenor.databinding.ActivityCollectionDetailsBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import slider.ImageSliderAdapter
import app.functional.g_2
import ui.collections.listeners.BindViewModelCoroutine
import ui.collections.listeners.VisibilityCoroutine

import java.io.File

class CollectionDetailsActivity : BaseActivity(R.layout.activity_collection_details) {
    override val viewModel: CollectionDetailsViewModel by viewModel()
    val binding: ActivityCollectionDetailsBinding by viewBinding(CreateMethod.BIND)
    /**
     * Built on first access, which happens in onCreate when it is handed to the slider; later
     * image emissions reach that same instance through value.
     */
    val sliderAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        ImageSliderAdapter(this, Glide.with(this), CollectionDetailsItemClick(this)) }
    /**
     * Read by onBackPressed so that back closes the overlay before it leaves the screen.
     */
    var imageLayoutVisible = false
    val viewHelper: ViewHelper = ViewHelper(this, arrayOf())
    /**
     * Written by the polling coroutine; a toast fires only when statusText differs from
     * lastStatusText, and lastStatusText carries over between downloads.
     */
    var statusText: kotlin.String = ""
    var lastStatusText: kotlin.String = ""
    /**
     * A null value makes the download button do nothing, and hideImageLayout resets it to null.
     */
    var pendingDownloadUrl: kotlin.String? = null

    override fun onBackPressed() {
        if (imageLayoutVisible) {
            hideImageLayout()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
        // The extra seeds the view model's selected mushroom, which the mushroomState flow below
        // is collected from.
        intent.getParcelableExtra<Mushroom>(EXTRA_MUSHROOM)?.let {
            viewModel.selectedMushroom.value = it
        } ?: run {
            finish()
        }
        binding.apply {
            btnBack.setOnClickListener { finish() }
            loadBannerAd(this@CollectionDetailsActivity, bannerView, getString(R.string.ads_banner_ads_id))
            // tryEmit does not suspend, so it can be called directly from the click listener.
            cvAddToCollection.setOnClickListener { viewModel.refreshRequests.tryEmit(Unit) }
            imageSlider.setSliderAdapter(sliderAdapterLazy.value)
            viewImageLayout.apply {
                btnClose.setOnClickListener { hideImageLayout() }
                btnDownloadImage.setOnClickListener {
                    // The return leaves only the click lambda, not onCreate.
                    val url = pendingDownloadUrl ?: return@setOnClickListener
                    // Public Pictures needs the storage permission only before API 29.
                    if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(
                            this@CollectionDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        downloadImage(url)
                    } else {
                        // Request code 1 is matched in onRequestPermissionsResult, which retries
                        // the download with pendingDownloadUrl.
                        ActivityCompat.requestPermissions(
                            this@CollectionDetailsActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1
                        )
                    }
                }
            }
        }
        val detailsBinding = binding
        // Every non-null mushroom rebinds the views, but its image list reaches the slider only
        // when it differs from the previous one, so a rebind with the same images does not
        // resubmit the list.
        viewModel.mushroomState.filterNotNull()
            .onEach { mushroom -> BindViewModelCoroutine(detailsBinding, this, null).i(mushroom, null) }
            .map { mushroom -> mushroom.images }
            .distinctUntilChanged()
            .onEach { images -> sliderAdapterLazy.value.submitList(images) }
            .launchIn(lifecycleScope)
        // Collected only for its side effects; the collection ends when lifecycleScope is
        // cancelled.
        viewModel.refreshState.launchIn(lifecycleScope)
        // Each loading flag is passed to VisibilityCoroutine to show or hide views.
        viewModel.isLoading
            .onEach { isLoading -> VisibilityCoroutine(detailsBinding, null).i(isLoading, null) }
            .launchIn(lifecycleScope)
    }

        @SuppressLint("Range")
        fun downloadImage(url: String) {

        val downloadDirectory = File(Environment.DIRECTORY_PICTURES)
            if (!downloadDirectory.exists()) {
                downloadDirectory.mkdirs()
            }
            val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            // The file name is the text after the last slash, so ".../img/cap.jpg" gives
            // "cap.jpg"; a URL with no slash gives lastIndexOf -1, so the whole URL is used.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(url.substring(url.lastIndexOf("/") + 1))
                .setDescription("")
                .setDestinationInExternalPublicDir(downloadDirectory.toString(), url.substring(url.lastIndexOf("/") + 1))

            // The returned id is the only link to this download and filters the status query
            // below.
            val downloadID = manager.enqueue(request)

            val query = DownloadManager.Query().setFilterById(downloadID)

            // Poll the download status until it succeeds or fails, or the screen is destroyed, showing a
            // toast whenever it changes
            lifecycleScope.launch(Dispatchers.IO){
                var polling=true
                // isActive ends the loop when lifecycleScope is cancelled, for example when the
                // activity is destroyed.
                while (polling && isActive){
                    val cursor = manager.query(query)
                    // A download removed meanwhile leaves no row: stop polling.
                    if (!cursor.moveToFirst()) { cursor.close(); break }
                    // Clearing the flag still lets the rest of this pass run, so a final success
                    // or failure is toasted before the loop exits.
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) in intArrayOf(DownloadManager.STATUS_SUCCESSFUL, DownloadManager.STATUS_FAILED)){
                        polling = false
                    }
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    // Any status not listed maps to an empty text.
                    statusText = when (status) {
                        DownloadManager.STATUS_FAILED -> resources.getString(R.string.download_failed)
                        DownloadManager.STATUS_PAUSED -> resources.getString(R.string.paused)
                        DownloadManager.STATUS_SUCCESSFUL -> resources.getString(R.string.download_successfully)
                        DownloadManager.STATUS_PENDING-> resources.getString(R.string.pending)
                        DownloadManager.STATUS_RUNNING-> resources.getString(R.string.downloading)
                        else -> {""}
                    }
                    if (statusText != lastStatusText){
                        // A toast must be shown on the main thread, while the loop itself stays on
                        // IO.
                        withContext(Dispatchers.Main){
                            Toast.makeText(
                                this@CollectionDetailsActivity,
                                statusText,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        lastStatusText = statusText
                    }
                    // The cursor is closed on every pass, so each query opens a fresh one.
                    cursor.close()
                }
            }
        }

    /**
     * Closes the overlay and drops the pending URL, so the download button does nothing until a
     * new URL is set.
     */
    fun hideImageLayout() {
        binding.flImageLayout.apply {
            visibility = View.GONE
        }
        imageLayoutVisible = false
        viewHelper.reset()
        pendingDownloadUrl = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // grantResults can be empty when the request is interrupted, so it is checked before its
        // first entry is read.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingDownloadUrl?.let { url ->
                    downloadImage(url)
                }
            }
        }
    }

    companion object {
        /**
         * Key under which the launching intent carries the Mushroom parcelable that onCreate
         * reads.
         */
        private const val EXTRA_MUSHROOM = "ui.collections.collectionDetails.EXTRA_MUSHROOM"

        /** Stands for the class's delegated-property array, which the screen's Java listeners read and do not use. */
        @JvmField
        val bindingProperties = arrayOf<g_2<Any>>()
    }
}
