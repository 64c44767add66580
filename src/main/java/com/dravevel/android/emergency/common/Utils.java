/*
 * Holds a static helper that fetches the areas under the region saved in preferences and caches
 * the reply as text. The request runs on an Rx io thread and the answer is handled on the main
 * thread. A failed request goes to DefaultObserver.onError, which logs it and shows a toast.
 */
package com.dravevel.android.emergency.common;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.JsonElement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Utils {

    /**
     * Fetches the areas under the user's region and keeps them, as JSON, in SPUtils "regionList".
     */
    public static void getRegion() {
        RetrofitHelper.getApiService().getRegion(HttpApiService.REQUESTMAP, SPUtils.getInstance().getString("region"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<JsonElement>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonElement> response) {
                        // A non-zero code or missing data leaves any earlier cached list in place.
                        if (response.getCode() == 0 && response.getData() != null) {
                            SPUtils.getInstance().put("regionList", response.getData().toString());
                        }
                    }
                });
    }
}
