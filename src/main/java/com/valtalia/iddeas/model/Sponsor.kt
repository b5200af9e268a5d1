/*
 * Plain sponsor record, not Parcelable, with description and link required.
 */
package com.valtalia.iddeas.model

class Sponsor (val id:Int, val title:String?, val description:String, val picture:String?,
               val link:String, val ordering:Int?)
