package com.valtalia.iddeas.model

/**
 * One slider image; image is a drawable resource.
 */
class SlideItem(val id: Int, val image: Int)
