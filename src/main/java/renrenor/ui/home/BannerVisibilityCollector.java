/*
 * Turns each value of a Boolean loading flow into visibility for the banner and the mushroom card.
 * The fragment hands one instance to onEach. For every emitted value, invoke calls create to build
 * a fresh copy holding that value in loading, then runs invokeSuspend on that copy. Each value is
 * therefore handled by its own object rather than by the instance passed to onEach.
 */
package renrenor.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

import renrenor.databinding.HomeFragmentBinding;

import coroutines.threadcontext.ResultUtils;

@DebugMetadata(c = "renrenor.ui.home.HomeFragment$bindViewModel$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class BannerVisibilityCollector extends SuspendLambda implements Function2 {
    // Set only by create, from the emitted Boolean; unboxing a null element would throw
    // NullPointerException there.
    public boolean loading;
    public final HomeFragmentBinding binding;


    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is bound into a new instance first, and Unit is passed as the resume value
        // that invokeSuspend checks.
        return ((BannerVisibilityCollector) (Continuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BannerVisibilityCollector bannerVisibilityCollector = new BannerVisibilityCollector(this.binding, (Continuation) continuation);
        // A non-Boolean element fails here with ClassCastException before any view is touched.
        bannerVisibilityCollector.loading = ((Boolean) obj).booleanValue();
        return (Continuation) bannerVisibilityCollector;
    }


    public BannerVisibilityCollector(HomeFragmentBinding homeFragmentBinding, Continuation<? super BannerVisibilityCollector> continuation) {
        super(2, continuation);
        binding = homeFragmentBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke always resumes with Unit, so this rethrows only if the lambda is resumed with a
        // failure result some other way.
        ResultUtils.throwOnFailure(obj);
        // While loading, the banner is hidden and the mushroom card is shown instead
        boolean loading = this.loading;
        FrameLayout bannerView = binding.bannerView;
        // The hidden view is GONE, so it takes no layout space.
        bannerView.setVisibility(loading ? View.GONE : View.VISIBLE);
        CardView cvMushroom = binding.cvMushroom;
        // The card takes the opposite state, e.g. false gives banner VISIBLE and card GONE. The ad
        // actions write these same two views, so whichever of them and this collector runs last
        // decides what is on screen.
        cvMushroom.setVisibility(loading ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
