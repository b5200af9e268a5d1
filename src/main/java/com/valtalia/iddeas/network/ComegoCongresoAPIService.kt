/*
 * Declares the REST endpoints of the congress API and builds the shared Retrofit instance behind
 * them. Moshi decodes responses into the model classes. Endpoints returning Deferred go through
 * the coroutine call adapter and are awaited. Those returning Call are executed or enqueued by the
 * caller.
 */
package com.valtalia.iddeas.network

import android.os.Handler
import android.os.Looper
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.valtalia.iddeas.model.ActivityItem2
import com.valtalia.iddeas.model.Asistente
import com.valtalia.iddeas.model.ProfesorCategory
import com.valtalia.iddeas.model.ProgramCat
import com.valtalia.iddeas.model.SlidePromo
import com.valtalia.iddeas.model.Sponsor
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Each {id} placeholder is filled from the Int argument, so getCategory(3) requests actividades/3
 * relative to the base URL.
 */
interface ComegoCongresoAPIService {
    @GET("actividades_simple")
    fun getActivities(): Deferred<List<ProgramCat>>

    @GET("actividades_all")
    fun getActivitiesAll(): Call<List<ActivityItem2>>

    @GET("actividades/{id}")
    fun getCategory(@Path("id") id:Int): Call<ProgramCat>

    @GET("actividades_all/{id}")
    fun getActivitiesByCategory(@Path("id") id:Int): Call<ActivityItem2>

    @GET("sponsors")
    fun getSponsors(): Deferred<List<Sponsor>>

    @GET("asistentes")
    fun getAsistentes(): Deferred<List<Asistente>>

    @GET("profesores/{id}")
    fun getProfesores(@Path ("id") id:Int): Call<ProfesorCategory>

    @GET("anuncios")
    fun getAnuncios(): Call<List<SlidePromo>>
}

/**
 * KotlinJsonAdapterFactory lets Moshi build the Kotlin model classes through their constructors,
 * honouring nullability and default values.
 */
private val moshi =  Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

private const val BASE_URL = "https://events-api.example/api/v1/"

/**
 * Relative paths such as actividades_simple resolve against the base URL. Retrofit rejects a base
 * URL that does not end in a slash, so an override must end in one too.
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
