package videolist;

import android.view.View;

import fc.Unit;

import renrenor.databinding.ActivityVideoListBinding;

import qc.p;

@lc.e_2(c = "renrenor.ui.collections.collectionDetails.videoList.VideoListActivity$bindViewModel$1$2",
     f = "VideoListActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressVisibilityCollector extends lc.h_2 implements p {
    public boolean isLoading;
    public final ActivityVideoListBinding binding;

    public ProgressVisibilityCollector(ActivityVideoListBinding binding,
            jc.d_2<? super ProgressVisibilityCollector> continuation) {
        super(2, (jc.d_2) continuation);
        this.binding = binding;
    }

    @Override
    public final jc.d_2<Unit> create(Object result, jc.d_2<?> continuation) {
        ProgressVisibilityCollector collector = new ProgressVisibilityCollector(binding, (jc.d_2) continuation);
        // The emitted Boolean is unboxed here, so a null emission would throw.
        collector.isLoading = ((Boolean) result).booleanValue();
        return (jc.d_2) collector;
    }

    @Override
    public Object i(Object value, Object continuation) {
        return ((ProgressVisibilityCollector) create(value, (jc.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gd.h_2.f(result);
        boolean isLoading = this.isLoading;
        // The banner is hidden while loading and shown once loading ends.
        this.binding.bannerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
