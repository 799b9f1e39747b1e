/*
 * Coroutine body that takes a collected list, submits it to the activity's video adapter and shows
 * the tvEmpty view only when the list is empty. i creates a fresh instance through create, which
 * stores the raw value, and then runs invokeSuspend on that instance, so the activity and binding
 * are the only state shared across calls.
 */
package videolist;

import android.view.View;

import kotlin.Unit;

import java.util.List;

import renrenor.databinding.ActivityVideoListBinding;
import renrenor.ui.collections.collectionDetails.videoList.VideoListActivity;

import qc.p;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@lc.e_2(c = "renrenor.ui.collections.collectionDetails.videoList.VideoListActivity$bindViewModel$1$1",
     f = "VideoListActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoListCollector extends SuspendLambda implements p<Object, Object, Object> {
    public Object collectedList;
    public final VideoListActivity activity;

    public final ActivityVideoListBinding binding;

    public VideoListCollector(VideoListActivity activity, ActivityVideoListBinding binding,
            kotlin.coroutines.Continuation<? super VideoListCollector> continuation) {
        // Arity 2 matches the value and continuation that i receives.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation<?> continuation) {
        VideoListCollector collector = new VideoListCollector(activity, binding, (kotlin.coroutines.Continuation) continuation);
        collector.collectedList = result;
        return collector;
    }

    @Override
    public Object i(Object value, Object continuation) {
        return ((VideoListCollector) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gd.h_2.f(result);
        // A value that is not a List throws ClassCastException here, before the adapter is
        // touched.
        List collectedList = (List) this.collectedList;
        ((VideoListAdapter) activity.adapterLazy.getValue()).a(collectedList);
        this.binding.tvEmpty.setVisibility(collectedList.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
