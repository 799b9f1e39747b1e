/*
 * Declares Retrofit endpoints for detecting a mushroom from an uploaded image part, discovery,
 * paged search and fetching app config. Each is a suspend-style call that takes a Continuation and
 * returns Object.
 */
package renrenor.data.network;

import appmodel.AppConfig;
import kotlin.coroutines.Continuation;
import mushroom.response.DetectMushroomResponse;
import mushroom.response.DiscoverResponse;
import mushroom.response.SearchResponse;
import okhttp3.MultipartBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AppApi {
    @Multipart
    @POST("/detect/mushroom")
    Object detectMushroom(@Part MultipartBody.Part image, Continuation<? super DetectMushroomResponse> continuation);

    @GET("/mushroomDiscovery")
    Object getDiscovery(Continuation<? super DiscoverResponse> continuation);

    @GET("/mushrooms")
    Object searchMushroom(
            @Query("q") String query,
            @Query("page") int page,
            Continuation<? super SearchResponse> continuation
    );

    @GET
    Object getAppConfigs(@Url String url, Continuation<? super AppConfig> continuation);
}
