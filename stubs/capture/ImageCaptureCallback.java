// Stands for com.otaliastudios.cameraview.CameraListener, the callback class of CameraView.
package capture;

import com.otaliastudios.cameraview.CameraListener;

public abstract class ImageCaptureCallback extends CameraListener {
}
