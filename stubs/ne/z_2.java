// Stands for okhttp3.OkHttpClient: new z_2(builder) = builder.build(); a_2 = its Builder (k = cache, c = interceptors, d = network interceptors, s/t/u = connect/read/write timeout in ms).
package ne;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class z_2 extends OkHttpClient {
    public z_2(a_2 builder) {
        super(builder.real());
    }

    public static final class a_2 {
        public Cache k;
        public final List<Interceptor> c = new ArrayList<>();
        public final List<Interceptor> d = new ArrayList<>();
        public int s = 10_000;
        public int t = 10_000;
        public int u = 10_000;

        OkHttpClient.Builder real() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (k != null) {
                builder.cache(k);
            }
            for (Interceptor interceptor : c) {
                builder.addInterceptor(interceptor);
            }
            for (Interceptor interceptor : d) {
                builder.addNetworkInterceptor(interceptor);
            }
            return builder.connectTimeout(s, TimeUnit.MILLISECONDS).readTimeout(t, TimeUnit.MILLISECONDS).writeTimeout(u, TimeUnit.MILLISECONDS);
        }
    }
}
