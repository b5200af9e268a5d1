package com.valtalia.iddeas.model

/**
 * One drawer menu entry: the id decides what a tap opens, icon is a drawable resource.
 */
class NavigationItem(val id: String, val icon: Int, val title: String)
