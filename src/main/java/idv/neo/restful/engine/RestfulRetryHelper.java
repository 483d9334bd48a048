/*
 * Enqueues a Retrofit call asynchronously, resending clones on transport failure before reporting
 * it; any HTTP response, error statuses included, passes straight through.
 */
package idv.neo.restful.engine;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestfulRetryHelper {
    private static final int MAX_RETRIES = 3;

    public static <T> void enqueueWithRetry(Call<T> call, Callback<T> callback) {
        call.enqueue(new Callback<T>() {
            // One counter for all attempts, since this same callback object is re-enqueued.
            private int mRetries;

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Post-increment lets counts 0 to 2 retry, so at most four attempts.
                if (mRetries++ < MAX_RETRIES) {
                    // A Call runs once, so a fresh clone is sent.
                    call.clone().enqueue(this);
                } else {
                    callback.onFailure(call, t);
                }
            }
        });
    }
}
