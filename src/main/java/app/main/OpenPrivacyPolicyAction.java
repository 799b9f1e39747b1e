/*
 * Zero-argument action that opens WebViewActivity with the privacy policy address under a fixed
 * URL key extra, then returns Unit.
 */
package app.main;

import android.content.Intent;

import renrenor.ui.main.MainActivity;
import renrenor.ui.webview.WebViewActivity;

public final class OpenPrivacyPolicyAction extends rc.h_2 implements qc.a_2 {
  public final MainActivity activity;

  public OpenPrivacyPolicyAction(MainActivity mainActivity) {
    super(0);
    activity = mainActivity;
  }

  @Override
  public final Object a() {
    Intent intent = new Intent(this.activity, WebViewActivity.class);
    // The key string must be spelled exactly like this for a reader of the extra to find the
    // address; OpenTermsOfUseAction uses the same key.
    intent.putExtra("com.fxc.a160_birdidentifier.ui.webview.URL_KEY", "https://legal.example/privacy");
    activity.startActivity(intent);
    return fc.n.a;
  }
}
