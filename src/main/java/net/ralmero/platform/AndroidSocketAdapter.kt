/*
 * Adapts Android's built-in TLS sockets for ALPN. isAvailable limits it to Android API 29 or
 * newer. matchesSocket asks SSLSockets whether the socket is supported. configureTls turns on
 * session tickets and writes the advertised protocol names into the socket's SSL parameters.
 * getSelectedProtocol reads back the negotiated name.
 */
package net.ralmero.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import net.Protocol
import net.ralmero.Platform

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    /**
     * Check if the current [SSLSocket] is compatible with this adapter.
     * See [android.net.ssl.SSLSockets.isSupportedSocket].
     */
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun isAvailable(): Boolean {
        return SdkSupport.isSupported()
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        var applicationProtocol = socket.applicationProtocol
        // Treats an empty string the same as null, so callers get null whenever no protocol name
        // is set.
        if (applicationProtocol == null || applicationProtocol == "") {
            applicationProtocol = null
        }

        return applicationProtocol
    }

    /**
     * Sets the advertised list of protocols used for Application-Layer Protocol Negotiation (ALPN).
     */
    @SuppressLint("NewApi")
    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {


        try {
            SSLSockets.setUseSessionTickets(socket, true)
            // The parameters are read, changed and set back on the socket, because JSSE hands out
            // a copy that does not affect the socket until it is set again.
            val sslParameters = socket.sslParameters
            val names = Platform.alpnProtocolNames(protocols)
            sslParameters.applicationProtocols = names.toTypedArray()
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // SSLSockets throws IllegalArgumentException for a socket it does not support; it is
            // rethrown as IOException so callers handle a single failure type.
            throw IOException("Android internal error", iae)
        }
    }

    object SdkSupport {
        fun isSupported() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
