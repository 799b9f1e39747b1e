/*
 * Hides the banner container and shows the mushroom card in its place, as a no-argument function
 * that captures the home screen's view binding. BannerRevealAction does the exact reverse on the
 * same two views.
 */
package renrenor.ui.home;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import kotlin.Unit;

import renrenor.databinding.HomeFragmentBinding;

import app.flow.transform.ViewVisibilityKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BannerHideAction extends Lambda implements Function0 {
    public final HomeFragmentBinding binding;

    public BannerHideAction(HomeFragmentBinding homeFragmentBinding) {
        super(0);
        this.binding = homeFragmentBinding;
    }

    @Override // functions.Function0
    public final Object invoke() {
        FrameLayout frameLayout = this.binding.bannerView;
        // Each view is checked just before it is used, so if cvMushroom were missing, the banner
        // would already be hidden when the second check throws.
        Intrinsics.checkNotNullExpressionValue(frameLayout, "bannerView");
        ViewVisibilityKt.hide(frameLayout);
        CardView cv = this.binding.cvMushroom;
        Intrinsics.checkNotNullExpressionValue(cv, "cvMushroom");
        ViewVisibilityKt.show(cv);
        // Function0 must return an Object, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
