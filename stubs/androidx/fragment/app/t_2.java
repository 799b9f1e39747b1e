// Stands for com.google.android.gms.ads.FullScreenContentCallback, whose callbacks the first commit names
// e (dismissed), f (failed to show) and g (shown).
package androidx.fragment.app;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class t_2 extends FullScreenContentCallback {
    public void e() {
    }

    public void f(d4.a_2 adError) {
    }

    public void g() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        e();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        f(new d4.a_2(adError.getCode(), adError.getMessage()));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        g();
    }
}
