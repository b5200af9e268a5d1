package com.valtalia.iddeas.model

/**
 * A committee member; thumbnail is a drawable resource.
 */
class Comite(val thumbnail: Int, val name: String, val position: String)
