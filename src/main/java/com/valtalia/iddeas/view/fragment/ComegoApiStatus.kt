/*
 * Load states that AsistentesViewModel reports for its attendee request.
 */
package com.valtalia.iddeas.view.fragment

enum class ComegoApiStatus {
LOADING,ERROR, DONE
}
