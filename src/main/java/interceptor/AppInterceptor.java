package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of the app's HTTP client; requests go to the network as they are.
 */
public final class AppInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request goes on unchanged, and the response comes back as received.
        return chain.proceed(chain.request());
    }
}
