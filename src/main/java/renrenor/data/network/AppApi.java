package renrenor.data.network;

import appmodel.AppConfig;
import kotlin.coroutines.Continuation;
import ne.y;
import response.DetectionResponse;
import response.DiscoveryResponse;
import response.SearchResponse;
import xf.f_2;
import xf.l_2;
import xf.o_2;
import xf.q_2;
import xf.t_2;

/**
 * Retrofit-style API; each method is a suspend function taking a continuation as its last
 * parameter.
 */
public interface AppApi {
    @l_2
    @o_2("/detect/mushroom")
    Object detectMushroom(@q_2 y.c_2 image, d_2<? super DetectionResponse> continuation);

    @f_2("/mushroomDiscovery")
    Object getDiscovery(d_2<? super DiscoveryResponse> continuation);

    @f_2("/mushrooms")
    Object searchMushroom(
            @t_2("q") String query,
            @t_2("page") int page,
            d_2<? super SearchResponse> continuation
    );

    /**
     * No fixed path; the full URL is supplied per call.
     */
    @f_2
    Object getAppConfigs(@xf.y String url, d_2<? super AppConfig> continuation);
}
