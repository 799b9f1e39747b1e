/*
 * Binds the item_iap_product layout, a ConstraintLayout holding a selection image, a badge, nested
 * layouts and text views for a popular label and a product's name, description and price. inflate
 * creates the root and passes it to bind. bind checks for ten child views in a fixed order, throws
 * with the first missing view's name, and only then builds an instance. Seven of those views are
 * exposed as final fields, all non-null when the instance comes from bind.
 */
package com.jalvevia.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewLookup;

public final class ItemIapProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imgSelect;

    public final ImageView ivBadge;

    public final RelativeLayout rlProduct;

    public final TextView tvPopular;

    public final TextView tvProductDes;

    public final TextView tvProductName;

    public final TextView tvProductPrice;

    /**
     * Stores the seven exposed views. cslProductContent, llProductDesc and llProductInfo are
     * accepted but not stored, so their only effect is the existence check in bind.
     */
    public ItemIapProductBinding(ConstraintLayout rootView, ConstraintLayout cslProductContent, ImageView imgSelect,
                                  ImageView ivBadge, LinearLayout llProductDesc, RelativeLayout llProductInfo,
                                  RelativeLayout rlProduct, TextView tvPopular, TextView tvProductDes,
                                  TextView tvProductName, TextView tvProductPrice) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.ivBadge = ivBadge;
        this.rlProduct = rlProduct;
        this.tvPopular = tvPopular;
        this.tvProductDes = tvProductDes;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ItemIapProductBinding bind(View rootView) {
        // id always holds the ID currently being looked up. For example, if the first four views
        // are found but llProductInfo is absent, id is R.id.llProductInfo when control leaves the
        // nesting, so the message names llProductInfo and rlProduct and the later views are never
        // checked.
        int id = R.id.cslProductContent;
        // Each result is cast to its declared type, so a view that exists with another type throws
        // ClassCastException instead of reaching the missing-view message.
        ConstraintLayout cslProductContent = (ConstraintLayout) ViewLookup.findChildViewById(rootView, R.id.cslProductContent);
        if (cslProductContent != null) {
            id = R.id.imgSelect;
            ImageView imgSelect = (ImageView) ViewLookup.findChildViewById(rootView, R.id.imgSelect);
            if (imgSelect != null) {
                id = R.id.ivBadge;
                ImageView ivBadge = (ImageView) ViewLookup.findChildViewById(rootView, R.id.ivBadge);
                if (ivBadge != null) {
                    id = R.id.llProductDesc;
                    LinearLayout llProductDesc = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.llProductDesc);
                    if (llProductDesc != null) {
                        id = R.id.llProductInfo;
                        RelativeLayout llProductInfo = (RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.llProductInfo);
                        if (llProductInfo != null) {
                            id = R.id.rlProduct;
                            RelativeLayout rlProduct = (RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rlProduct);
                            if (rlProduct != null) {
                                id = R.id.tvPopular;
                                TextView tvPopular = (TextView) ViewLookup.findChildViewById(rootView, R.id.tvPopular);
                                if (tvPopular != null) {
                                    id = R.id.tvProductDes;
                                    TextView tvProductDes = (TextView) ViewLookup.findChildViewById(rootView, R.id.tvProductDes);
                                    if (tvProductDes != null) {
                                        id = R.id.tvProductName;
                                        TextView tvProductName = (TextView) ViewLookup.findChildViewById(rootView, R.id.tvProductName);
                                        if (tvProductName != null) {
                                            id = R.id.tvProductPrice;
                                            TextView tvProductPrice = (TextView) ViewLookup.findChildViewById(rootView, R.id.tvProductPrice);
                                            // The root itself is cast to ConstraintLayout only
                                            // here, after all ten lookups succeed, so a root of
                                            // another type fails with ClassCastException at this
                                            // last step.
                                            if (tvProductPrice != null)
                                                return new ItemIapProductBinding((ConstraintLayout)rootView, cslProductContent, imgSelect, ivBadge, llProductDesc, llProductInfo, rlProduct, tvPopular, tvProductDes, tvProductName, tvProductPrice);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null, since every full success returns inside the
        // nesting; getResourceName renders the ID as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any of the ten required views fails here at bind time rather than
        // later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemIapProductBinding inflate(LayoutInflater inflater) {
        // No parent, so the row is neither attached nor sized by parent layout params.
        return inflate(inflater, null, false);
    }

    public static ItemIapProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params while inflate
        // still returns the row root. Attaching happens separately below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_iap_product, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
