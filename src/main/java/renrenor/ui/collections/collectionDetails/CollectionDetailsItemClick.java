/*
 * Turns a clicked collection item, given as a URL string, into work on the
 * CollectionDetailsActivity this reference is bound to. The URL becomes the activity's pending
 * download, and a Glide bitmap request for it is started into an ImageLoadTarget.
 */
package renrenor.ui.collections.collectionDetails;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import functions.UnaryFunction;

import internal.FunctionRef;

import kotlin.Unit;

import ui.collections.listeners.ImageLoadTarget;

public final class CollectionDetailsItemClick extends FunctionRef implements UnaryFunction {
    public CollectionDetailsItemClick(Object obj) {
        super(1, obj, CollectionDetailsActivity.class, "itemClick", "itemClick(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        String url = (String) o;
        // A null argument throws here, before the activity is touched.
        Intrinsics.checkNotNullParameter(url, "p0");
        CollectionDetailsActivity activity = (CollectionDetailsActivity) this.receiver;
        activity.setPendingDownloadUrl(url);
        RequestBuilder request = Glide.with(activity).asBitmap().load(url);
        request.into(new ImageLoadTarget(activity));
        return Unit.INSTANCE;
    }
}
