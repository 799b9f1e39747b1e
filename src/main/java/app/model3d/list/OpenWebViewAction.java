/*
 * No-argument callback that opens WebViewActivity for one model, passing the model's embedUrl as a
 * string extra under a fixed key. The receiving screen has to read the extra by that exact key, or
 * it gets no url.
 */
package app.model3d.list;

import android.content.Intent;

import appmodel.Mushroom3DModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import renrenor.ui.collections.collectionDetails.model3dList.Model3DListActivity;
import renrenor.ui.webview.WebViewActivity;

public final class OpenWebViewAction extends Lambda implements Function0 {
    public final Model3DListActivity activity;
    public final Mushroom3DModel model;

    public OpenWebViewAction(Model3DListActivity model3DListActivity, Mushroom3DModel model3DModel) {
        // Arity 0, matching Function0.
        super(0);
        this.activity = model3DListActivity;
        this.model = model3DModel;
    }

    @Override // functions.Function0
    public Object invoke() {
        this.activity.startActivity(new Intent(this.activity, WebViewActivity.class).putExtra("com.fxc.a160_birdidentifier.ui.webview.URL_KEY", this.model.embedUrl));
        return Unit.INSTANCE;
    }
}
