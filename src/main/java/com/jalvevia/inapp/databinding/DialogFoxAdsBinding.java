/*
 * Binds the dialog_fox_ads layout: a LinearLayout root holding a Banner, a close button, a card, a
 * blurred image, an app logo, a rating bar and text views for the ad label, title, description and
 * install action. inflate creates the root and passes it to bind. bind checks for eleven child
 * views in a fixed order and throws with the name of the first one absent. The instance built on
 * success keeps only the root.
 */
package com.jalvevia.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mushroom.fungi.identifier.finder.R;
import com.youth.banner.Banner;

import views.ViewLookup;

public final class DialogFoxAdsBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Takes the root, the eleven checked views and the root again as rootView1, but stores only
     * rootView; no other argument is kept after the call.
     */
    public DialogFoxAdsBinding(LinearLayout rootView, Banner banner, ImageButton btnClose, CardView cardViewImage,
                                ConstraintLayout cslApp, AppCompatImageView imgBlur, ImageView imgLogoApp,
                                AppCompatRatingBar ratingBar, LinearLayout rootView1, TextView tvAd,
                                TextView tvDescriptionApp, TextView tvInstall, TextView tvTitleApp) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static DialogFoxAdsBinding bind(View rootView) {
        // id always holds the ID currently being looked up. For example, if banner, btn_close and
        // cardViewImage exist but cslApp does not, id is R.id.cslApp when the nesting ends and the
        // message names cslApp.
        int id = R.id.banner;
        // Each result is cast to its declared type, so a view found with another type throws
        // ClassCastException rather than the missing-view exception.
        Banner banner = (Banner) ViewLookup.findChildViewById(rootView, R.id.banner);
        if (banner != null) {
            id = R.id.btn_close;
            ImageButton btnClose = (ImageButton) ViewLookup.findChildViewById(rootView, R.id.btn_close);
            if (btnClose != null) {
                id = R.id.cardViewImage;
                CardView cardViewImage = (CardView) ViewLookup.findChildViewById(rootView, R.id.cardViewImage);
                if (cardViewImage != null) {
                    id = R.id.cslApp;
                    ConstraintLayout cslApp = (ConstraintLayout) ViewLookup.findChildViewById(rootView, R.id.cslApp);
                    if (cslApp != null) {
                        id = R.id.imgBlur;
                        AppCompatImageView imgBlur = (AppCompatImageView) ViewLookup.findChildViewById(rootView, R.id.imgBlur);
                        if (imgBlur != null) {
                            id = R.id.imgLogoApp;
                            ImageView imgLogoApp = (ImageView) ViewLookup.findChildViewById(rootView, R.id.imgLogoApp);
                            if (imgLogoApp != null) {
                                id = R.id.ratingBar;
                                AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewLookup.findChildViewById(rootView, R.id.ratingBar);
                                if (ratingBar != null) {
                                    // The root is cast here, between the ratingBar and tv_ad
                                    // lookups. A root that is not a LinearLayout therefore throws
                                    // ClassCastException once the first seven children are found,
                                    // before the remaining four are checked.
                                    LinearLayout rootView1 = (LinearLayout)rootView;
                                    id = R.id.tv_ad;
                                    TextView tvAd = (TextView) ViewLookup.findChildViewById(rootView, R.id.tv_ad);
                                    if (tvAd != null) {
                                        id = R.id.tvDescriptionApp;
                                        TextView tvDescriptionApp = (TextView) ViewLookup.findChildViewById(rootView, R.id.tvDescriptionApp);
                                        if (tvDescriptionApp != null) {
                                            id = R.id.tvInstall;
                                            TextView tvInstall = (TextView) ViewLookup.findChildViewById(rootView, R.id.tvInstall);
                                            if (tvInstall != null) {
                                                id = R.id.tvTitleApp;
                                                TextView tvTitleApp = (TextView) ViewLookup.findChildViewById(rootView, R.id.tvTitleApp);
                                                // The root object is passed twice, as rootView and
                                                // as rootView1, both cast to LinearLayout.
                                                if (tvTitleApp != null)
                                                    return new DialogFoxAdsBinding((LinearLayout)rootView, banner, btnClose, cardViewImage, cslApp, imgBlur, imgLogoApp, ratingBar, rootView1, tvAd, tvDescriptionApp, tvInstall, tvTitleApp);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName gives the package:type/entry
        // form of the last ID recorded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogFoxAdsBinding inflate(LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    public static DialogFoxAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so inflate returns the dialog root, then attaches by hand; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fox_ads, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
