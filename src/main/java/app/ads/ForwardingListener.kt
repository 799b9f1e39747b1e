/*
 * Routes callbacks from several unrelated interfaces to one stored target object. Each override
 * casts target to the single type it expects and does that type's work, so only the overrides
 * matching the target's real type can run; any other throws ClassCastException. The work covers
 * delivering cursor rows, refreshing search results, collecting native ads until loading ends, and
 * wiring an analytics listener under a lock. No state is kept beyond target, and no call order is
 * needed between overrides.
 */
package app.ads

import android.database.Cursor
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.w_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Objects
import java.util.concurrent.TimeUnit
import l5.n40
import renrenor.ui.search.SearchActivity
import renrenor.ui.search.adapter.SearchResultAdapter
import qc.l_2
import y3.s_2
import z3.z_2

class ForwardingListener(
    val target: Any,
) : q4.b_2.c_2, a4.b_2.a_2<Any?>, o7.c_2<Any?>, r8.a_2.a_3<Any?>, w_2<Any?>, z_2.b_2<Any?, Any?>, SwipeRefreshLayout.h_2 {

    /**
     * Starts from the cursor's current position and calls d once per remaining row, passing column
     * 0 as an int, MESSAGE_TOO_OLD, and column 1 as a string. An empty cursor makes no calls, and
     * the result is always null.
     */
    override fun a(p0: Any?): Any? {
        val target = this.target as z_2
        val cursor = p0 as Cursor
        Objects.requireNonNull(target)
        while (cursor.moveToNext()) {
            target.d(
                cursor.getInt(0),
                v3.c_2.a_2.MESSAGE_TOO_OLD,
                cursor.getString(1)
            )
        }
        return null
    }

    /**
     * Passes the value unchanged to the target invoked as a function; f does the same.
     */
    override fun b(p0: Any?) {
        (target as l_2<Any?, Any?>).invoke(p0)
    }

    /**
     * Clears the shown results before starting a new search, so old items are not mixed with new
     * ones. The refresh indicator is turned off right after the search starts, not when its
     * results arrive.
     */
    override fun c() {
        with(target as SearchActivity) {
            val imageAdapter = binding.recyclerView.adapter as SearchResultAdapter
            imageAdapter.clear()
            viewModel.search(Pair(true, ""))
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Each loaded ad is added to the shared list, and the whole list is handed to the listener and
     * the handler only once the loader reports it is no longer loading. A RemoteException while
     * checking counts as not loading, so the list is delivered at once. The first check is only
     * logged.
     */
    override fun d(p0: q4.b_2) {
        with(target as NativeAdHelper) {
            val loading = try {
                adLoader.c.f()
            } catch (e: RemoteException) {
                n40.h("Failed to check if ad is loading.", e)
                false
            }
            Log.d(
                "NativeAdsManager",
                "onNativeAdLoaded NativeAd=$p0,adLoader.isLoading()=$loading"
            )
            Log.d("forNativeAd", "${nativeAds.size}")
            nativeAds.add(p0)
            val stillLoading = try {
                adLoader.c.f()
            } catch (e: RemoteException) {
                n40.h("Failed to check if ad is loading.", e)
                false
            }
            if (!stillLoading) {
                listener.onAdsLoaded(nativeAds)
                adsHandler.handleAds(nativeAds)
            }
        }
    }

    /**
     * Registers the listener under "clx" and retries under "crash" only if that returns null. On
     * success, a 500 ms timed bridge and an event logger are built and linked to both the listener
     * and target.
     */
    override fun e(p0: r8.b_2<Any?>) {
        with(target as x7.c_2) {
            val logger = a0.a_2.I
            logger.f("AnalyticsConnector now available.")
            val analyticsConnector = p0.get() as u7.a_2
            val firebaseBridge = z7.e_2(analyticsConnector)
            val crashlyticsListener = x7.d_2()
            // Fall back to the legacy origin when "clx" is already taken
            var analyticsConnectorHandle = analyticsConnector.c("clx", crashlyticsListener)
            if (analyticsConnectorHandle == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d(
                        "FirebaseCrashlytics",
                        "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null
                    )
                }
                analyticsConnectorHandle = analyticsConnector.c("crash", crashlyticsListener)
                if (analyticsConnectorHandle != null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null
                    )
                }
            }
            if (analyticsConnectorHandle != null) {
                logger.f("Registered Firebase Analytics listener.")
                val eventLogger = z7.d_2()
                val onEvent =
                    z7.c_2(firebaseBridge, 500, TimeUnit.MILLISECONDS)
                // Here this is target, so the copy of the listeners in d and the four field writes
                // happen as one step for other code that locks target.
                synchronized(this) {
                    for (listener in this.d) {
                        eventLogger.a(listener)
                    }
                    crashlyticsListener.b = eventLogger
                    crashlyticsListener.a = onEvent
                    this.c = eventLogger
                    this.b = onEvent
                }
            } else {
                logger.s(
                    "Could not register Firebase Analytics listener; a listener is already registered."
                )
            }
        }
    }

    /**
     * Calls c.a with 1 for each element returned by b.R(), and always returns null.
     */
    override fun execute(): Any? {
        (target as s_2).run {
            for (context in b.R()) {
                c.a(context, 1)
            }
            return null
        }
    }

    override fun f(p0: Any?) {
        (target as l_2<Any?, Any?>).invoke(p0)
    }
}
