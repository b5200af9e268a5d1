@file:JvmName("ComegoCongresoAPIServiceKt")

package com.valtalia.iddeas.network

import android.os.Handler
import android.os.Looper
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * KotlinJsonAdapterFactory builds adapters by reflection, honouring constructor parameters,
 * nullability and defaults.
 */
private val moshi =  Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

/**
 * Trailing slash is required; Retrofit rejects a base URL without it.
 */
private const val BASE_URL = "https://events-api.example/api/v1/"

/**
 * Without the coroutine adapter, methods returning Deferred are rejected.
 */
internal val retrofit = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        // Callbacks run on the main thread, as Retrofit does on a device; this holds where Retrofit
        // does not detect Android (under Robolectric).
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        // The JVM system property congreso.api.url, when set, points the app at another server.
        .baseUrl(System.getProperty("congreso.api.url", BASE_URL))
        .build()
