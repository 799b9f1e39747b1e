/*
 * Binds the activity_subscription layout's views to typed fields so callers reach them without
 * repeated lookups. Callers either call an inflate method, which inflates the layout and hands the
 * root to bind, or pass an already inflated root straight to bind. bind checks for nine child
 * views in a fixed order and throws with the name of the first one absent. An instance is built
 * only after every check passes, so each child field of an instance returned by bind is non-null.
 */
package com.jalvevia.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewLookup;

public final class ActivitySubscriptionBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind casts the root it is given
     * to ScrollView only after all lookups succeed.
     */
    public final ScrollView rootView;

    public final ImageView imgClose;

    public final LinearLayout llAccess;

    public final RecyclerView rvProductItems;

    public final TextView tvContinue;

    public final TextView tvPrivacy;

    public final TextView tvTermOfUse;

    /**
     * Stores the given views without checking them; bind is the path that makes sure they are
     * non-null. Only the root and six of the views are kept as fields.
     */
    public ActivitySubscriptionBinding(ScrollView scrollView, ImageView imageView,
                                        LinearLayout linearLayoutPolicy,
                                        LinearLayout llAccess,
                                        LinearLayout llItemSubs,
                                        RecyclerView rvProductItems,
                                        TextView tvContinue,
                                        TextView tvPrivacy,
                                        TextView tvTermOfUse,
                                        TextView textViewTop) {
        this.rootView = scrollView;
        this.imgClose = imageView;
        this.llAccess = llAccess;
        this.rvProductItems = rvProductItems;
        this.tvContinue = tvContinue;
        this.tvPrivacy = tvPrivacy;
        this.tvTermOfUse = tvTermOfUse;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup sits inside the previous one's null check, so the first missing view ends the
     * chain and later views are never looked up.
     */
    public static ActivitySubscriptionBinding bind(View rootView) {
        // id always holds the ID being looked up, so after a failed lookup it names the missing
        // view. For example, if imgClose and linearLayoutPolicy are found but llAccess is not, id
        // stays R.id.llAccess and the message names llAccess.
        int id = R.id.imgClose;
        // Each result is cast to its declared type, so a view that exists with another type throws
        // ClassCastException instead of reaching the missing-view message.
        ImageView imgClose = (ImageView) ViewLookup.findChildViewById(rootView, R.id.imgClose);
        if (imgClose != null) {
            id = R.id.linearLayoutPolicy;
            LinearLayout linearLayoutPolicy = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.linearLayoutPolicy);
            if (linearLayoutPolicy != null) {
                id = R.id.llAccess;
                LinearLayout llAccess = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.llAccess);
                if (llAccess != null) {
                    id = R.id.llItemSubs;
                    LinearLayout llItemSubs = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.llItemSubs);
                    if (llItemSubs != null) {
                        id = R.id.rvProductItems;
                        RecyclerView rvProductItems = (RecyclerView) ViewLookup.findChildViewById(rootView, R.id.rvProductItems);
                        if (rvProductItems != null) {
                            id = R.id.tvContinue;
                            TextView tvContinue = (TextView) ViewLookup.findChildViewById(rootView, R.id.tvContinue);
                            if (tvContinue != null) {
                                id = R.id.tvPrivacy;
                                TextView tvPrivacy = (TextView) ViewLookup.findChildViewById(rootView, R.id.tvPrivacy);
                                if (tvPrivacy != null) {
                                    id = R.id.tvTermOfUse;
                                    TextView tvTermOfUse = (TextView) ViewLookup.findChildViewById(rootView, R.id.tvTermOfUse);
                                    if (tvTermOfUse != null) {
                                        id = R.id.tvUpgrade;
                                        TextView tvUpgrade = (TextView) ViewLookup.findChildViewById(rootView, R.id.tvUpgrade);
                                        if (tvUpgrade != null)
                                            return new ActivitySubscriptionBinding((ScrollView)rootView, imgClose, linearLayoutPolicy, llAccess, llItemSubs, rvProductItems, tvContinue, tvPrivacy, tvTermOfUse, tvUpgrade);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null, since every successful path returns
        // earlier; getResourceName turns the numeric ID into a package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null makes a layout that lacks a required view fail at
        // bind time instead of at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false, so the root is neither attached nor given layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that inflate returns the layout's own root, while
        // the parent still supplies layout params. Attaching is done by hand below, and parent
        // must be non-null when attachToParent is true or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
