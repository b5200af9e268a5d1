package com.valtalia.iddeas.model

/**
 * A section header of a table: its id, the title shown and a short key.
 */
class PodcastCategory(val id: Int, val title: String, val key: String)
