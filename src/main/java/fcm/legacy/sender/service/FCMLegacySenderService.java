/*
 * Retrofit endpoints that POST to the relative path fcm/send, one sending a packaged object
 * serialized by Gson, the other a raw JsonObject.
 */
package fcm.legacy.sender.service;

import com.google.gson.JsonObject;

import fcm.legacy.result.data.ResultData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FCMLegacySenderService {
    @POST("fcm/send")
    Call<ResultData> sendMessageToFcmByDefaultPackage(@Body SendPackagingMapData data);

    @POST("fcm/send")
    Call<ResultData> sendMessageToFcm(@Body JsonObject data);
}
