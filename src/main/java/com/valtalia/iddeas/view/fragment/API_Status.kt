/*
 * Load states that ActividadesViewModel reports while fetching activities.
 */
package com.valtalia.iddeas.view.fragment

enum class API_Status {
    LOADING,ERROR, DONE
}
