// Stands for com.google.android.gms.tasks.OnFailureListener, whose onFailure the first commit names a.
package o7;

import com.google.android.gms.tasks.OnFailureListener;

public interface b_2 extends OnFailureListener {
    void a(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        a(exception);
    }
}
