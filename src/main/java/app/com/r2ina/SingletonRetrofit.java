/*
 * getRetrofitInstant builds Retrofit lazily on the first call, with Gson to parse replies and an
 * executor that posts callbacks to the main looper. It caches the created RetrofitApi in a static
 * field. Every later call returns that same proxy, so all screens share one configuration.
 */
package app.com.r2ina;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.com.r2ina.RetrofitInterface.RetrofitApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's one RetrofitApi, built on first use. Calls with a full @Url ignore the base URL.
 */
public class SingletonRetrofit {

    /**
     * Base of every relative API path, e.g. BASE_URL + "api.php?mod=marketitems&catid=1".
     */
    public static final String BASE_URL = "http://www.backend.example/app/";

    private static RetrofitApi retrofitApi;

    /**
     * Synchronized so that two threads calling at once cannot each build a Retrofit; the null
     * check and the assignment both run under the class lock.
     */
    public static synchronized RetrofitApi getRetrofitInstant() {
        if (retrofitApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Replies reach the screens on the main thread, where they touch their views.
                    .callbackExecutor(new Executor() {
                        final Handler handler = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .build();
            retrofitApi = retrofit.create(RetrofitApi.class);
        }
        return retrofitApi;
    }
}
