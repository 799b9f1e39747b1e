/*
 * Binds the banner_adapter layout, whose ConstraintLayout root must contain an AppCompatImageView
 * with ID imgBanner. inflate creates the root and passes it to bind, which checks for that one
 * child and throws with its name when it is absent. Only the root is kept on the instance.
 */
package com.jalvevia.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewLookup;

public final class BannerAdapterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * imgBanner is accepted so bind can pass in the view it checked, but only the root is stored.
     */
    public BannerAdapterBinding(ConstraintLayout rootView, AppCompatImageView imgBanner) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static BannerAdapterBinding bind(View rootView) {
        int id = R.id.imgBanner;
        AppCompatImageView imgBanner = (AppCompatImageView) ViewLookup.findChildViewById(rootView, R.id.imgBanner);
        // A root that is not a ConstraintLayout makes the cast throw ClassCastException even when
        // imgBanner exists.
        if (imgBanner != null)
            return new BannerAdapterBinding((ConstraintLayout)rootView, imgBanner);
        // Reached only when imgBanner was not found; the message carries its package:type/entry
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BannerAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the root by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.banner_adapter, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
