/*
 * Shows a list of image URLs as pages of an image slider. submitList swaps the list and redraws
 * every page, getCount reports its size, and each bound page loads its URL through the Glide
 * request manager and passes that URL to onClick when tapped. The list handed to submitList is
 * kept by reference, not copied, so pages are bound straight from it.
 */
package slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.mushroom.fungi.identifier.finder.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import renrenor.databinding.ItemMushroomSliderBinding;

/**
 * Pages of the details screen's image slider: one image URL a page; a tap hands the URL to onClick.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderViewHolder> {
    public final Context context;
    public final RequestManager requestManager;
    public final Function1 onClick;
    /**
     * Starts empty, so getCount is 0 and no page is created until submitList runs.
     */
    public List<String> items = Collections.emptyList();

    public SliderAdapter(Context context, RequestManager requestManager, Function1 onClick) {
        this.context = context;
        this.requestManager = requestManager;
        this.onClick = onClick;
    }

    public void submitList(List<String> list) {
        items = list;
        // Every page is redrawn, because the whole list is replaced at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderViewHolder(ItemMushroomSliderBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        String url = items.get(position);
        // The listener is set again on each bind, so a reused page always reports the URL it now
        // shows, not one it showed earlier.
        viewHolder.binding.getRoot().setOnClickListener(view -> onClick.invoke(url));
        // The same no-image drawable shows while the image loads and when the load fails.
        requestManager.load(url).placeholder(R.drawable.img_noimage).error(R.drawable.img_noimage).into(viewHolder.binding.ivThumb);
    }

    public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public final ItemMushroomSliderBinding binding;

        public SliderViewHolder(ItemMushroomSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
