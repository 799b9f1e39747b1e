/*
 * List adapter that shows videos in rows built from ItemVideoBinding. Lists are diffed with
 * VideoItemDiffCallback on a static single-thread executor. Each row's holder then sets the title,
 * owner, thumbnail and a click listener that passes the row's video to onItemClick. The context
 * supplies the inflater and the request manager loads thumbnails.
 */
package videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mushroom.fungi.identifier.finder.R;

import kotlin.Unit;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import appmodel.MushroomVideo;

import renrenor.databinding.ItemVideoBinding;

import q5.e6_2;

import qc.l_2;

public final class VideoListAdapter extends x_2 {
    public final Context context;
    public final RequestManager requestManager;

    public final l_2<MushroomVideo, Unit> onItemClick;
    /**
     * Static, so its one thread serves every instance and is not shut down anywhere in this class.
     */
    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    public VideoListAdapter(Context context, RequestManager requestManager, l_2<? super MushroomVideo, Unit> onItemClick) {
        // The config comes from a static method because no instance member can be used before
        // super returns.
        super(buildConfig());

        e6_2.g(context, "context");

        this.context = context;
        this.requestManager = requestManager;
        // The cast only narrows the declared input type; the same callback object is stored.
        this.onItemClick = (l_2<MushroomVideo, Unit>) onItemClick;
    }

    /** Builds the differ config for {@link VideoItemDiffCallback} with a single-thread background executor. */
    private static androidx.recyclerview.widget.c_2 buildConfig() {
        androidx.recyclerview.widget.c_2.a_2 builder = new androidx.recyclerview.widget.c_2.a_2<>(VideoItemDiffCallback.INSTANCE);
        // Diffs run on one background thread that all these adapters share, so successive list
        // submissions are compared in order.
        builder.a = DIFF_EXECUTOR;
        return builder.a();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;

        e6_2.g(viewHolder, "holder");

        Object item = getItem(position);

        e6_2.f(item, "getItem(position)");

        viewHolder.bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e6_2.g(parent, "parent");

        // Passing parent with false gives the row its layout parameters while leaving attachment
        // to the RecyclerView.
        ItemVideoBinding binding = ItemVideoBinding.inflate(LayoutInflater.from(context), parent, false);

        e6_2.f(binding, "inflate(\n               …      false\n            )");

        return new VideoViewHolder(binding);
    }

    abstract public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object item);
    }

    /**
     * Inner, not static, so bind can reach the enclosing adapter's requestManager and onItemClick.
     */
    public final class VideoViewHolder extends BaseViewHolder {
        public final ItemVideoBinding binding;

        public VideoViewHolder(ItemVideoBinding binding) {
            super(binding.rootView);

            ConstraintLayout root = binding.rootView;

            e6_2.f(root, "binding.root");

            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            // Items that are not MushroomVideo fall through with nothing set, so a recycled row
            // would keep its earlier content.
            MushroomVideo videoOrNull = item instanceof MushroomVideo ? (MushroomVideo) item : null;

            if (videoOrNull != null) {
                MushroomVideo video = videoOrNull;
                final VideoListAdapter adapter = VideoListAdapter.this;
                ItemVideoBinding binding = this.binding;

                // A new listener is set on every bind, replacing the one from the row's previous
                // item, so clicks on recycled rows report the current video.
                binding.rootView.setOnClickListener(new VideoItemClickListener(adapter, video));

                binding.tvTitle.setText(video.title);
                binding.tvDescription.setText(video.owner);

                RequestBuilder request = adapter.requestManager.load(video.thumb).placeholder(R.drawable.img_noimage);

                // thumbnail(0.5F) first loads the same image at half size, and the placeholder
                // shows until something loads.
                request.thumbnail(0.5F).into(binding.ivThumb);
            }
        }
    }
}
