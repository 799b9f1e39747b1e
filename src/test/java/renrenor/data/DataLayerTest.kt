/*
 * Exercises the app's data layer as the application builds it under Robolectric: the Koin graph,
 * preferences, the Room-backed local store, the HTTP API served by a local MushroomApiServer, and
 * the connectivity toasts. The companion starts the server once per class on a free port and
 * publishes its URLs as system properties before any test runs. The configs file is served from a
 * temp copy so that one test can rewrite it. Tests reach the stores through the AppUseCase
 * resolved from Koin's global context.
 */
package renrenor.data

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import appmodel.Mushroom3DImage
import appmodel.Mushroom3DModel
import appmodel.Mushroom3DThumbnail
import appmodel.MushroomVideo
import com.sun.net.httpserver.HttpServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mushroom.di.AppModules
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import renrenor.MushroomApplication
import renrenor.data.model.History
import renrenor.data.model.Mushroom
import renrenor.ui.home.HomeViewModel
import renrenor.utils.MyPref
import server.MushroomApiServer
import usecase.AppUseCase

/** The data layer as the app starts it: Koin graph, Room, the remote API (against the stand-in server), connectivity notice. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    companion object {
        private lateinit var server: HttpServer
        /**
         * The server is given a temp copy rather than the checked-in file, so rewriting it in
         * remoteCallsAgainstStandIn leaves stubs/server/configs.json untouched. Because it sits in
         * the companion, the same copy serves every test in the class.
         */
        private val config: Path = Files.createTempFile("configs", ".json")

        @JvmStatic
        @BeforeClass
        fun startServer() {
            Files.copy(Paths.get("stubs/server/configs.json"), config, StandardCopyOption.REPLACE_EXISTING)
            // Port 0 lets the operating system choose a free port; the port actually bound is read
            // back from the server's address.
            server = MushroomApiServer.start(0, config, Paths.get("stubs/server/mushrooms.jsonl"))
            val base = "http://127.0.0.1:${server.address.port}/"
            // Both URLs point at the local server. One is the base for API calls, and the other is
            // the configs path for this app's package id.
            System.setProperty("app.api.url", base)
            System.setProperty("app.config.url", base + "api/v1/configs/com.mushroom.fungi.identifier.finder")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop(0)
    }

    /**
     * This is a getter, not a stored value, so every access resolves AppUseCase from GlobalContext
     * at that moment.
     */
    private val useCase get() = GlobalContext.get().get<AppUseCase>()

    @Test
    @OptIn(KoinInternalApi::class)
    fun appStartsKoinAndPreferences() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is MushroomApplication)
        // Whatever object Koin's global context holds at this point is the one the checks below
        // use.
        val koin = GlobalContext.get()
        // Every registered definition resolves (view models, use case, sources, database, client, API).
        AppModules.modules.flatMap { it.module.mappings.values }
            .forEach { assertNotNull(koin.get<Any>(it.beanDefinition.primaryType)) }
        // assertSame shows that the home view model is given the same AppUseCase instance the
        // graph hands out here, not a second one.
        assertSame(useCase, koin.get<HomeViewModel>().repository)
        // Each mode is written through the raw preference storage with the property descriptor and
        // read back through the typed flashMode property. This proves that both paths share one
        // stored value.
        for (mode in listOf("ON", "OFF")) {
            (MyPref.flashModePref as prefs.PrefStorage).put(MyPref.INSTANCE, MyPref.properties[3], mode)
            assertEquals(mode, MyPref.INSTANCE.flashMode)
        }
    }

    @Test
    fun collectionAndHistoryRoundTrip() = runBlocking {
        val local = useCase.localData
        val model = Mushroom3DModel("m1", "Model", "https://embed", Mushroom3DThumbnail(listOf(Mushroom3DImage("https://t.png"))))
        val video = MushroomVideo("Video", "yt1", "https://v.png", "Owner", "youtube#video")
        val morel = Mushroom("Morel", "Pitted cap", listOf("a.png", "b.png"), 0.5, "https://wiki", listOf(model), listOf(video), true)
        // The read position is rewound to 0 after writing, because otherwise createFromParcel
        // would start reading at the end of the data.
        val parcel = Parcel.obtain().apply { morel.writeToParcel(this, 0); setDataPosition(0) }
        // The copy read back from the parcel equals the original, including its nested model and
        // video lists.
        assertEquals(morel, Mushroom.CREATOR.createFromParcel(parcel))
        // first() collects each returned flow and waits for the operation's result before the next
        // step runs.
        local.addMushroomCollection(morel).first()
        // Adding a mushroom with the same name again replaces the stored one instead of adding a
        // second, so only the edited description remains.
        local.addMushroomCollection(morel.copy(description = "Edited")).first()
        assertEquals(listOf(morel.copy(description = "Edited")), local.database.mushroomDao().observeAll().first())
        // Removal needs only the name: a Mushroom with every other field left at its default
        // deletes the stored Morel.
        local.removeMushRoomCollection(Mushroom(name = "Morel")).first()
        assertEquals(emptyList<Mushroom>(), local.database.mushroomDao().observeAll().first())

        local.saveHistory(History("morel", 5)).first()
        // A second entry for the same keyword replaces the first, so only the later value 7 is
        // kept for "morel".
        local.saveHistory(History("morel", 7)).first()
        local.saveHistory(History("cep", 1)).first()
        // The entries are compared as a set because the DAO's order is not relied on here.
        assertEquals(setOf(History("morel", 7), History("cep", 1)), local.database.historyDao().getAll().first().toSet())
        // Deletion matches by keyword alone; the 0 passed here does not have to equal the stored
        // 7.
        local.deleteHistory(History("morel", 0)).first()
        assertEquals(listOf(History("cep", 1)), local.database.historyDao().getAll().first())
    }

    @Test
    fun remoteCallsAgainstStandIn() = runBlocking {
        val remote = useCase.remoteData
        // Discovery items come from the configured mushrooms file, with image URLs on the local
        // server's own address.
        val discovery = remote.getDiscovery().first().data
        assertEquals(15, discovery.size)
        assertTrue(discovery[0].images[0].startsWith("http://127.0.0.1:"))
        assertTrue(discovery[0].models3d[0].embedUrl.isNotEmpty() && discovery[0].videos[0].ytId.isNotEmpty())

        // An empty query matches every item. Page 0 is a full PAGE_SIZE, and page 1 holds 5.
        assertEquals(MushroomApiServer.PAGE_SIZE, remote.searchMushroom("", 0).first().data.size)
        assertEquals(5, remote.searchMushroom("", 1).first().data.size)
        // The search ignores case: the upper-case "MUSHROOM" finds "Oyster Mushroom" and nothing
        // else.
        assertEquals(listOf("Oyster Mushroom"), remote.searchMushroom("MUSHROOM", 0).first().data.map { it.name })

        // The helper builds the multipart part named "image" that the identify endpoint takes,
        // here from the given bytes as a JPEG.
        fun photo(vararg bytes: Byte) = MultipartBody.Part.createFormData("image", "photo.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
        val first = useCase.identify(photo(1, 2, 3)).first().result.mushrooms
        val second = useCase.identify(photo(9, 8, 7, 6)).first().result.mushrooms
        // Different uploaded bytes give a different list of names, so the ranking depends on the
        // image content.
        assertNotEquals(first.map { it.name }, second.map { it.name })
        // Candidates arrive in order of descending confidence, and the top one has a confidence
        // above zero.
        assertTrue(first.zipWithNext().all { (a, b) -> a.confidence >= b.confidence } && first[0].confidence > 0)

        assertEquals("1.0", remote.getAppConfigs().first().version)
        // Rewriting the served file changes the next response, which shows that the configs are
        // fetched again on each call.
        Files.writeString(config, """{"version":"6.1","requireUpdate":true,"isSuspend":true,"newApp":"https://new.example"}""")
        val edited = remote.getAppConfigs().first()
        assertTrue(edited.isSuspend && edited.requireUpdate && edited.version == "6.1")
    }

    @Test
    fun networkLossAndReturnNotice() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Connectivity changes reach the app through the CONNECTIVITY_ACTION broadcast. Idling the
        // main looper delivers the broadcast and runs any toast it posts.
        fun broadcast() {
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // With Robolectric's default connected network, the broadcast must not show a toast.
        broadcast()
        assertEquals(0, ShadowToast.shownToastCount())
        // A null active network is what the app treats as offline.
        connectivity.setActiveNetworkInfo(null)
        broadcast()
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        // Reporting a connected Wi-Fi network after the loss brings the reconnection notice.
        broadcast()
        assertEquals("Back online", ShadowToast.getTextOfLatestToast())
    }
}
