/*
 * Builds the Retrofit client on first use and hands out one shared HttpApiService. Gson converts
 * the bodies and RxJava2 turns the calls into Observables.
 */
package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static HttpApiService apiService;

    /**
     * synchronized stops two threads from each building a client on first use.
     */
    public static synchronized HttpApiService getApiService() {
        if (apiService == null) {
            // Retrofit requires a base URL that ends in a slash, so one is appended to the
            // base_url resource.
            apiService = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getApp().getString(R.string.base_url) + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HttpApiService.class);
        }
        return apiService;
    }
}
