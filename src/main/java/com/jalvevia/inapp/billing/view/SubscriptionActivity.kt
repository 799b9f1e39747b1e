/*
 * Shows the store's products in a list and buys the selected one. onCreate inflates the binding,
 * and initView attaches the adapter, queues the delayed close-button task and sets the click
 * listeners. listenerViewModel then starts collecting flows in lifecycleScope, so collection stops
 * with the activity. Each tap on a row writes its position into selectedIndex, which is combined
 * with the billing manager's product list. Every combined result goes to SelectedProductCoroutine
 * and then to ProductListCoroutine, and each purchase event goes to FinishActivityCoroutine.
 */
package com.jalvevia.inapp.billing.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import app.iap.ui.ProductAdapter
import com.jalvevia.inapp.databinding.ActivitySubscriptionBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.IapProduct
import subscription.ButtonClickListener
import subscription.FinishActivityCoroutine
import subscription.ProductListCoroutine
import subscription.PurchaseClickListener
import subscription.SelectedIndexCoroutine
import subscription.SelectedProductCoroutine
import subscription.StartViewLaunchTask
import subscription.TermsLinkClickListener

/**
 * The paywall: the store's products with their prices, one of them selected; Continue buys the
 * selected one. The close button shows after a delay; a purchase closes the screen.
 */
class SubscriptionActivity : AppCompatActivity() {

    /**
     * The instance that MushroomApplication initialises at start-up; this screen only reads its
     * product and purchase flows.
     */
    @JvmField
    val billingManager: BillingManager = BillingManager.instance

    /**
     * Starts as null and is public, so the outside listeners and handlers that are given this
     * activity can share it.
     */
    @JvmField
    var selectedProduct: IapProduct? = null

    /**
     * Starts at 0, so an index exists before any tap; a StateFlow drops a value equal to the
     * current one, so tapping the selected row again does not re-run the chain.
     */
    private val selectedIndex = MutableStateFlow(0)

    /**
     * Built on first access in initView; its row callback ignores the product and keeps only the
     * position.
     */
    @JvmField
    val productAdapter: Lazy<ProductAdapter> = lazy {
        ProductAdapter(this) { _: IapProduct, position: Int -> selectedIndex.value = position }
    }

    private lateinit var binding: ActivitySubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before initView reads its views.
        binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        listenerViewModel()
    }

    private fun initView() {
        binding.run {
            rvProductItems.adapter = productAdapter.value
            // StartViewLaunchTask runs once on the main thread, CLOSE_BUTTON_DELAY_MS (3000 ms)
            // after this call.
            imgClose.postDelayed(StartViewLaunchTask(this@SubscriptionActivity, this), CLOSE_BUTTON_DELAY_MS)
            imgClose.setOnClickListener(ButtonClickListener(this@SubscriptionActivity, 0))
            tvContinue.setOnClickListener(PurchaseClickListener(this@SubscriptionActivity))
            tvTermOfUse.setOnClickListener(TermsLinkClickListener(this@SubscriptionActivity))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun listenerViewModel() {
        // combine emits only after each source has a value, then again when either changes;
        // selectedIndex always has one, so the first emission waits for the first product list.
        combine(
            selectedIndex,
            billingManager.productsStateFlow,
            SelectedIndexCoroutine(null) as suspend (Int, List<IapProduct>) -> List<IapProduct>,
        )
            .onEach(SelectedProductCoroutine(this, null) as suspend (List<IapProduct>) -> Unit)
            .onEach(ProductListCoroutine(this, null) as suspend (List<IapProduct>) -> Unit)
            .launchIn(lifecycleScope)
        // Collected on its own, so a purchase event is handled whether or not a product list has
        // arrived.
        billingManager.purchaseEventFlow
            .onEach(FinishActivityCoroutine(this, null) as suspend (Unit) -> Unit)
            .launchIn(lifecycleScope)
    }

    companion object {
        /** Whether the screen was opened by the app at launch rather than by the user. */
        @JvmField
        var openedOnLaunch = true

        const val CLOSE_BUTTON_DELAY_MS = 3000L
    }
}
