/*
 * Turns each received broadcast into one of two callbacks, depending on whether the system reports
 * an active, connected network at that moment.
 */
package app.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class ConnectivityReceiver : BroadcastReceiver() {

    var onConnected: () -> Unit = {}
    var onDisconnected: () -> Unit = {}

    override fun onReceive(context: Context, intent: Intent) {

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // A missing active network counts as disconnected, so exactly one callback runs per
        // broadcast.
        if ((activeNetworkInfo != null) && (activeNetworkInfo.isConnected)) {
            onConnected()
        } else {
            onDisconnected()
        }
    }
}
