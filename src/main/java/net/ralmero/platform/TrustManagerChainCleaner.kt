/*
 * Builds a verified certificate chain for a host by delegating to Android's
 * X509TrustManagerExtensions. Any validation failure is turned into SSLPeerUnverifiedException.
 * Two cleaners are equal only when they wrap the same trust manager instance, which keeps equals
 * consistent with the identity-based hashCode.
 */
package net.ralmero.platform

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class TrustManagerChainCleaner(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // The cast is unchecked, so the chain must hold only X509 certificates.
        val certificates = chain as List<X509Certificate>
        try {
            // Passes RSA as the auth type and returns the ordered chain the extensions used for
            // verification.
            return extensions.checkServerTrusted(certificates.toTypedArray(), "RSA", hostname)
        } catch (ce: CertificateException) {
            // Keeps the original CertificateException as the cause.
            throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }

        }

    }
    override fun equals(other: Any?): Boolean {
        return other is TrustManagerChainCleaner && other.trustManager === trustManager
    }
    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }

}
