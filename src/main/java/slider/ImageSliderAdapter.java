package slider;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;

/**
 * The slider adapter ({@link SliderAdapter}) under the name the details screen creates.
 */
public final class ImageSliderAdapter extends SliderAdapter {
    /**
     * Adds nothing. All behaviour, including the empty start list, comes from SliderAdapter.
     */
    public ImageSliderAdapter(Context context, RequestManager requestManager, Function1 onClick) {
        super(context, requestManager, onClick);
    }
}
