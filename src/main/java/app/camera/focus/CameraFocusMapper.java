/*
 * Turns a touch point in view pixels into the camera's focus-area coordinates and wraps integer
 * rectangles as Camera.Area objects. mapPoint first scales the point by the stored view size into
 * the -1000..1000 range, then rotates it about the centre by the stored angle.
 */
package app.camera.focus;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import logging.Logger;

import metering.CameraMapper;

import orientation.CameraConfig;
import orientation.CoordinateSpace;

import size.ViewSize;

public class CameraFocusMapper implements CameraMapper {
    public static final Logger LOG = new Logger(CameraFocusMapper.class.getSimpleName());

    public final ViewSize viewSize;
    public final int rotation;

    public CameraFocusMapper(CameraConfig config, ViewSize viewSize) {
        // Stores the negated SENSOR-to-VIEW offset, so mapPoint turns points by the opposite of
        // that angle, in degrees.
        this.rotation = -config.offset(CoordinateSpace.SENSOR, CoordinateSpace.VIEW, 1);
        this.viewSize = viewSize;
    }

    @Override
    public Object toCameraArea(RectF rect, int weight) {
        Rect rect2 = new Rect();
        // Camera.Area needs integer bounds, so each edge is rounded to the nearest int.
        rect.round(rect2);
        return new Camera.Area(rect2, weight);
    }

    @Override
    public PointF mapPoint(PointF point) {
        // Scale view coordinates into the camera's -1000..1000 range.
        PointF scaled = new PointF();
        // Example: with width 1080, x 0 gives -1000, x 540 gives 0 and x 1080 gives 1000.
        scaled.x = ((point.x / viewSize.width) * 2000) - 1000;
        scaled.y = ((point.y / viewSize.height) * 2000) - 1000;

        PointF rotated = new PointF();
        // The angle in degrees is turned into radians. The next two lines are a standard 2D
        // rotation about the origin.
        double radians = (rotation * Math.PI) / 180.0;
        // Example: at 90 degrees, cos is 0 and sin is 1, so (500, 0) becomes about (0, 500).
        rotated.x = (float) ((scaled.x * Math.cos(radians)) - (scaled.y * Math.sin(radians)));
        rotated.y = (float) ((scaled.x * Math.sin(radians)) + (scaled.y * Math.cos(radians)));
        LOG.log(1, "scaled:", scaled, "rotated:", rotated);

        return rotated;
    }
}
