/*
 * Click handler shared by two screens, where the action code decides both the type the stored
 * activity is cast to and what a click does. The constructor accepts any BaseActivity, so callers
 * must pair action 0 with a Model3DListActivity and other values with a WebViewActivity, or the
 * cast in onClick throws.
 */
package app.model3d.list;

import android.view.View;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import renrenor.ui.collections.collectionDetails.model3dList.Model3DListActivity;
import renrenor.ui.webview.WebViewActivity;

public final class BackClickListener implements View.OnClickListener {
    // 0 closes the model list, any other value goes back in the web view
    public final int action;
    public final Object activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Model3DListActivity model3DListActivity = (Model3DListActivity) this.activity;
                // Fails at once with a null-pointer error if no activity was stored.
                Intrinsics.checkNotNullParameter(model3DListActivity, "this$0");
                model3DListActivity.finish();
                break;
            default:
                WebViewActivity webViewActivity = (WebViewActivity) this.activity;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                // Back on the web view screen closes it.
                webViewActivity.onBackPressed();
                break;
        }
    }

    public BackClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
