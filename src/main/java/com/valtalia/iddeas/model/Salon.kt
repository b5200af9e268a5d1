package com.valtalia.iddeas.model

/**
 * A room of the venue; mapThumb and fullMap are drawable resources.
 */
class Salon(val id: Int, val name: String, val description: String, val mapThumb: Int, val fullMap: Int)
