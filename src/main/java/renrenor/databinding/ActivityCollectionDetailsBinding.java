/*
 * Binds the collection details layout. inflate creates the tree from activity_collection_details,
 * and bind then makes 21 lookups by id and wraps the last, included view in ViewImageLayoutBinding
 * before building the holder. The first absent view in lookup order ends the search with a
 * NullPointerException naming it, and b returns the root.
 */
package renrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mushroom.fungi.identifier.finder.R;
import com.smarteist.autoimageslider.SliderView;

import l5.cq0;

import p1.a_2;

public final class ActivityCollectionDetailsBinding implements a_2 {
    public final ConstraintLayout rootView;

    public final FrameLayout bannerView;

    public final ImageButton btnBack;

    public final CardView cv3DModels;

    public final CardView cvAddToCollection;

    public final CardView cvVideoGallery;

    public final CardView cvWiki;

    public final FrameLayout flImageLayout;

    public final SliderView imageSlider;

    public final TextView tv3DModels;

    public final TextView tvAddToCollection;

    public final TextView tvDesc;

    public final TextView tvName;

    public final TextView tvVideoGallery;

    public final TextView tvView3DModel;

    public final TextView tvWatchVideos;

    /**
     * Holds the nested binding made in bind from the viewImageLayout child, not the raw view.
     */
    public final ViewImageLayoutBinding viewImageLayout;

    /**
     * btnWiki, clInfo, llButtons, scrollView and tvMushroomDetails are accepted but not stored,
     * yet bind still requires each of them to exist.
     */
    public ActivityCollectionDetailsBinding(ConstraintLayout rootView, FrameLayout bannerView,
            ImageButton btnBack, ImageView btnWiki, ConstraintLayout clInfo, CardView cv3DModels,
            CardView cvAddToCollection, CardView cvVideoGallery, CardView cvWiki,
            FrameLayout flImageLayout, SliderView imageSlider, RelativeLayout llButtons,
            ScrollView scrollView, TextView tv3DModels, TextView tvAddToCollection, TextView tvDesc,
            TextView tvMushroomDetails, TextView tvName, TextView tvVideoGallery,
            TextView tvView3DModel, TextView tvWatchVideos, ViewImageLayoutBinding viewImageLayout) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnBack = btnBack;
        this.cv3DModels = cv3DModels;
        this.cvAddToCollection = cvAddToCollection;
        this.cvVideoGallery = cvVideoGallery;
        this.cvWiki = cvWiki;
        this.flImageLayout = flImageLayout;
        this.imageSlider = imageSlider;
        this.tv3DModels = tv3DModels;
        this.tvAddToCollection = tvAddToCollection;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvVideoGallery = tvVideoGallery;
        this.tvView3DModel = tvView3DModel;
        this.tvWatchVideos = tvWatchVideos;
        this.viewImageLayout = viewImageLayout;
    }

    // Root view of the layout.
    @Override
    public View b() {
        return rootView;
    }

    public static ActivityCollectionDetailsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Inflated with attach false and added by hand when attachToRoot is set; root must be
        // non-null in that case, and the one-argument inflate never reaches addView.
        View view = inflater.inflate(R.layout.activity_collection_details, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityCollectionDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCollectionDetailsBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it at the view that was missing, and
        // the message below names that view.
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = (FrameLayout) cq0.b(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) cq0.b(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // btnWiki is required here even though no field keeps it.
            id = R.id.btn_wiki;
            ImageView btnWiki = (ImageView) cq0.b(rootView, id);
            if (btnWiki == null) {
                break missingId;
            }

            id = R.id.clInfo;
            ConstraintLayout clInfo = (ConstraintLayout) cq0.b(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.cv3DModels;
            CardView cv3DModels = (CardView) cq0.b(rootView, id);
            if (cv3DModels == null) {
                break missingId;
            }

            id = R.id.cvAddToCollection;
            CardView cvAddToCollection = (CardView) cq0.b(rootView, id);
            if (cvAddToCollection == null) {
                break missingId;
            }

            id = R.id.cvVideoGallery;
            CardView cvVideoGallery = (CardView) cq0.b(rootView, id);
            if (cvVideoGallery == null) {
                break missingId;
            }

            id = R.id.cvWiki;
            CardView cvWiki = (CardView) cq0.b(rootView, id);
            if (cvWiki == null) {
                break missingId;
            }

            id = R.id.flImageLayout;
            FrameLayout flImageLayout = (FrameLayout) cq0.b(rootView, id);
            if (flImageLayout == null) {
                break missingId;
            }

            id = R.id.imageSlider;
            SliderView imageSlider = (SliderView) cq0.b(rootView, id);
            if (imageSlider == null) {
                break missingId;
            }

            id = R.id.llButtons;
            RelativeLayout llButtons = (RelativeLayout) cq0.b(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) cq0.b(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv3DModels;
            TextView tv3DModels = (TextView) cq0.b(rootView, id);
            if (tv3DModels == null) {
                break missingId;
            }

            id = R.id.tvAddToCollection;
            TextView tvAddToCollection = (TextView) cq0.b(rootView, id);
            if (tvAddToCollection == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = (TextView) cq0.b(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvMushroomDetails;
            TextView tvMushroomDetails = (TextView) cq0.b(rootView, id);
            if (tvMushroomDetails == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) cq0.b(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvVideoGallery;
            TextView tvVideoGallery = (TextView) cq0.b(rootView, id);
            if (tvVideoGallery == null) {
                break missingId;
            }

            id = R.id.tvView3DModel;
            TextView tvView3DModel = (TextView) cq0.b(rootView, id);
            if (tvView3DModel == null) {
                break missingId;
            }

            id = R.id.tvWatchVideos;
            TextView tvWatchVideos = (TextView) cq0.b(rootView, id);
            if (tvWatchVideos == null) {
                break missingId;
            }

            id = R.id.viewImageLayout;
            // Looked up as a plain View, because it is only checked for presence and then handed
            // to the child binding.
            View viewImageLayout = cq0.b(rootView, id);
            if (viewImageLayout == null) {
                break missingId;
            }
            // Bound only after all 21 lookups succeed, so a missing sibling is reported before the
            // included layout is touched.
            ViewImageLayoutBinding binding = ViewImageLayoutBinding.bind(viewImageLayout);

            // rootView is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new ActivityCollectionDetailsBinding((ConstraintLayout) rootView, bannerView,
                btnBack, btnWiki, clInfo, cv3DModels, cvAddToCollection, cvVideoGallery, cvWiki,
                flImageLayout, imageSlider, llButtons, scrollView, tv3DModels, tvAddToCollection,
                tvDesc, tvMushroomDetails, tvName, tvVideoGallery, tvView3DModel, tvWatchVideos,
                binding);
        }
        // Reached only through a break; the message joins the fixed text with the resource name of
        // the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
