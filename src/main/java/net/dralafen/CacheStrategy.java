/*
 * Pairs a request to send with a cached response, and decides by status code and cache controls
 * whether a response may be stored.
 */
package net.dralafen;

import ne.b0_2;
import ne.f0_2;

import q5.e6_2;

public final class CacheStrategy {
    public final b0_2 networkRequest;
    public final f0_2 cacheResponse;

    public static boolean isCacheable(f0_2 response, b0_2 request) {
        e6_2.g(response, "response");
        e6_2.g(request, "request");
        // Listed codes fall through to the final check. Any other code, such as 500, returns false
        // at once.
        switch (response.A) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;

            case 302:
            case 307:
                // Temporary redirects are only cacheable with explicit freshness information.
                if (f0_2.d(response, "Expires", null, 2) == null && response.c().c == -1 && !response.c().f
                        && !response.c().e) {
                    return false;
                }
                break;

            default:
                return false;
        }
        // Even an accepted status is refused when b is set on the response's c() result or on the
        // request's a() result.
        return !response.c().b && !request.a().b;
    }

    public CacheStrategy(b0_2 networkRequest, f0_2 cacheResponse) {
        this.networkRequest = networkRequest;
        this.cacheResponse = cacheResponse;
    }
}
