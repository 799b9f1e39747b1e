/*
 * Runs the main screen: a non-swipeable view pager of tabs from MainPagerAdapter, a bottom
 * navigation bar, a search field, a scan button and a left drawer whose entries switch tabs.
 * onCreate sets up the pager and wires click, key and drawer listeners, each handed the activity,
 * its binding or both. It then collects five view-model flows on lifecycleScope and starts an
 * app-config fetch on the view model's scope, so that fetch is tied to the view model rather than
 * the activity. showHomeTab and showCollectionTab keep the drawer highlight and the visible page
 * in step. Back presses are gated by backPressedOnce.
 */
package renrenor.ui.main

import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.camera.OpenCloseCameraClickListener
import app.camera.BindingClickListener
import app.base.BaseActivity
import app.billing.ActivityResultHandler
import app.main.CloseDrawerAfterAdListener
import app.main.NavigateCollectionsListener
import app.main.FetchAppConfigsCollector
import app.main.FetchAppConfigsErrorHandler
import app.main.NavigateHomeListener
import app.main.MainActionRequestsCollector
import app.main.NewVersionDialogCoroutine
import app.main.DrawerVisibilityCoroutine
import app.main.MainPagerAdapter
import app.main.AppSuspendDialogCoroutine
import app.main.BindViewModelCollector
import app.main.MainViewModel
import app.main.CloseDrawerListener
import app.main.OpenDrawerListener
import app.main.SearchKeyListener
import app.main.RateAppListener
import app.main.ShowTermClick
import app.main.StatusBarDrawerListener
import app.menu.BottomNavigationItemClick
import app.util.changeDrawableColor
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mushroom.fungi.identifier.finder.R
import es.dmoral.toasty.Toasty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import renrenor.databinding.ActivityMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity(R.layout.activity_main) {

    companion object {
        /** The delegated properties, read by the Java listeners of this screen. */
        @JvmField
        val delegatedProperties = arrayOf<KProperty<Any>>(MainActivity::binding)
    }

    override val viewModel: MainViewModel by viewModel()
    val binding: ActivityMainBinding by viewBinding()

    /**
     * Lazy without synchronization because it is first read in onCreate on the main thread, when
     * the pager's adapter is assigned.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { MainPagerAdapter(this) }
    /**
     * True only during the two seconds after a first back press; a second press inside that window
     * is passed on to the dispatcher.
     */
    private var backPressedOnce = false

    /**
     * Registration must happen during construction, before the activity is started, which is why
     * this is a property initializer; OpenCameraAction launches the camera through it.
     */
    @JvmField
    val cameraLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Init viewpager
        binding.viewPager.run {
            adapter = pagerAdapter
            // Keeps pages up to two positions either side of the current one alive, so moving
            // between pages does not rebuild them.
            offscreenPageLimit = 2
            // Swiping is off, so pages change only through setCurrentPage, which the tab methods
            // call.
            isUserInputEnabled = false
        }

        binding.run {
            bottomNavigationView.background = null
            // Disabled menu items cannot be selected, so index 1 never reaches
            // BottomNavigationItemClick.
            bottomNavigationView.menu.getItem(1).isEnabled = false

            leftNavigationView.run {
                // The version label is a fixed string, not read from the installed package.
                tvVersion.text = "Version: 5.0"
            }
        }

        with(binding) {
            btnMenu.setOnClickListener(OpenDrawerListener(this))
            btnPremium.setOnClickListener(BindingClickListener(this@MainActivity, 1))
            edtSearch.setOnKeyListener(SearchKeyListener(this@MainActivity))
            fabScan.setOnClickListener(OpenCloseCameraClickListener(this@MainActivity, 1))
            bottomNavigationView.setOnItemSelectedListener(BottomNavigationItemClick(this@MainActivity))
            drawerLayout.addDrawerListener(StatusBarDrawerListener(this@MainActivity))

            leftNavigationView.run {
                // Inside with, this@with is the whole ActivityMainBinding, so the drawer listeners
                // get every view of the screen, not just the navigation view.
                ivBack.setOnClickListener(CloseDrawerListener(this@with))
                tvHome.setOnClickListener(NavigateHomeListener(this@with, this@MainActivity))
                tvCollection.setOnClickListener(NavigateCollectionsListener(this@with, this@MainActivity))
                tvTerm.setOnClickListener(ShowTermClick(this@MainActivity, this@with))
                tvRate.setOnClickListener(RateAppListener(this@MainActivity, this@with))
                tvPrivacy.setOnClickListener(CloseDrawerAfterAdListener(this@MainActivity, this@with))
            }
        }

        // Init observers
        viewModel.state.onEach(BindViewModelCollector(this, null) as suspend (Any?) -> Unit).launchIn(lifecycleScope)
        // Every flow here is collected in lifecycleScope, so each collection is cancelled when the
        // activity is destroyed.
        viewModel.appSuspendState.onEach(AppSuspendDialogCoroutine(this, null) as suspend (Any?) -> Unit).launchIn(lifecycleScope)
        viewModel.newVersionState.onEach(NewVersionDialogCoroutine(this, null) as suspend (Any?) -> Unit).launchIn(lifecycleScope)
        viewModel.hasPurchased.onEach(DrawerVisibilityCoroutine(this, null) as suspend (Any?) -> Unit).launchIn(lifecycleScope)
        // MainActionRequestsCollector is passed directly, without the cast and null argument the
        // other collectors use.
        viewModel.requests.onEach(MainActionRequestsCollector(this)).launchIn(lifecycleScope)

        // Get app configs
        viewModel.repository.remoteData.getAppConfigs()
                .flowOn(Dispatchers.IO)
                .catch(FetchAppConfigsErrorHandler(null) as suspend Any?.(Throwable) -> Unit)
                .onEach(FetchAppConfigsCollector(viewModel, null) as suspend (Any?) -> Unit)
                .launchIn(viewModel.viewModelScope)
    }

    /**
     * Handle when back button pressed
     * */
    override fun onBackPressed() {
        // Reached only by a second press within the two-second window.
        if (backPressedOnce) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            backPressedOnce = true
            val message = resources.getString(R.string.please_click_back_again_to_exit)
            Toasty.custom(
                    this,
                    message,
                    null,
                    ContextCompat.getColor(this, R.color.normalColor),
                    ContextCompat.getColor(this, R.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    false,
                    true
            ).show()
            // Resets the flag after 2000 ms: a press at 0 s shows the toast, a press at 1.5 s goes
            // to the dispatcher, and a press at 2.5 s shows the toast again.
            lifecycleScope.launch {
                delay(2000)
                backPressedOnce = false
            }
        }
    }

    /**
     * Moves the drawer highlight to Collection, gives it bg_item_drawer with colorPrimary text and
     * icon, and reverts Home to no background and white. It then closes the drawer and shows page
     * 1.
     */
    fun showCollectionTab() {
        binding.leftNavigationView.apply {
            tvHome.background = null
            tvHome.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.white))
            tvHome.changeDrawableColor(R.color.white)

            tvCollection.background = ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_item_drawer)
            tvCollection.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.colorPrimary))
            tvCollection.changeDrawableColor(R.color.colorPrimary)
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START)
        setCurrentPage(1)
    }

    /**
     * Mirror of showCollectionTab: highlights Home, resets Collection to white with no background,
     * closes the drawer and shows page 0.
     */
    fun showHomeTab() {
        binding.leftNavigationView.apply {
            tvHome.background = ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_item_drawer)
            tvHome.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.colorPrimary))
            tvHome.changeDrawableColor(R.color.colorPrimary)

            tvCollection.background = null
            tvCollection.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.white))
            tvCollection.changeDrawableColor(R.color.white)
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START)
        setCurrentPage(0)
    }

    fun setCurrentPage(position: Int) {
        // Passing false jumps straight to the page without animating through the pages between.
        binding.viewPager.setCurrentItem(position, false)
    }
}
