// Stands for com.google.android.gms.ads.AdListener, whose onAdFailedToLoad the first commit names b.
package d4;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 extends AdListener {
    public void b(j_2 error) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        b(new j_2(error));
    }
}
