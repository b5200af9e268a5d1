package com.valtalia.iddeas.network

//Lazily created Retrofit service for the API
object ComegoCongresoAPI {
    /**
     * Built once on first access; lazy's default locking gives concurrent first callers one shared
     * instance.
     */
    val retrofitService: ComegoCongresoAPIService by lazy {
        retrofit.create(ComegoCongresoAPIService::class.java)
    }
}
