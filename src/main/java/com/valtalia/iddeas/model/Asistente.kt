/*
 * Parcelable record with an id, a folio and an optional name. writeToParcel and the Creator use
 * the same int, int, string order. nombre is written and read without a null assertion, so a null
 * name survives the round trip.
 */
package com.valtalia.iddeas.model

import android.os.Parcel
import android.os.Parcelable

class Asistente(
    val id: Int,
    val folio: Int,
    val nombre: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeInt(folio)
            writeString(nombre)
        }
    }

    class Creator : Parcelable.Creator<Asistente> {
        override fun createFromParcel(parcel: Parcel): Asistente {
            return Asistente(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Asistente?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Asistente> = Creator()
    }
}
