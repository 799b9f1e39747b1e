// Stands for eightbitlab.com.blurview.PreDrawBlurController (BlurView library, not served here; stand-in): no blur,
// it paints the overlay colour; background, algorithm and radius are kept as given.
package blur;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurView;

public final class BlurController implements eightbitlab.com.blurview.BlurController {
    public final BlurView blurView;
    public final ViewGroup rootView;
    public final int overlayColor;
    public Drawable background;
    public BlurAlgorithm algorithm;
    public float blurRadius;

    public BlurController(BlurView blurView, ViewGroup rootView, int overlayColor) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.overlayColor = overlayColor;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(overlayColor);
    }

    @Override
    public void destroy() {
    }
}
