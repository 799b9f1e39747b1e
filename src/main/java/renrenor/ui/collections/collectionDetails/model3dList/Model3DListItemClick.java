/*
 * Handles a click on a 3D model item for the Model3DListActivity it is bound to. It makes sure the
 * shared InterstitialAds instance exists, then asks it to show, passing the activity and an
 * OpenWebViewAction built from the clicked model.
 */
package renrenor.ui.collections.collectionDetails.model3dList;

import interstitial.InterstitialAds;

import kotlin.Unit;

import app.model3d.list.OpenWebViewAction;

import appmodel.Mushroom3DModel;

import kotlin.jvm.internal.Intrinsics;

import functions.UnaryFunction;

import internal.FunctionRef;

public final class Model3DListItemClick extends FunctionRef implements UnaryFunction {
    public Model3DListItemClick(Object obj) {
        super(1, obj, Model3DListActivity.class, "itemClick", "itemClick(Lmushidentifier/data/model/Mushroom3DModel;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Mushroom3DModel mushroom3DModel = (Mushroom3DModel) o;
        Intrinsics.checkNotNullParameter(mushroom3DModel, "p0");
        Model3DListActivity activity = (Model3DListActivity) this.receiver;
        // Shared interstitial instance, created lazily
        if (InterstitialAds.instance == null) {
            InterstitialAds.instance = new InterstitialAds(null);
        }
        // The static is read once into a local so that the same instance is checked and then used.
        InterstitialAds ads = InterstitialAds.instance;
        Intrinsics.checkNotNull(ads);
        ads.show(activity, new OpenWebViewAction(activity, mushroom3DModel));
        return Unit.INSTANCE;
    }
}
