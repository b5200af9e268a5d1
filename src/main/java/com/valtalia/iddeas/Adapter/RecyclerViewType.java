/*
 * Names three layout choices for a list: vertical, horizontal and grid.
 */
package com.valtalia.iddeas.Adapter;

public enum RecyclerViewType {
    LINEAR_VERTICAL, LINEAR_HORIZONTAL, GRID
}
