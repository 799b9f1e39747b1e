/*
 * RecyclerView adapter for a list of 3D mushroom models, where each row shows the model's name and
 * first thumbnail and a tap hands the model to the onItemClick callback. Lists arrive through
 * ListAdapter.submitList and are diffed with ModelItemDiffCallback off the main thread.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder passes the item at
 * a position to that holder's bind. Thumbnails load through the Glide RequestManager given to the
 * constructor.
 */
package app.model3d.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.mushroom.fungi.identifier.finder.R;

import appmodel.Mushroom3DImage;
import appmodel.Mushroom3DModel;
import appmodel.Mushroom3DThumbnail;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import renrenor.databinding.Item3dModelBinding;

public final class Model3DAdapter extends ListAdapter<Mushroom3DModel, Model3DAdapter.BaseViewHolder> {
    public final Context context;
    public final RequestManager requestManager;
    public final Function1<Mushroom3DModel, Unit> onItemClick;
    /**
     * Created once when the class loads and reused by every adapter instance.
     */
    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();


    public Model3DAdapter(Context context, RequestManager requestManager, Function1<? super Mushroom3DModel, Unit> onItemClick) {
        // Diffing runs on a single thread that all these adapters share, so list updates are
        // computed one at a time in submission order.
        super(new AsyncDifferConfig.Builder(ModelItemDiffCallback.INSTANCE).setBackgroundThreadExecutor(DIFF_EXECUTOR).build());
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.requestManager = requestManager;
        this.onItemClick = (Function1<Mushroom3DModel, Unit>) onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve against it.
        Item3dModelBinding inflate = Item3dModelBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new ModelViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads the differ's current list, which can lag the newest submitList until that
        // diff finishes.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    /**
     * Untyped bind lets the adapter hand over items without knowing the concrete row type.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object item);
    }

    /**
     * Inner rather than static so bind can reach the adapter's requestManager and pass the adapter
     * to each click listener.
     */
    public final class ModelViewHolder extends BaseViewHolder {
        public final Item3dModelBinding binding;

        public ModelViewHolder(Item3dModelBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }

        @Override // app.model3d.list.Model3DAdapter.BaseViewHolder
        public void bind(Object item) {
            boolean isModel = item instanceof Mushroom3DModel;
            String url = null;
            // Items that are not a Mushroom3DModel are skipped, leaving the row's views as they
            // were.
            Mushroom3DModel model = isModel ? (Mushroom3DModel) item : null;
            if (model != null) {
                // Set again on every bind because holders are recycled; a listener left from
                // before would report the previous row's model.
                this.binding.getRoot().setOnClickListener(new ItemClickListener(Model3DAdapter.this, model));
                this.binding.tvTitle.setText(model.name);

                // The first thumbnail image, if any, is shown
                Mushroom3DThumbnail thumbnails = model.thumbnails;
                if (thumbnails != null) {
                    List<Mushroom3DImage> images = thumbnails.images;
                    if (images != null) {
                        Mushroom3DImage firstImage = CollectionsKt.firstOrNull(images);
                        if (firstImage != null) {
                            url = firstImage.url;
                        }
                    }
                }

                // A null url (no thumbnails, or an empty image list) still goes through Glide, so
                // the placeholder replaces any image left from a recycled row; thumbnail(0.5f)
                // shows a half-size load until the full image arrives.
                requestManager.load(url)
                        .placeholder(R.drawable.img_noimage)
                        .thumbnail(0.5f)
                        .into(binding.ivThumb);
            }
        }
    }
}
