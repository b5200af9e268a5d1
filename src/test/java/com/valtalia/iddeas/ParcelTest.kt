/*
 * Parcel round-trip tests for the programme models. roundTrip writes a value, rewinds the parcel
 * and reads it back through the type's CREATOR, then asserts that the read ended exactly where the
 * writing did, so a field written but not read, or read but not written, fails the test. The cases
 * cover lists nested three levels deep, empty lists, null lists and a null Int ordering.
 */
package com.valtalia.iddeas

import android.os.Parcel
import android.os.Parcelable
import com.valtalia.iddeas.model.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelTest {
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Without rewinding, createFromParcel would start reading at the end of what was written.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
    }

    /**
     * Builds an activity whose id, ordering and presentation list vary by case, with the id also
     * in its title; the other fields are fixed.
     */
    private fun activity(id: Int, ordering: Int?, presentations: List<Presentacion>?) = ActivityItem2(id, "Simposios", "#5c6bc0", "Reforma",
        "Simposio $id", "2024-06-26T10:30:00", "2024-06-26T12:30:00", "<p>x</p>", "Formal", "", "", ordering, "Junio", 61, presentations)

    @Test
    fun programCatKeepsItsDaysActivitiesAndPresentations() {
        val presentation = Presentacion(1006, 105, "Ovario poliquístico", "Dra. Fabiola Nava", "10:30 - 11:30", "sop.pdf", "1", "Simposio")
        val cat = ProgramCat(61, "Simposios", "p.png", 3, "#5c6bc0", "", listOf(
            PorDia(1, "Miércoles 26 de junio", 1, 61, listOf(activity(105, 5, listOf(presentation)), activity(106, 6, emptyList()))),
            PorDia(2, "Jueves 27 de junio", 2, 61, null)))
        val back = roundTrip(cat, ProgramCat.CREATOR)
        assertEquals(listOf("Miércoles 26 de junio", "Jueves 27 de junio"), back.activity_category!!.map { it.title })
        val day = back.activity_category!![0]
        assertEquals(listOf(105, 106), day.actividades!!.map { it.id })
        assertEquals("Dra. Fabiola Nava", day.actividades!![0].presentaciones!![0].doctor)
        assertEquals(105, day.actividades!![0].presentaciones!![0].actId)
        // An empty list has to come back empty and not null, while the second day's null list
        // stays null, so the parcel has to keep the two apart.
        assertEquals(0, day.actividades!![1].presentaciones!!.size)
        assertNull(back.activity_category!![1].actividades)
    }

    @Test
    fun profesorCategoryKeepsItsProfessors() {
        val back = roundTrip(ProfesorCategory(2, "Extranjeros", listOf(Profesor("Dr. Pablo Ferreyra", "f.jpg", "<p>Argentina</p>"),
            Profesor("Dra. Marta Quintero", null, null))), ProfesorCategory.CREATOR)
        assertEquals(listOf("Dr. Pablo Ferreyra", "Dra. Marta Quintero"), back.profesores!!.map { it.nombres })
        assertEquals("<p>Argentina</p>", back.profesores!![0].description)
        assertNull(back.profesores!![1].picture)
        assertNull(roundTrip(ProfesorCategory(1, "Nacionales", null), ProfesorCategory.CREATOR).profesores)
    }

    @Test
    fun activityItemKeepsANullOrderingAndANullList() {
        val back = roundTrip(activity(111, null, null), ActivityItem2.CREATOR)
        assertNull(back.ordering)
        assertNull(back.presentaciones)
        assertEquals("Junio", back.month)
        assertEquals(61, back.category_id)
    }
}
