/*
 * Drives the camera screen end to end under Robolectric: the scan button on the main screen,
 * capture and gallery pick into the uCrop crop, the crop result returning to the main screen,
 * identification by a local MushroomApiServer, and the results list. CameraDevice is registered as
 * the Camera shadow and installed before each test, and MyPref is cleared around each test because
 * flash and facing persist in it. camera() forces the plain surface preview and drives its surface
 * callbacks by hand. settle() polls the main looper while background work runs. identify() chains
 * the screens through Robolectric's recorded started activities and results.
 */
package renrenor.ui.camera

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ads.InterstitialAdHelper
import com.mushroom.fungi.identifier.finder.R
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Preview
import com.sun.net.httpserver.HttpServer
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.nio.file.Paths
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast
import renrenor.data.model.Mushroom
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity
import renrenor.ui.home.detectResults.DetectResultsActivity
import renrenor.ui.main.MainActivity
import renrenor.utils.MyPref
import server.MushroomApiServer

/**
 * The camera screen and the identification, as the app joins them. The camera hardware is [CameraDevice];
 * the stand-in server answers the API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraDevice::class])
class CameraFlowTest {

    companion object {
        private lateinit var server: HttpServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The checked-in configs file is served directly because no test here edits it, and
            // port 0 picks a free port.
            server = MushroomApiServer.start(0, Paths.get("stubs/server/configs.json"), Paths.get("stubs/server/mushrooms.jsonl"))
            System.setProperty("app.api.url", "http://127.0.0.1:${server.address.port}/")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            // The property is cleared so the local URL does not carry over into test classes run
            // later in the same JVM.
            System.clearProperty("app.api.url")
        }
    }

    /**
     * JUnit creates a new test-class instance for each test, so this field reads the current
     * test's application.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** MyPref is one for the process: each test starts and ends with its defaults (back camera, flash off). */
    @Before
    fun cameraDevice() {
        // The cameras and flash feature are registered again before each test, ahead of any
        // activity that opens the camera.
        CameraDevice.install(app)
        // Clearing MyPref here returns flash and facing to their defaults before anything reads
        // them.
        MyPref.INSTANCE.clear()
    }

    @After
    fun defaultPreferences() = MyPref.INSTANCE.clear()

    /**
     * By default both permissions used by the capture and gallery flows are granted; callers can
     * pass a narrower set.
     */
    private fun grant(vararg permissions: String = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)) =
        shadowOf(app).grantPermissions(*permissions)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs what the app queues on the main thread while its background work (camera, network) goes on. */
    private fun settle(until: () -> Boolean) {
        // The loop runs up to 100 rounds of 50 ms, about five seconds, and then returns without
        // failing. The caller's next assertion reports a timeout.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            // Sleeping gives the camera and network threads time to post their results, which the
            // next idle then runs.
            Thread.sleep(50)
        }
    }

    /** Starts the camera screen; the plain surface preview stands in for the GL one, which needs a GPU. */
    private fun camera(intent: Intent? = null): ActivityController<CameraActivity> {
        // Only create runs before the preview mode is switched, so the CameraView is built but not
        // yet started when its preview changes.
        val controller = Robolectric.buildActivity(CameraActivity::class.java, intent).create()
        val cameraView = controller.get().requireViewById<CameraView>(R.id.cameraView)
        cameraView.preview = Preview.SURFACE
        controller.start().postCreate(null).resume().visible()
        val holder = Shadow.extract<ShadowSurfaceView>(surface(cameraView)).fakeSurfaceHolder
        // surfaceCreated and then surfaceChanged (640x480) are called on each registered callback
        // to report a ready surface to the camera view. Iterating over a copy of the list keeps
        // the loop separate from callbacks that add or remove listeners while running.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder); it.surfaceChanged(holder, 0, 640, 480) }
        // The method waits until the camera reports that it is open, or until settle gives up.
        settle { cameraView.isOpened }
        return controller
    }

    /**
     * This is a depth-first search that returns the first SurfaceView found under the view, or
     * null when there is none.
     */
    private fun surface(view: View): SurfaceView? = when (view) {
        is SurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { surface(view.getChildAt(it)) }
        else -> null
    }

    private fun Activity.click(id: Int) = requireViewById<View>(id).performClick()

    /**
     * The bytes are written to a file in the app's cache directory, and a file Uri to it is
     * returned, the form the pick and crop results carry here.
     */
    private fun file(name: String, bytes: ByteArray): Uri = Uri.fromFile(File(app.cacheDir, name).apply { writeBytes(bytes) })

    @Test
    fun scanOpensTheCameraAfterTheInterstitial() {
        // setup runs the main screen through create, start, resume and visible.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The ad is loaded after the main screen is set up, and the idle that follows delivers the
        // load callback before the scan tap.
        CameraDevice.freshInterstitial(app)
        idle()
        main.click(R.id.fabScan)
        // The stand-in ad is shown first; the camera starts once it is dismissed.
        assertNull(InterstitialAdHelper.getInstance().interstitialAd)
        assertNull(shadowOf(main).peekNextStartedActivityForResult())
        // The camera start is recorded only after this idle runs the queued main-thread work.
        idle()
        assertEquals(CameraActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun photoAndGalleryPickGoToTheCrop() {
        grant()
        val activity = camera().get()
        activity.click(R.id.imgCapture)
        // Capture completes through background work, so the test polls until the crop screen has
        // been started.
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        var crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        val photo = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!
        // The file handed to uCrop holds exactly the bytes CameraDevice delivered, so the photo
        // was saved unchanged.
        assertTrue(File(photo.path!!).readBytes().contentEquals(CameraDevice.PHOTO))

        activity.click(R.id.imgPhotos)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // 1003 is the request code the screen uses for the gallery pick.
        assertEquals(1003, pick.requestCode)
        val picked = file("picked.jpg", CameraDevice.jpeg(0x00FF00))
        // Delivering the pick result starts the crop at once on the picked Uri.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(picked, crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
    }

    /** Scan, a gallery pick cropped and back to the main screen, identification; returns the results screen. */
    private fun identify(main: MainActivity, image: ByteArray): DetectResultsActivity? {
        main.click(R.id.fabScan)
        settle { shadowOf(main).peekNextStartedActivityForResult() != null }
        val cameraIntent = shadowOf(main).nextStartedActivityForResult.intent
        val camera = camera(cameraIntent).get()
        camera.click(R.id.imgPhotos)
        // The file names include the image's hash so that two identifications in one test write
        // separate files.
        val picked = file("picked-${image.contentHashCode()}.jpg", image)
        shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The crop screen (uCrop's own) answers with its output file.
        val cropped = file("cropped-${image.contentHashCode()}.jpg", image)
        shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        // After the crop result, the camera screen finishes itself and leaves a result for its
        // caller.
        assertTrue(camera.isFinishing)
        // Robolectric keeps one list of started activities for the app: the camera's are passed over.
        while (shadowOf(main).nextStartedActivity != null) continue
        // The camera's own result code and intent are delivered to the main screen as the answer
        // to its scan request.
        shadowOf(main).receiveResult(cameraIntent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        // A dialog is showing while the identification request runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Waiting ends on either outcome: the results screen is started, or a toast reports
        // failure.
        settle { shadowOf(main).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null }
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        // Null means no results screen was started, which is the failure case checked by
        // failedIdentificationShowsAToast.
        val next = shadowOf(main).nextStartedActivity ?: return null
        return Robolectric.buildActivity(DetectResultsActivity::class.java, next).setup().get()
    }

    private fun rows(results: DetectResultsActivity): List<String> {
        val list = results.requireViewById<RecyclerView>(R.id.rvResults)
        // A RecyclerView outside a window has no rows. Measuring and laying it out in a 1080x1920
        // box makes it bind the rows that fit.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            // Each row becomes its title and description joined by a space; for example, a name
            // followed by "Confidence: 87%" matches the pattern checked below.
            row.requireViewById<TextView>(R.id.tvTitle).text.toString() + " " + row.requireViewById<TextView>(R.id.tvDescription).text
        }
    }

    @Test
    fun croppedPhotoIsIdentifiedAndItsCandidatesListed() {
        grant()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val results = identify(main, CameraDevice.jpeg(0x884422))!!
        val first = rows(results)
        // The server returns three candidates for this image.
        assertEquals(3, first.size)
        first.forEach { assertTrue(it, it.matches(Regex(".+ Confidence: \\d+%"))) }

        // A tap opens the candidate's details.
        results.requireViewById<RecyclerView>(R.id.rvResults).getChildAt(0).performClick()
        val details = shadowOf(results).nextStartedActivity
        assertEquals(CollectionDetailsActivity::class.java.name, details.component!!.className)
        // The details screen receives the tapped candidate as a parcelable extra, and its name
        // equals the title before " Confidence" in the first row.
        assertEquals(first[0].substringBefore(" Confidence"),
            details.getParcelableExtra<Mushroom>("ui.collections.collectionDetails.EXTRA_MUSHROOM")!!.name)

        // Another photo ranks the mushrooms otherwise.
        assertNotEquals(first, rows(identify(main, CameraDevice.jpeg(0x22AA66))!!))
    }

    @Test
    fun failedIdentificationShowsAToast() {
        grant()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An empty image is refused by the server.
        assertNull(identify(main, ByteArray(0)))
        // The message is the app's own error string resource rather than server text.
        assertEquals(app.getString(R.string.an_error_occurred), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun flashAndFacingSurviveARestartAndCloseLeaves() {
        grant()
        var controller = camera()
        // Tapping flash stores ON in MyPref at once.
        controller.get().click(R.id.imgFlash)
        assertEquals("ON", MyPref.INSTANCE.flashMode)
        // The recreated activity reads the flash mode back from MyPref onto its new CameraView.
        controller = controller.recreate()
        var cameraView = controller.get().requireViewById<CameraView>(R.id.cameraView)
        assertEquals(Flash.ON, cameraView.flash)

        // Flipping to the front camera stores FRONT and sets the view's flash to off.
        controller.get().click(R.id.imgFlipCamera)
        idle()
        assertEquals("FRONT", MyPref.INSTANCE.lensFacing)
        assertEquals(Flash.OFF, cameraView.flash)
        // After this second recreate the front facing is kept, and flash stays off.
        controller = controller.recreate()
        cameraView = controller.get().requireViewById(R.id.cameraView)
        assertEquals(Facing.FRONT, cameraView.facing)
        assertEquals(Flash.OFF, cameraView.flash)

        controller.get().click(R.id.imgClose)
        // Close finishes the screen directly.
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun cameraPermission() {
        // Granted: no question, the camera opens.
        grant()
        val granted = camera().get()
        assertNull(shadowOf(granted).lastRequestedPermission)
        assertTrue(granted.requireViewById<CameraView>(R.id.cameraView).isOpened)

        // Denied: asked under 1002, then the dialog offers the settings (twice) or leaving.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // setup runs the full lifecycle, during which the screen requests the permissions that
        // were just denied.
        val denied = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val request = shadowOf(denied).lastRequestedPermission
        assertEquals(1002, request.requestCode)
        assertTrue(Manifest.permission.CAMERA in request.requestedPermissions)
        // Denied results are passed in by hand, one per requested permission, to drive the
        // screen's denial handling.
        denied.onRequestPermissionsResult(1002, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // The denial handling shows an AlertDialog with three buttons, checked below.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive and neutral buttons both open this app's details page in the system
        // settings, and each pass reads a fresh started intent.
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL)) {
            dialog.getButton(button).performClick()
            idle()
            val settings = shadowOf(denied).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            assertEquals("package:" + app.packageName, settings.dataString)
        }
        // The negative button leaves the screen, so the activity finishes.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(denied.isFinishing)
    }
}
