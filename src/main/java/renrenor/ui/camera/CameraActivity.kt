/*
 * Runs a camera preview and hands a cropped image back to the caller. onCreate restores lens and
 * flash from MyPref, attaches the picture callback and click listeners, and asks for permissions
 * if any is missing. onResume, onPause and onDestroy open, close and destroy the preview in step
 * with the lifecycle. A permission result either opens the camera or shows a dialog leading to
 * settings, another try or closing. In onActivityResult a picked image goes to startCrop, and a
 * finished crop is returned under URI_KEY before the screen ends.
 */
package renrenor.ui.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.camera.BindingClickListener
import app.camera.CameraViewModel
import app.camera.FacingToggleListener
import app.camera.FinishClickListener
import app.camera.FlashToggleListener
import app.camera.OpenCloseCameraClickListener
import app.camera.PictureCallback
import app.camera.RetryClickListener
import app.camera.SettingsClickListener
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mushroom.fungi.identifier.finder.R
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.yalantis.ucrop.UCrop
import functional.Property
import java.io.File
import renrenor.databinding.ActivityCameraBinding
import renrenor.utils.MyPref
import subscription.ButtonClickListener

/**
 * Camera screen: takes a photo or picks one from the gallery, has it cropped, and returns the
 * cropped image to the caller under URI_KEY. Flash and lens are restored from MyPref.
 */
class CameraActivity : BaseActivity(R.layout.activity_camera) {

    override val viewModel: CameraViewModel by viewModels()
    private val binding by viewBinding(ActivityCameraBinding::bind)

    /** Camera for the preview, images for the gallery pick; asked together under request 1002. */
    @JvmField
    val permissions = arrayOf(
        Manifest.permission.CAMERA,
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            // Enum valueOf throws IllegalArgumentException unless the stored string is exactly a
            // Facing constant name, such as BACK or FRONT.
            cameraView.facing = Facing.valueOf(MyPref.INSTANCE.lensFacing)
            // Reads facing after it is set above; only the back lens takes the stored mode, so a
            // stored ON with FRONT gives OFF.
            cameraView.flash =
                if (cameraView.facing == Facing.BACK) Flash.valueOf(MyPref.INSTANCE.flashMode) else Flash.OFF
            cameraView.addCameraListener(PictureCallback(this@CameraActivity, this))

            imgCapture.setOnClickListener(BindingClickListener(this, 0))
            imgFlash.setOnClickListener(FlashToggleListener(this@CameraActivity, this))
            imgFlipCamera.setOnClickListener(FacingToggleListener(this@CameraActivity, this))
            imgClose.setOnClickListener(OpenCloseCameraClickListener(this@CameraActivity, 0))
            imgPhotos.setOnClickListener(ButtonClickListener(this@CameraActivity, 1))
        }
        // Called after flash is set, so the icon matches cameraView.flash.
        updateFlashIcon()

        // Asked only when at least one of the two is missing; the answer comes to
        // onRequestPermissionsResult under REQUEST_PERMISSIONS.
        if (!hasPermissions(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS)
        }
    }

    override fun onResume() {
        super.onResume()
        // Also after a return from the app settings, where the permission may have been given.
        if (hasPermissions(arrayOf(Manifest.permission.CAMERA))) {
            // Opening needs only CAMERA; a missing images permission does not stop the preview.
            binding.cameraView.open()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with open in onResume, so the camera is released whenever the screen leaves the
        // front.
        binding.cameraView.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the close in onPause and frees the view for good.
        binding.cameraView.destroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are left to super.
        if (requestCode != REQUEST_PERMISSIONS) return
        // Checks the current grant rather than grantResults, so if the images permission alone is
        // refused the camera still opens.
        if (hasPermissions(arrayOf(Manifest.permission.CAMERA))) {
            binding.cameraView.open()
        } else {
            // Not cancelable, so back or an outside tap cannot dismiss it; one of the three
            // buttons must be chosen.
            AlertDialog.Builder(this)
                .setTitle(R.string.permission_required_title)
                .setMessage(R.string.camera_permission_message)
                .setPositiveButton(R.string.settings, SettingsClickListener(this))
                .setNeutralButton(R.string.retry, RetryClickListener(this))
                .setNegativeButton(R.string.close, FinishClickListener(this))
                .setCancelable(false)
                .show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or crop, or missing data, returns without a result and leaves the
        // screen open.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // A pick result without a Uri is ignored.
            REQUEST_PICK_IMAGE -> data.data?.let { startCrop(it) }
            UCrop.REQUEST_CROP -> {
                // UCrop.getOutput reads the destination Uri that startCrop gave, so the caller
                // gets the cached crop file.
                setResult(RESULT_OK, Intent().putExtra(URI_KEY, UCrop.getOutput(data)))
                finish()
            }
        }
    }

    /**
     * Each permission must be granted; an empty array gives true.
     */
    fun hasPermissions(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Opens the crop screen (crop, rotate, scale) on the image; its output goes to the cache. */
    fun startCrop(uri: Uri) {
        // The millisecond timestamp gives each crop its own file name.
        val destination = Uri.fromFile(File(cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
        UCrop.of(uri, destination).start(this)
    }

    /**
     * The package Uri opens this app's details page; on return onResume opens the camera if CAMERA
     * was granted there.
     */
    fun openAppSettings() {
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        )
    }

    /**
     * Only Flash.ON shows the lit icon; OFF and any other mode, such as AUTO, show ic_flash_off.
     */
    fun updateFlashIcon() {
        binding.imgFlash.setImageResource(
            if (binding.cameraView.flash == Flash.ON) R.drawable.ic_flash else R.drawable.ic_flash_off
        )
    }

    companion object {
        const val URI_KEY = ".ui.camera.URI_KEY"
        /**
         * The request codes must differ from UCrop.REQUEST_CROP, since onActivityResult tells
         * results apart only by code.
         */
        const val REQUEST_PERMISSIONS = 1002
        const val REQUEST_PICK_IMAGE = 1003

        /** The screen's delegated properties as the Java listeners name them (read, never used). */
        @JvmField
        val bindingProperties: Array<Property<Any>> = arrayOf()
    }
}
