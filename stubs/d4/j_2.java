// Stands for com.google.android.gms.ads.LoadAdError, whose getCode() the first commit reads as field a.
package d4;

import com.google.android.gms.ads.LoadAdError;

public class j_2 extends LoadAdError {
    public final int a;

    public j_2(LoadAdError error) {
        super(error.getCode(), error.getMessage());
        this.a = error.getCode();
    }
}
