/*
 * Builds a Retrofit proxy for a service interface, with Gson conversion and an OkHttp interceptor
 * that adds an Authorization header to each request.
 */
package fcm.restful;

import idv.neo.restful.engine.RestfulFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FCMSenderRestful {
    public static <T> T getSendFCMService(String baseUrl, boolean isDebug, int timeout,
            RestfulFactory.CredentialProvider provider, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("fcm.url", baseUrl))
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request()
                        .newBuilder().header("Authorization", provider.getCredential()).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
