/*
 * Keeps one instance, created when the class loads, and turns the Api interface into a working
 * client through Retrofit.
 */
package com.solrilix.qqst.data;

import com.solrilix.qqst.common.Constant;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Api of the backend at Constant.DOMAIN, read each time getApi() runs.
 */
public class RetrofitHelper {
    private static final RetrofitHelper instance = new RetrofitHelper();

    public static RetrofitHelper getInstance() {
        return instance;
    }

    /**
     * Each call builds a new Retrofit; Gson converts the bodies and the RxJava 2 factory lets Api
     * methods return Rx types.
     */
    public Api getApi() {
        return new Retrofit.Builder()
                .baseUrl(Constant.DOMAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }
}
