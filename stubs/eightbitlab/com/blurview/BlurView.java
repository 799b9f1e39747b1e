// Stand-in for BlurView (a renderer of blurred backgrounds), which no registry here serves: no blur, its controller
// only paints the overlay colour under the children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public int overlayColor = Color.TRANSPARENT;
    public BlurController blurController = new BlurController() {
        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void destroy() {
        }
    };

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        blurController.draw(canvas);
        super.draw(canvas);
    }
}
