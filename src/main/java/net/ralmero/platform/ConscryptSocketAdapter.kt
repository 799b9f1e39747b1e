/*
 * Adapts Conscrypt sockets for ALPN through Conscrypt's static helpers. A socket matches when
 * Conscrypt recognizes it. configureTls enables session tickets and sets the advertised protocol
 * names. getSelectedProtocol returns the negotiated name, or null for any socket Conscrypt does
 * not own; non-matching sockets are left untouched.
 */
package net.ralmero.platform

import javax.net.ssl.SSLSocket
import net.Protocol
import net.ralmero.ConscryptSupport
import net.ralmero.Platform
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
    override fun isAvailable(): Boolean {
        return ConscryptSupport.isAvailable
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            val names = Platform.alpnProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(socket, names.toTypedArray())
        }
    }

    companion object {
        val factory = object : Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Matches only when Conscrypt support is available and the socket belongs to
                // Conscrypt; create returns a new adapter each call.
                return ConscryptSupport.isAvailable && Conscrypt.isConscrypt(sslSocket )
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
