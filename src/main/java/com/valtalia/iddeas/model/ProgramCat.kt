/*
 * Describes a program category with display fields, an ordering and an optional list of PorDia
 * entries, and makes it Parcelable. Fields go out as id, title, picture, ordering, color, link,
 * then the list. The Parcel constructor reads them in the same sequence, so any change must be
 * made on both sides. ordering is a plain Int and is written directly, with no null marker.
 */
package com.valtalia.iddeas.model

import android.os.Parcel
import android.os.Parcelable

class ProgramCat (val id:Int,
                  val title:String?,
                  val picture:String?,
                  val ordering:Int,
                  val color:String?,
                  val link:String?,
                  val activity_category:List<PorDia>?):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt()==0){
                null
            }else{
                mutableListOf<PorDia>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size){
                        add(PorDia.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(picture)
        parcel.writeInt(ordering)
        parcel.writeString(color)
        parcel.writeString(link)
        // let binds the list once so the null check can smart-cast it.
        activity_category.let {
            if (it==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(activity in it){
                    activity.writeToParcel(parcel, flags)
                }
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramCat> {
        override fun createFromParcel(parcel: Parcel): ProgramCat {
            return ProgramCat(parcel)
        }

        override fun newArray(size: Int): Array<ProgramCat?> {
            return arrayOfNulls(size)
        }
    }

}
