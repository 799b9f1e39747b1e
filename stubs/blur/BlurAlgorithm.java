// Stands for eightbitlab.com.blurview.RenderScriptBlur (BlurView library, not served here; stand-in that blurs nothing).
package blur;

import android.content.Context;

public final class BlurAlgorithm {
    public BlurAlgorithm(Context context) {
    }
}
