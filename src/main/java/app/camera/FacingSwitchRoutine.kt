package app.camera

import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrenor.databinding.ActivityCameraBinding
import renrenor.ui.camera.CameraActivity
import renrenor.utils.MyPref

/**
 * Runs after a front/back switch: only the back camera has a flash, so the front one gets it off
 * and the back one gets the stored mode back; the icon follows.
 */
class FacingSwitchRoutine(
    private val binding: ActivityCameraBinding,
    private val activity: CameraActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Flash.valueOf throws if the stored mode is not the name of a Flash constant, so the
        // preference must hold one of them.
        binding.cameraView.flash =
            if (binding.cameraView.facing == Facing.BACK) Flash.valueOf(MyPref.INSTANCE.flashMode) else Flash.OFF
        // Called after the flash is set, so the icon shows the new mode.
        activity.updateFlashIcon()
    }
}
