package com.cb.http

import billing.AppConfig
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the API interfaces against AppConfig's API base URL. The Retrofit instance is rebuilt
 * when that URL changes, so a run or test that points it elsewhere takes effect on the next call.
 */
object RetrofitClient {
    private var retrofit: Retrofit? = null
    private var baseUrl: String? = null

    @Synchronized
    private fun retrofit(): Retrofit {
        val url = "${AppConfig.apiBaseUrl}".trimEnd('/') + "/"
        val current = retrofit
        if (current != null && url == baseUrl) {
            return current
        }
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .also {
                retrofit = it
                baseUrl = url
            }
    }

    fun <T> create(service: Class<T>): T = retrofit().create(service)
}
