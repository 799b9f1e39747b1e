/*
 * Zero-argument action that opens WebViewActivity with the terms of use address under a fixed URL
 * key extra, then returns Unit.
 */
package app.main;

import android.content.Intent;

import renrenor.ui.main.MainActivity;
import renrenor.ui.webview.WebViewActivity;

public final class OpenTermsOfUseAction extends rc.h_2 implements qc.a_2 {
  public final MainActivity activity;

  public OpenTermsOfUseAction(MainActivity mainActivity) {
    super(0);
    activity = mainActivity;
  }

  @Override
  public final Object a() {
    Intent intent = new Intent(this.activity, WebViewActivity.class);
    // This is the same key that OpenPrivacyPolicyAction uses; only the address differs between the
    // two actions.
    intent.putExtra("com.fxc.a160_birdidentifier.ui.webview.URL_KEY", "https://legal.example/terms");
    activity.startActivity(intent);
    return fc.n.a;
  }
}
