// Stands for com.bumptech.glide.Glide (with) under the name the first commit gives it.
package images;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
