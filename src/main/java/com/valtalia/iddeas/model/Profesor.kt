/*
 * Lets a professor travel inside an Intent or Bundle. CREATOR rebuilds one through the parcel
 * constructor, which reads back what writeToParcel wrote.
 */
package com.valtalia.iddeas.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A professor from the API. The parcel layout is nombres, picture, description.
 */
class Profesor(val nombres: String?, val picture: String?, val description: String?) : Parcelable {

    /**
     * Reads must follow write order; swapping two reads would put, for example, the picture into
     * nombres. Any field may come back null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nombres)
        parcel.writeString(picture)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Profesor> {
        override fun createFromParcel(parcel: Parcel): Profesor {
            return Profesor(parcel)
        }

        override fun newArray(size: Int): Array<Profesor?> {
            return arrayOfNulls(size)
        }
    }
}
