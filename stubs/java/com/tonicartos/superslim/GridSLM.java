/*
 * Stand-in for SuperSLiM's GridSLM (com.tonicartos.superslim, not served by any registry): the id
 * of the grid section layout and the item settings of a grid section (column count or width).
 */
package com.tonicartos.superslim;

import android.view.ViewGroup;

public class GridSLM {
    public static final int ID = 2;

    public static class LayoutParams extends LayoutManager.LayoutParams {

        public LayoutParams(ViewGroup.LayoutParams other) {
            super(other);
        }

        /** The item's layout params as grid section params (the same object when they are). */
        public static LayoutParams from(ViewGroup.LayoutParams other) {
            if (other == null) {
                return new LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (other instanceof LayoutParams) {
                return (LayoutParams) other;
            }
            return new LayoutParams(other);
        }

        /** Grid sections show one item per row here (see LayoutManager), so the columns change nothing. */
        public void setNumColumns(int numColumns) {
        }

        public void setColumnWidth(int columnWidth) {
        }
    }
}
