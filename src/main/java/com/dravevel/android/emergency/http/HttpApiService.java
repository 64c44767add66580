/*
 * Declares the server endpoints for Retrofit; each call returns an Observable of the BaseResponse
 * envelope. Login posts phone and password as form fields. The two GET calls send every entry of
 * the shared REQUESTMAP as query parameters, plus a region code.
 */
package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HttpApiService {

    /**
     * Common parameters (appKey, put in after login) sent with the calls that need them.
     */
    Map<String, String> REQUESTMAP = new HashMap<>();

    @FormUrlEncoded
    @POST("app/login")
    Observable<BaseResponse<UserEntity>> login(@Field("phone") String phone, @Field("pwd") String pwd);

    @GET("app/resource/count")
    Observable<BaseResponse<List<ResourceCountEntity>>> getResourceCount(@QueryMap Map<String, String> map, @Query("region") String region);

    /**
     * The data stays as raw JSON, so a caller can store it as text without a typed entity.
     */
    @GET("app/region/list")
    Observable<BaseResponse<JsonElement>> getRegion(@QueryMap Map<String, String> map, @Query("region") String region);
}
