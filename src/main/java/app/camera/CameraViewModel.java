/*
 * Declares no members of its own, so all its behavior comes from BaseViewModel.
 */
package app.camera;

import app.viewmodel.BaseViewModel;

public final class CameraViewModel extends BaseViewModel {

}
