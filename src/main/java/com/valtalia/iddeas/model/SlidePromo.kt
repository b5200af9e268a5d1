package com.valtalia.iddeas.model

/**
 * A promo banner from the API (anuncios). A non-null ordering is a drawable resource shown
 * instead of picture.
 */
class SlidePromo(val id: Int, val title: String?, val picture: String?, val link: String?, val ordering: Int?)
