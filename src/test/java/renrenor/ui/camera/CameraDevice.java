/*
 * Supplies a camera for Robolectric tests by shadowing android.hardware.Camera. install registers
 * a back and a front camera, a low-quality recording profile for each, and the flash feature. The
 * shadow's overrides add flash modes to the parameters and make takePicture hand over a generated
 * JPEG. jpeg builds small real JPEGs so that image decoding and file handling run on genuine data.
 * freshInterstitial prepares the app's interstitial helper with a loaded ad. install has to run
 * before a screen opens the camera, since the camera list comes from the shadow's static registry.
 */
package renrenor.ui.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import app.ads.InterstitialAdHelper;
import app.ads.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The test phone's camera hardware, on Robolectric's Camera shadow: a back and a front camera with a
 * flash and recording profiles, whose shutter delivers a real JPEG ({@link #PHOTO}).
 */
@Implements(Camera.class)
public class CameraDevice extends ShadowCamera {
    /**
     * These bytes are built once when the class loads, and tests compare saved files against these
     * exact bytes.
     */
    static final byte[] PHOTO = jpeg(0x3366AA);

    /**
     * Robolectric injects the Camera this shadow belongs to, and it is passed back to the JPEG
     * callback.
     */
    @RealObject
    private Camera camera;

    public static void install(Application app) {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Indexes 0 and 1 become the two cameras that can be opened, the back one first.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        // Both camera ids get the same QUALITY_LOW recording profile, so either facing has one
        // registered.
        for (int id = 0; id < 2; id++) {
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW,
                    ShadowCamcorderProfile.createProfile(30, 2, 2, 30, 2, 8_000_000, 30, 640, 480, 2, 96_000, 44_100));
        }
        // The package manager reports the flash feature as present on the device.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    @Implementation
    @Override
    protected Camera.Parameters getParameters() {
        // Each Parameters object returned here lists the flash modes "off" and "on" before it is
        // handed to the caller.
        Camera.Parameters parameters = super.getParameters();
        ((ShadowParameters) Shadow.extract(parameters)).setSupportedFlashModes("off", "on");
        return parameters;
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
            Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
        // Both callbacks run synchronously on the calling thread, the shutter first and then the
        // JPEG. The raw and postview callbacks are not called.
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(PHOTO, camera);
        }
    }

    static byte[] jpeg(int rgb) {
        // This is a 16x16 image in which each pixel adds x*y to the base colour; for example,
        // pixel (3, 5) gets base + 15. Different bases therefore give different bytes.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb + x * y);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            // The checked exception is rethrown unchecked, so jpeg can initialise the static PHOTO
            // field.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The app's interstitial gate (one for the process) as at a fresh start: an ad loaded, none shown lately. */
    static void freshInterstitial(Context context) {
        // The helper is one shared instance, so readying it here affects every screen in the
        // process.
        InterstitialAdHelper ads = InterstitialAdHelper.getInstance();
        // The helper is marked ready before the load starts, and the load result goes to an
        // InterstitialAdLoadCallback built on that same helper.
        ads.setReady(true);
        InterstitialAd.load(context, ads.getAdUnitId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback(ads));
    }
}
