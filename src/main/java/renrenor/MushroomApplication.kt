package renrenor

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.widget.Toast
import app.billing.AppProducts
import app.billing.BillingManager
import app.connectivity.ConnectivityReceiver
import app.di.AppModule
import com.chibatching.kotpref.Kotpref
import com.mushroom.fungi.identifier.finder.R
import mushroom.di.AppModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts the app's parts: preferences (Kotpref), the Koin graph (the android context and
 * [AppModules.modules]) and the network loss/return notice.
 */
open class MushroomApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Comes first, so Kotpref models such as BillingPref can be read by everything started
        // below.
        Kotpref.init(this)
        BillingManager.instance.init(this, AppProducts())
        val contextModule = c0.b_2.g(false, AppModule(this), 1)
        // The context module is listed before AppModules.modules.
        startKoin { modules((listOf(contextModule) + AppModules.modules).map { it.module }) }

        // Set only by a reported loss, so the first connected callback after start shows no
        // "restored" toast.
        var disconnected = false
        val receiver = ConnectivityReceiver()
        receiver.onDisconnected = {
            disconnected = true
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
        }
        receiver.onConnected = {
            if (disconnected) {
                disconnected = false
                Toast.makeText(this, R.string.internet_connection_restored, Toast.LENGTH_SHORT).show()
            }
        }
        // Registered with the application, so the notices cover every screen.
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Runs only where the process is emulated (tests); a device kills the process instead. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
