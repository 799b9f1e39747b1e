// Stand-in for the image slider view of the autoimageslider library, which no registry here serves:
// shows the pages of its SliderViewAdapter side by side in a ViewPager2, one page at a time.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class SliderView extends FrameLayout {
    private final ViewPager2 pager;

    /**
     * A plain pager: the library's page indicator and auto-cycling are absent here.
     */
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        PagesAdapter pages = new PagesAdapter(adapter);
        adapter.observer = pages::notifyDataSetChanged;
        pager.setAdapter(pages);
    }

    /** The pager's adapter: one page per item of the slider adapter, made and bound by it. */
    private static final class PagesAdapter extends RecyclerView.Adapter<PagesAdapter.Page> {
        private final SliderViewAdapter slider;

        PagesAdapter(SliderViewAdapter slider) {
            this.slider = slider;
        }

        @NonNull
        @Override
        public Page onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SliderViewAdapter.ViewHolder holder = slider.onCreateViewHolder(parent);
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Page(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull Page page, int position) {
            slider.onBindViewHolder(page.holder, position);
        }

        @Override
        public int getItemCount() {
            return slider.getCount();
        }

        static final class Page extends RecyclerView.ViewHolder {
            final SliderViewAdapter.ViewHolder holder;

            Page(SliderViewAdapter.ViewHolder holder) {
                super(holder.itemView);
                this.holder = holder;
            }
        }
    }
}
