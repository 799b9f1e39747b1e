// Stands for com.google.android.gms.ads.AdError under the name the first commit gives it.
package d4;

import com.google.android.gms.ads.AdError;

public class a_2 extends AdError {
    public a_2(int code, String message) {
        super(code, message);
    }
}
