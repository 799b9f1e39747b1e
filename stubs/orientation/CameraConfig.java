// Stands for com.otaliastudios.cameraview.engine.offset.Angles; the axis comes as its Axis ordinal + 1.
package orientation;

import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.engine.offset.Axis;

public final class CameraConfig {
    public final Angles angles;

    public CameraConfig(Angles angles) {
        this.angles = angles;
    }

    public int offset(CoordinateSpace from, CoordinateSpace to, int axis) {
        return angles.offset(from.reference, to.reference, Axis.values()[axis - 1]);
    }
}
