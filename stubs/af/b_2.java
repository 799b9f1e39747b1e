// Stands for okhttp3.logging.HttpLoggingInterceptor: b = level (1 NONE, 2 BASIC, 3 HEADERS, 4 BODY).
package af;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class b_2 implements Interceptor {
    public int b = 1;
    private final HttpLoggingInterceptor real = new HttpLoggingInterceptor();

    public b_2(HttpLoggingInterceptor.Logger logger, int mask) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        real.setLevel(HttpLoggingInterceptor.Level.values()[b - 1]);
        return real.intercept(chain);
    }
}
