/*
 * Reacts to a tapped video for the bound VideoListActivity. After making sure the shared
 * InterstitialAds instance exists, it calls show with the activity and a WatchVideoLauncher built
 * from the clicked video.
 */
package renrenor.ui.collections.collectionDetails.videoList;

import interstitial.InterstitialAds;

import kotlin.Unit;

import videolist.WatchVideoLauncher;

import appmodel.MushroomVideo;

import kotlin.jvm.internal.Intrinsics;

import qc.l_2;

import internal.FunctionRef;

public final class VideoListItemClick extends FunctionRef implements l_2 {
    public VideoListItemClick(Object obj) {
        super(1, obj, VideoListActivity.class, "itemClick", "itemClick(Lmushidentifier/data/model/MushroomVideo;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        MushroomVideo video = (MushroomVideo) o;
        // A null video throws here, before any ad work.
        Intrinsics.checkNotNullParameter(video, "p0");
        VideoListActivity activity = (VideoListActivity) this.receiver;
        // Shared interstitial instance, created lazily
        if (InterstitialAds.instance == null) {
            InterstitialAds.instance = new InterstitialAds(null);
        }
        // Reading the static once keeps the null check and the show call on the same instance.
        InterstitialAds ads = InterstitialAds.instance;
        Intrinsics.checkNotNull(ads);
        ads.show(activity, new WatchVideoLauncher(activity, video));
        return Unit.INSTANCE;
    }
}
