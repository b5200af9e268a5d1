package com.valtalia.iddeas.model

/**
 * A hotel or place; catid groups it under a header, cover is a drawable resource.
 */
class Hotel(
    val id: Int,
    val catid: Int,
    val name: String,
    val address: String,
    val addressOnGoogleMaps: String,
    val reserveLink: String,
    val webUrl: String,
    val cover: Int
)
