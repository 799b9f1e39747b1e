/*
 * Binds the item_iap_info layout, a LinearLayout root with an ImageView iv_icon and a TextView
 * tv_title. bind checks for both in that order and throws with the name of the first one absent.
 * inflate creates the root and routes it through bind, and the instance keeps only the root.
 */
package com.jalvevia.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewLookup;

public final class ItemIapInfoBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Only the root is stored; the icon and title are accepted so bind can pass in the views it
     * checked.
     */
    public ItemIapInfoBinding(LinearLayout rootView, ImageView ivIcon, TextView tvTitle) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ItemIapInfoBinding bind(View rootView) {
        // If iv_icon is missing, id stays R.id.iv_icon and tv_title is never looked up. If only
        // tv_title is missing, id has already moved on to R.id.tv_title, so the message names
        // tv_title.
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewLookup.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle != null)
                return new ItemIapInfoBinding((LinearLayout)rootView, ivIcon, tvTitle);
        }
        // Reached only after a null lookup; the message holds the package:type/entry name of the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemIapInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemIapInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to parent by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_iap_info, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
