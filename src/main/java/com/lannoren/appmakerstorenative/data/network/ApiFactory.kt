/*
 * Builds both clients from one Gson instance. createLannorenApi returns a Retrofit 1 interface
 * whose calls block and throw RetrofitError. createSubsApi returns a Retrofit 2 interface that
 * uses the coroutine call adapter.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api.SubsApi

import retrofit.RestAdapter
import retrofit.converter.GsonConverter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates the backend clients for a base URL; both read and write snake_case JSON.
 */
object ApiFactory {

    /**
     * Maps camelCase fields to snake_case JSON keys, for example productId to product_id; map keys
     * are left as they are.
     */
    val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    fun createLannorenApi(baseUrl: String = LannorenApi.BASE_URL): LannorenApi =
            RestAdapter.Builder()
                    .setEndpoint(baseUrl)
                    .setConverter(GsonConverter(gson))
                    .build()
                    .create(LannorenApi::class.java)

    /**
     * Retrofit 2 requires the base URL to end with a slash.
     */
    fun createSubsApi(baseUrl: String = LannorenApi.BASE_URL): SubsApi =
            Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .build()
                    .create(SubsApi::class.java)
}
