// Stand-in for BlurView (a renderer of blurred backgrounds), which no registry here serves.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
