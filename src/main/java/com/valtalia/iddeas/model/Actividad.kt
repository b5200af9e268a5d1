/*
 * Parcelable activity model that writes its fields to a Parcel and rebuilds them through CREATOR.
 * A Parcel holds values by position, not by name, so writeToParcel and Creator.createFromParcel
 * must list the fields in the same order and with the same types. Adding a field means inserting
 * it at the same spot in both.
 */
package com.valtalia.iddeas.model

import android.os.Parcel
import android.os.Parcelable

class Actividad(
    val id: Int,
    val category: String,
    val category_id: Int,
    val color: String,
    val salon: String,
    val title: String,
    val start_date: String,
    val end_date: String,
    val description: String,
    val dress_code: String,
    val academic_program_url: String,
    val inscription_url: String,
    val ordering: Int,
    val month: String,
    val notificatinoDate: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(category)
            writeInt(category_id)
            writeString(color)
            writeString(salon)
            writeString(title)
            writeString(start_date)
            writeString(end_date)
            writeString(description)
            writeString(dress_code)
            writeString(academic_program_url)
            writeString(inscription_url)
            writeInt(ordering)
            writeString(month)
            writeString(notificatinoDate)
        }
    }

    class Creator : Parcelable.Creator<Actividad> {
        override fun createFromParcel(parcel: Parcel): Actividad {
            // Every String except the last is read with !!, so a null written for any of them
            // throws NullPointerException here. Only notificatinoDate may come back null.
            return Actividad(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Actividad?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Actividad> = Creator()
    }
}
