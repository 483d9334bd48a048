/*
 * Sends messages through a Retrofit service for the legacy FCM endpoint, built once in the
 * constructor with this object as its credential provider. Each send method gets a Call from the
 * service and hands it to RestfulRetryHelper to be queued with retry. A successful response only
 * writes a debug log, and failures get no handling here.
 */
package fcm.legacy.sender;

import android.util.Log;

import com.google.gson.JsonObject;

import fcm.legacy.result.data.ResultData;
import fcm.legacy.sender.service.FCMLegacySenderService;
import fcm.legacy.sender.service.SendPackagingMapData;
import fcm.restful.FCMSenderRestful;

import idv.neo.restful.engine.RestfulFactory;
import idv.neo.restful.engine.RestfulRetryHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FCMSender implements RestfulFactory.CredentialProvider {
    private static final String TAG = "FCMSender";

    private final FCMLegacySenderService mService;

    /**
     * Read by getCredential whenever a credential is asked for, so it must be set before any
     * request is made.
     */
    private String mKey;

    public FCMSender(String key) {
        mKey = key;
        // The service targets the public FCM host and gets its credentials through this instance.
        mService = FCMSenderRestful.getSendFCMService("https://fcm.googleapis.com/",
                false,
                3,
                this,
                FCMLegacySenderService.class);
    }

    @Override
    public String getCredential() {
        // A key of "abc" gives "key=abc".
        return "key=" + mKey;
    }

    public void sendMessageToFcmByDefaultPackage(SendPackagingMapData data){
        Call<ResultData> fcmcall = mService.sendMessageToFcmByDefaultPackage(data);
        RestfulRetryHelper.enqueueWithRetry(fcmcall, new Callback<ResultData>() {
            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                // Only a successful (2xx) response is logged, and other responses end here with no
                // action.
                if (response.isSuccessful()){
                    Log.d(TAG, "sendMessageToFcmByDefaultPackage HERE");
                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {

            }
        });
    }

    /**
     * Works like the default-package variant but sends a caller-built JsonObject as the message
     * instead.
     */
    public void sendMessageToFcm(JsonObject data){
        Call<ResultData> fcmcall = mService.sendMessageToFcm(data);
        RestfulRetryHelper.enqueueWithRetry(fcmcall, new Callback<ResultData>() {
            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                if (response.isSuccessful()){
                    Log.d(TAG, "sendMessageToFcm HERE");
                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {

            }
        });
    }
}
