// Stand-in for BlurView's controller interface (BlurView library, not served here): draws behind the view's children.
package eightbitlab.com.blurview;

import android.graphics.Canvas;

public interface BlurController {
    void draw(Canvas canvas);

    void destroy();
}
