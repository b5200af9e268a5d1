/*
 * Holds one presentation record and makes it Parcelable so Android can pass it between components.
 * writeToParcel and the Parcel constructor must stay in lockstep: both handle id, then the
 * optional actId behind its marker, then the six strings in the same order. Adding or reordering a
 * field means changing both sides, or every later field is read from the wrong slot.
 */
package com.valtalia.iddeas.model

import android.os.Parcel
import android.os.Parcelable

class Presentacion(var id: Int, var actId: Int?, var title: String?, var doctor: String?, var horario: String?,
                   var pdf: String?, var ordering: String?, var actividad: String?): Parcelable {
    /**
     * A marker of 0 yields null without reading another int, while a written 1 then 42 gives actId
     * 42.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A 0/1 marker precedes the nullable actId
        val actId = actId
        if (actId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actId)
        }
        parcel.writeString(title)
        parcel.writeString(doctor)
        parcel.writeString(horario)
        parcel.writeString(pdf)
        parcel.writeString(ordering)
        parcel.writeString(actividad)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Presentacion> {
        override fun createFromParcel(parcel: Parcel): Presentacion {
            return Presentacion(parcel)
        }

        override fun newArray(size: Int): Array<Presentacion?> {
            return arrayOfNulls(size)
        }
    }

}
