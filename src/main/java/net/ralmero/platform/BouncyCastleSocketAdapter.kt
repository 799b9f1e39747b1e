/*
 * Adapts Bouncy Castle JSSE sockets for ALPN. Availability comes from BouncyCastleSupport, and a
 * socket matches only if it is a BCSSLSocket. configureTls writes the protocol names into the
 * socket's parameters and leaves any other socket unchanged. The companion factory lets a caller
 * test a socket before creating an adapter.
 */
package net.ralmero.platform

import javax.net.ssl.SSLSocket
import net.Protocol
import net.ralmero.BouncyCastleSupport
import net.ralmero.Platform
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isAvailable(): Boolean {
        return BouncyCastleSupport.isAvailable
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Casts without checking, so the socket must be a BCSSLSocket; an empty protocol string
        // becomes null.
        return (socket as BCSSLSocket).applicationProtocol.let {
            if (it == null || it == "")
                null else it
        }
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(socket)) {
            with(socket as BCSSLSocket) {
                val params = parameters
                val names = Platform.alpnProtocolNames(protocols)
                params.setApplicationProtocols(names.toTypedArray())
                setParameters(params)
            }
        }
    }

    companion object {
        val factory = object : Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Unlike the instance matchesSocket, this also requires Bouncy Castle support to
                // be available.
                return BouncyCastleSupport.isAvailable && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }

        }
    }
}
