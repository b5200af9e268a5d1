package com.valtalia.iddeas.model

/**
 * A note the user wrote on a presentation, stored under the presentation's id.
 */
class Nota {
    var id: Int = 0
    var nota: String? = null
}
