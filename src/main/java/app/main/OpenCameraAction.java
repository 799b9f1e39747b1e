/*
 * Zero-argument action that starts CameraActivity through the activity's cameraLauncher with null
 * options instead of calling startActivity, then returns Unit.
 */
package app.main;

import android.content.Intent;

import renrenor.ui.camera.CameraActivity;
import renrenor.ui.main.MainActivity;

public final class OpenCameraAction extends rc.h_2 implements qc.a_2 {
  public final MainActivity activity;

  public OpenCameraAction(MainActivity mainActivity) {
    super(0);
    activity = mainActivity;
  }

  @Override
  public final Object a() {
    activity.cameraLauncher.launch(new Intent(activity, CameraActivity.class), null);
    return fc.n.a;
  }
}
