// Stands for com.otaliastudios.cameraview.engine.offset.Reference.
package orientation;

import com.otaliastudios.cameraview.engine.offset.Reference;

public enum CoordinateSpace {
    SENSOR(Reference.SENSOR),
    VIEW(Reference.VIEW);

    public final Reference reference;

    CoordinateSpace(Reference reference) {
        this.reference = reference;
    }
}
