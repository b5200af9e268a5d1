/*
 * Groups Profesor entries under a category id and title and makes the group Parcelable. The
 * nullable list is written as a presence marker, then a count, then each Profesor through its own
 * writeToParcel. The Parcel constructor reads back in that order, calling
 * Profesor.createFromParcel per element, so both sides and Profesor's own layout must stay
 * aligned.
 */
package com.valtalia.iddeas.model

import android.os.Parcel
import android.os.Parcelable

class ProfesorCategory(val id:Int, val title:String?, var profesores:List<Profesor>?):Parcelable {
    constructor(parcel: Parcel):this(
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt()==0){
                null
            }else{
                mutableListOf<Profesor>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size){
                        add(Profesor.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // let binds one snapshot of the var list, so the null check smart-casts it and size and
        // loop see the same list.
        profesores.let {
            if (it==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(profesor in it){
                    profesor.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfesorCategory> {
        override fun createFromParcel(parcel: Parcel): ProfesorCategory {
            return ProfesorCategory(parcel)
        }

        override fun newArray(size: Int): Array<ProfesorCategory?> {
            return arrayOfNulls(size)
        }
    }

}
