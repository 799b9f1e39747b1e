/*
 * RecyclerView adapter that shows in-app products as selectable rows, each with a name, a
 * description and a price. The texts and colours come from IapProduct fields and its Play Billing
 * ProductDetails. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it and
 * attaches a ProductClickListener that reports the product and its position to onItemClick.
 * Free-trial rows build their name from the first subscription offer and their description from
 * the second offer's price and period. Other rows use the product's name or the first offer's
 * billing period, and its description.
 */
package app.iap.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.mushroom.fungi.identifier.finder.R;
import com.jalvevia.inapp.databinding.ItemIapProductBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import model.IapProduct;

public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Replaced from outside and read by getItemCount and onBindViewHolder. Replacing it does not
     * refresh rows by itself, because RecyclerView redraws only after a notify call.
     */
    public List<IapProduct> products;
    /**
     * Receives the product and the adapter position it was bound at.
     */
    public final Function2<IapProduct, Integer, Unit> onItemClick;

    /**
     * Keeps the generated binding so binding can reach each child view directly.
     */
    public final class SubViewHolder extends RecyclerView.ViewHolder {
        public final ItemIapProductBinding binding;

        public SubViewHolder(ItemIapProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ProductAdapter(Activity activity, Function2<? super IapProduct, ? super Integer, Unit> onItemClick) {
        this.activity = activity;
        // Unchecked cast that only narrows the wildcard types. At runtime it is the same function
        // object.
        this.onItemClick = (Function2<IapProduct, Integer, Unit>) onItemClick;
        // Starts empty, so getItemCount returns 0 until a list is assigned.
        this.products = CollectionsKt.emptyList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.products.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns SubViewHolder.
        SubViewHolder subViewHolder = (SubViewHolder) holder;
        IapProduct iapProduct = this.products.get(i);
        // A new listener is made on every bind, so a click reports the product and position from
        // the most recent bind of this row.
        subViewHolder.binding.getRoot().setOnClickListener(new ProductClickListener(this, iapProduct, i));
        RelativeLayout relativeLayout = subViewHolder.binding.rlProduct;
        // Selected rows get the filled background, and the rest get the bordered one.
        if (iapProduct.selected) {
            relativeLayout.setBackground(relativeLayout.getResources().getDrawable(R.drawable.bg_onetime, null));
        } else {
            relativeLayout.setBackground(relativeLayout.getResources().getDrawable(R.drawable.bg_subs_border, null));
        }
        TextView textView = subViewHolder.binding.tvProductName;
        // Free-trial name: a single format argument for free_trial_name, derived below.
        if (iapProduct.hasFreeTrial()) {
            String str;
            Context context = textView.getContext();
            Object[] objArr = new Object[1];
            ProductDetails productDetails = iapProduct.productDetails;
            if (productDetails != null) {
                List<ProductDetails.SubscriptionOfferDetails> list = productDetails.getSubscriptionOfferDetails();
                // offerCount is null when there is no subscription offer list, and checkNotNull
                // then throws a NullPointerException.
                Integer offerCount = list != null ? Integer.valueOf(list.size()) : null;
                Intrinsics.checkNotNull(offerCount);
                // With two or more offers the first offer's first pricing phase gives the period.
                // With one offer, or no ProductDetails, the argument is "0".
                if (offerCount.intValue() > 1) {
                    ProductDetails productDetails2 = iapProduct.productDetails;
                    Intrinsics.checkNotNull(productDetails2);
                    List<ProductDetails.SubscriptionOfferDetails> offers = productDetails2.getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails offer;
                    ProductDetails.PricingPhases phases;
                    List<ProductDetails.PricingPhase> phaseList;
                    ProductDetails.PricingPhase phase;
                    String str2;
                    // Index 0 cannot be out of range here because the count was checked to exceed
                    // 1.
                    if (offers != null && (offer = offers.get(0)) != null && (phases = offer.getPricingPhases()) != null
                            && (phaseList = phases.getPricingPhaseList()) != null && (phase = phaseList.get(0)) != null) {
                        str2 = phase.getBillingPeriod();
                    } else {
                        str2 = null;
                    }
                    if (str2 != null) {
                        // Billing periods are ISO 8601 durations. For example, "P1W" gives
                        // "Weekly", "P3D" gives "3", and any other value such as "P6M" gives an
                        // empty string.
                        switch (str2) {
                            case "P1M":
                                str = "Monthly";
                                break;
                            case "P1W":
                                str = "Weekly";
                                break;
                            case "P1Y":
                                str = "Yearly";
                                break;
                            case "P3D":
                                str = "3";
                                break;
                            default:
                                str = "";
                                break;
                        }
                    } else {
                        str = "";
                    }
                } else {
                    str = "0";
                }
            } else {
                str = "0";
            }
            objArr[0] = str;
            textView.setText(context.getString(R.string.free_trial_name, objArr));
        } else if (iapProduct.type == 1) {
            textView.setText(iapProduct.name);
        } else {
            ProductDetails productDetails3 = iapProduct.productDetails;
            List<ProductDetails.SubscriptionOfferDetails> offers;
            ProductDetails.SubscriptionOfferDetails offer;
            ProductDetails.PricingPhases phases;
            List<ProductDetails.PricingPhase> phaseList;
            ProductDetails.PricingPhase phase;
            String str3;
            // Any missing link in the chain yields "", which matters because a switch on a null
            // String throws a NullPointerException.
            if (productDetails3 == null || (offers = productDetails3.getSubscriptionOfferDetails()) == null
                    || (offer = offers.get(0)) == null || (phases = offer.getPricingPhases()) == null
                    || (phaseList = phases.getPricingPhaseList()) == null || (phase = phaseList.get(0)) == null
                    || (str3 = phase.getBillingPeriod()) == null) {
                str3 = "";
            }
            switch (str3) {
                case "P1M":
                    str3 = "Monthly";
                    break;
                case "P1W":
                    str3 = "Weekly";
                    break;
                case "P1Y":
                    str3 = "Yearly";
                    break;
                case "P3D":
                    str3 = "3";
                    break;
                default:
                    str3 = "";
                    break;
            }
            textView.setText(str3);
        }
        // Name colour follows selection: textPrimary when selected, white otherwise.
        if (iapProduct.selected) {
            textView.setTextColor(ResourcesCompat.getColor(textView.getResources(), R.color.textPrimary, null));
        } else {
            textView.setTextColor(ResourcesCompat.getColor(textView.getResources(), R.color.white, null));
        }
        TextView textView2 = subViewHolder.binding.tvProductDes;
        // Free-trial description: free_trial_description gets the second offer's price and billing
        // period.
        if (iapProduct.hasFreeTrial()) {
            Context context2 = textView2.getContext();
            Object[] objArr2 = new Object[2];
            // Price of the second offer.
            ProductDetails productDetails4 = iapProduct.productDetails;
            List<ProductDetails.SubscriptionOfferDetails> offers;
            ProductDetails.SubscriptionOfferDetails offer;
            ProductDetails.PricingPhases phases;
            List<ProductDetails.PricingPhase> phaseList;
            ProductDetails.PricingPhase phase;
            String price;
            // Requires at least two subscription offers. With fewer, get(1) throws
            // IndexOutOfBoundsException.
            if (productDetails4 != null && (offers = productDetails4.getSubscriptionOfferDetails()) != null
                    && (offer = offers.get(1)) != null && (phases = offer.getPricingPhases()) != null
                    && (phaseList = phases.getPricingPhaseList()) != null && (phase = phaseList.get(0)) != null) {
                price = phase.getFormattedPrice();
            } else {
                price = null;
            }
            objArr2[0] = price;
            // Billing period of the second offer (the base plan the trial turns into).
            ProductDetails productDetails5 = iapProduct.productDetails;
            List<ProductDetails.SubscriptionOfferDetails> offers2;
            ProductDetails.SubscriptionOfferDetails offer2;
            ProductDetails.PricingPhases phases2;
            List<ProductDetails.PricingPhase> phaseList2;
            ProductDetails.PricingPhase phase2;
            String period;
            if (productDetails5 == null || (offers2 = productDetails5.getSubscriptionOfferDetails()) == null
                    || (offer2 = offers2.get(1)) == null || (phases2 = offer2.getPricingPhases()) == null
                    || (phaseList2 = phases2.getPricingPhaseList()) == null || (phase2 = phaseList2.get(0)) == null
                    || (period = phase2.getBillingPeriod()) == null) {
                period = "";
            }
            // Labels here are nouns, so "P1Y" gives "Year", unlike "Yearly" in the name. Example
            // arguments: (the formatted price, "Year").
            switch (period) {
                case "P1M":
                    period = "Month";
                    break;
                case "P1W":
                    period = "Week";
                    break;
                case "P1Y":
                    period = "Year";
                    break;
                case "P3D":
                    period = "3";
                    break;
                default:
                    period = "";
                    break;
            }
            objArr2[1] = period;
            textView2.setText(context2.getString(R.string.free_trial_description, objArr2));
        } else {
            textView2.setText(iapProduct.description);
        }
        // Description colours are the reverse of the name: white when selected and accentColor
        // otherwise.
        if (iapProduct.selected) {
            textView2.setTextColor(ResourcesCompat.getColor(textView2.getResources(), R.color.white, null));
        } else {
            textView2.setTextColor(ResourcesCompat.getColor(textView2.getResources(), R.color.accentColor, null));
        }
        TextView textView3 = subViewHolder.binding.tvProductPrice;
        // 8 is View.GONE and 0 is View.VISIBLE, so the price is hidden on free-trial rows even
        // though its text is still set below.
        textView3.setVisibility(iapProduct.hasFreeTrial() ? 8 : 0);
        // Stays empty when ProductDetails is missing.
        String priceText = "";
        ProductDetails productDetails6 = iapProduct.productDetails;
        if (productDetails6 != null) {
            // One-time ("inapp") products take the one-time offer's price, and checkNotNull throws
            // if that offer is absent. Subscriptions take the first offer's first-phase price, or
            // null if any link is missing.
            if (Intrinsics.areEqual(productDetails6.getProductType(), "inapp")) {
                ProductDetails productDetails7 = iapProduct.productDetails;
                Intrinsics.checkNotNull(productDetails7);
                ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails7.getOneTimePurchaseOfferDetails();
                Intrinsics.checkNotNull(oneTimeOffer);
                priceText = oneTimeOffer.getFormattedPrice();
            } else {
                ProductDetails productDetails8 = iapProduct.productDetails;
                Intrinsics.checkNotNull(productDetails8);
                List<ProductDetails.SubscriptionOfferDetails> offers = productDetails8.getSubscriptionOfferDetails();
                ProductDetails.SubscriptionOfferDetails offer;
                ProductDetails.PricingPhases phases;
                List<ProductDetails.PricingPhase> phaseList;
                ProductDetails.PricingPhase phase;
                if (offers != null && (offer = offers.get(0)) != null && (phases = offer.getPricingPhases()) != null
                        && (phaseList = phases.getPricingPhaseList()) != null && (phase = phaseList.get(0)) != null) {
                    priceText = phase.getFormattedPrice();
                } else {
                    priceText = null;
                }
            }
        }
        // TextView shows null text as empty.
        textView3.setText(priceText);
        if (iapProduct.selected) {
            textView3.setTextColor(ResourcesCompat.getColor(textView3.getResources(), R.color.textPrimary, null));
        } else {
            textView3.setTextColor(ResourcesCompat.getColor(textView3.getResources(), R.color.white, null));
        }
        // The popular label uses the opposite visibility rule to the price, so only free-trial
        // rows show it.
        subViewHolder.binding.ivBadge.setVisibility(iapProduct.showBadge ? 0 : 8);
        subViewHolder.binding.tvPopular.setVisibility(iapProduct.hasFreeTrial() ? 0 : 8);
        // The check image's selected state mirrors the product's selection flag.
        subViewHolder.binding.imgSelect.setSelected(iapProduct.selected);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Passing false leaves attaching to RecyclerView while still using the parent for layout
        // params.
        ItemIapProductBinding inflate = ItemIapProductBinding.inflate(LayoutInflater.from(this.activity), parent, false);
        return new SubViewHolder(inflate);
    }
}
