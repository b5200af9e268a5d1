/*
 * Parcelable grouping with an id, an optional title, an ordering, an integer category and a
 * nullable list of ActivityItem2. The list is written as a presence flag, then its size, then each
 * activity inline. createFromParcel reads that back in the same order.
 */
package com.valtalia.iddeas.model

import android.os.Parcel
import android.os.Parcelable

class PorDia(
    val id: Int,
    val title: String?,
    val ordering: Int,
    val category: Int,
    val actividades: List<ActivityItem2>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(title)
            writeInt(ordering)
            writeInt(category)
            // Null writes only 0. Three activities write 1, 3 and three ActivityItem2 blocks. An
            // empty list writes 1, 0 and is restored as empty, not null.
            actividades.let {
                if(it == null){
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    for(item in it){
                        item.writeToParcel(out, flags)
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<PorDia> {
        override fun createFromParcel(parcel: Parcel): PorDia {
            val id = parcel.readInt()
            val title = parcel.readString()
            val ordering = parcel.readInt()
            val category = parcel.readInt()
            var actividades: ArrayList<ActivityItem2>? = null
            if(parcel.readInt() != 0){
                val size = parcel.readInt()
                actividades = ArrayList(size)
                for (i in 0 until size){
                    // Each nested read consumes exactly the layout that
                    // ActivityItem2.writeToParcel produced, including its own presence flags.
                    val item = ActivityItem2.CREATOR.createFromParcel(parcel)
                    actividades.add(item)
                }
            }
            return PorDia(id, title, ordering, category, actividades)
        }

        override fun newArray(size: Int): Array<PorDia?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PorDia> = Creator()
    }
}
