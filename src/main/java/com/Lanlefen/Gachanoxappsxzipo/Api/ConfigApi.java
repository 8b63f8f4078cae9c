package com.Lanlefen.Gachanoxappsxzipo.Api;

import com.Lanlefen.Gachanoxappsxzipo.Models.MainResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigApi {
    //The remote config, relative to R.string.config_server
    @GET("config.json")
    Call<MainResponse> getConfig();
}
