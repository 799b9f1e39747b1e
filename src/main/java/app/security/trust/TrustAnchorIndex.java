/*
 * Finds which CA certificate, among a fixed set of trust anchors, issued a given certificate. The
 * constructor groups the anchors by subject name, keeping insertion order and dropping duplicate
 * certificates within a group. findIssuer narrows the anchors by the certificate's issuer name and
 * then checks signatures. Equality and hash code follow the grouped map, so two indexes built from
 * the same anchors in any order compare equal.
 */
package app.security.trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import jvminternal.Intrinsics;

public final class TrustAnchorIndex implements IssuerLookup {
    public final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TrustAnchorIndex) {
            return Intrinsics.areEqual(
                    ((TrustAnchorIndex) other).issuersByPrincipal,
                    this.issuersByPrincipal
            );
        }

        return false;
    }

    @Override // app.security.trust.IssuerLookup
    public X509Certificate findIssuer(X509Certificate x509Certificate) {
        // A name match alone is not enough: several anchors can share one subject name, for
        // example an old and a renewed CA, so each candidate is verified.
        Set<X509Certificate> issuers = this.issuersByPrincipal.get(x509Certificate.getIssuerX500Principal());
        if (issuers == null) {
            return null;
        }

        // The issuer is the first certificate whose public key verifies the signature
        for (X509Certificate certificate : issuers) {
            boolean verified = true;
            try {
                // Any exception from verify, such as a mismatched key or a provider error, counts
                // as not issued by this candidate, and the loop moves on.
                x509Certificate.verify(certificate.getPublicKey());
            } catch (Exception e) {

                verified = false;
            }

            if (verified) {
                return certificate;
            }
        }
        // Null both when no anchor has the issuer's name and when none of those anchors verifies
        // the signature.
        return null;
    }

    @Override
    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }

    public TrustAnchorIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();

        for (X509Certificate caCert : caCerts) {
            X500Principal x500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(
                    x500Principal,
                    "caCert.subjectX500Principal"
            );

            Object obj = linkedHashMap.get(x500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(x500Principal, obj);
            }

            ((Set) obj).add(caCert);
        }

        this.issuersByPrincipal = linkedHashMap;
    }
}
