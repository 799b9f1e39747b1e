// Stands for com.otaliastudios.cameraview.metering.MeteringTransform<Camera.Area> (transformMeteringPoint = mapPoint, transformMeteringRegion = toCameraArea).
package metering;

import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Camera;

import com.otaliastudios.cameraview.metering.MeteringTransform;

public interface CameraMapper extends MeteringTransform<Camera.Area> {
    Object toCameraArea(RectF rect, int weight);

    PointF mapPoint(PointF point);

    @Override
    default PointF transformMeteringPoint(PointF point) {
        return mapPoint(point);
    }

    @Override
    default Camera.Area transformMeteringRegion(RectF region, int weight) {
        return (Camera.Area) toCameraArea(region, weight);
    }
}
