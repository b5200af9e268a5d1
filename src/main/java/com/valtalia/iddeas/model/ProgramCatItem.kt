package com.valtalia.iddeas.model

/**
 * One item of a program category, with the fields the detail screen receives.
 */
class ProgramCatItem(
    val id: Int,
    val catId: Int,
    val title: String?,
    val categoryTitle: String?,
    val description: String?,
    val dressCode: String?,
    val room: String?,
    val duration: Int,
    val schedule: String?,
    val days: String?,
    val date: String?,
    val catDayId: Int,
    val dayId: Int
)
