// Stands for com.google.android.gms.ads.AdRequest, built from its Builder (a_2) as the first commit writes it.
package d4;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
