package com.valtalia.iddeas.network

import com.valtalia.iddeas.model.ActivityItem2
import com.valtalia.iddeas.model.Asistente
import com.valtalia.iddeas.model.ProfesorCategory
import com.valtalia.iddeas.model.ProgramCat
import com.valtalia.iddeas.model.SlidePromo
import com.valtalia.iddeas.model.Sponsor
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Paths resolve beneath BASE_URL. Deferred results come from CoroutineCallAdapterFactory; Call
 * results do nothing until the caller executes or enqueues them.
 */
interface ComegoCongresoAPIService {
    @GET("actividades_simple")
    fun getActivities(): Deferred<List<ProgramCat>>

    @GET("actividades_all")
    fun getActivitiesAll(): Call<List<ActivityItem2>>

    /**
     * id is URL-encoded into the path segment.
     */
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
