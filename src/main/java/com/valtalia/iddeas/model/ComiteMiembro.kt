/*
 * Data class pairing an optional name and position, with generated equality and copy.
 */
package com.valtalia.iddeas.model

data class ComiteMiembro(val name: String?, val position: String?)
