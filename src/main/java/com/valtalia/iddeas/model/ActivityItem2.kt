/*
 * Parcelable activity model with a nullable ordering and a nullable nested list of Presentacion,
 * flattened into the parcel by hand. writeToParcel puts each nullable value behind an int flag and
 * the list behind a flag plus its size. createFromParcel reads the same sequence back, so any
 * change to one side must be mirrored in the other.
 */
package com.valtalia.iddeas.model

import android.os.Parcel
import android.os.Parcelable

class ActivityItem2(

    val id: Int,
    val category: String,
    val color: String,
    val salon: String,
    val title: String,
    val start_date: String,
    val end_date: String,
    val description: String,
    val dress_code: String,
    val academic_program_url: String,
    val inscription_url: String,
    val ordering: Int?,
    val month: String,
    val category_id: Int,
    val presentaciones: List<Presentacion>?,
    val notificatinoDate: String? = null

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(category)
            writeString(color)
            writeString(salon)
            writeString(title)
            writeString(start_date)
            writeString(end_date)
            writeString(description)
            writeString(dress_code)
            writeString(academic_program_url)
            writeString(inscription_url)

           // nullable values are preceded by a 0/1 presence flag
           ordering.let {
               if(it == null){
                   writeInt(0)
               }
               else{
                   writeInt(1)
                   writeInt(it)
               }
           }

            writeString(month)
            writeInt(category_id)

            // Null writes 0. Otherwise the method writes 1, the size, then each item in order. Two
            // presentations give 1, 2 and two item blocks, and an empty list gives 1, 0 and reads
            // back as an empty list rather than null.
            presentaciones.let {
                if(it == null){
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    for(item in it){
                        // Items are written inline into the same parcel. Presentacion's
                        // writeToParcel and its CREATOR must therefore consume exactly what each
                        // other produces, or every later field is misread.
                        item.writeToParcel(out, flags)
                    }
                }
            }

            writeString(notificatinoDate)

        }
    }


    class Creator : Parcelable.Creator<ActivityItem2> {
        override fun createFromParcel(parcel: Parcel): ActivityItem2 {

            val id = parcel.readInt()
            val category = parcel.readString()
            val color = parcel.readString()
            val salon = parcel.readString()
            val title = parcel.readString()
            val start_date = parcel.readString()
            val end_date = parcel.readString()
            val description = parcel.readString()
            val dress_code = parcel.readString()
            val academic_program_url = parcel.readString()
            val inscription_url = parcel.readString()
            var ordering: Int? = null
            // A 0 flag means nothing else was written for ordering. For example, null writes just
            // 0 while 5 writes 1 then 5, so the next int is read only when the flag is set.
            if(parcel.readInt() != 0) {
                ordering = parcel.readInt()
            }
            val month = parcel.readString()
            val category_id = parcel.readInt()
            var presentaciones: ArrayList<Presentacion>? = null
            if (parcel.readInt() != 0){
                val size = parcel.readInt()
                presentaciones = ArrayList(size)
                for(i in 0 until size) {
                    val item = Presentacion.CREATOR.createFromParcel(parcel)
                    presentaciones.add(item)
                }
            }
            val notificatinoDate = parcel.readString()


            // The named ordering argument sits in its own position, so the positional arguments
            // after it still map in order. The non-null strings are asserted with !!, which throws
            // if the parcel held null.
            return ActivityItem2(
                id,
                category!!,
                color!!,
                salon!!,
                title!!,
                start_date!!,
                end_date!!,
                description!!,
                dress_code!!,
                academic_program_url!!,
                inscription_url!!,
                ordering = ordering,
                month!!,
                category_id,
                presentaciones,
                notificatinoDate
            )
        }

        override fun newArray(size: Int): Array<ActivityItem2?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityItem2> = Creator()

    }

}
