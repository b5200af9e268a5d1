package com.valtalia.iddeas.model

/**
 * A labelled section of activities.
 */
class SectionAct(val sectionLabel: String, val programCatItems: ArrayList<ActivityItem2>)
