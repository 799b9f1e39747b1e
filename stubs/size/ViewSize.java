// Stands for com.otaliastudios.cameraview.size.Size (width = getWidth(), height = getHeight()).
package size;

import com.otaliastudios.cameraview.size.Size;

public final class ViewSize {
    public final int width;
    public final int height;

    public ViewSize(Size size) {
        width = size.getWidth();
        height = size.getHeight();
    }
}
