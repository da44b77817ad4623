/*
 * Stand-in for SuperSLiM's LayoutManager (com.tonicartos.superslim, not served by any registry):
 * lays the items of every section out one below the other, as LinearLayoutManager does; the
 * section settings in LayoutParams (linear or grid section, header display) are not used for the
 * arrangement, so grid sections show one item per row.
 */
package com.tonicartos.superslim;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context);
    }

    /** An item's section settings. */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public static final int HEADER_INLINE = 0x01;
        public static final int HEADER_OVERLAY = 0x08;

        public int headerDisplay = HEADER_INLINE;
        public boolean headerStartMarginIsAuto;
        public boolean headerEndMarginIsAuto;

        public LayoutParams(ViewGroup.LayoutParams other) {
            super(other);
            if (other instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) other;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin,
                        margins.bottomMargin);
            }
            if (other instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) other;
                headerDisplay = lp.headerDisplay;
                headerStartMarginIsAuto = lp.headerStartMarginIsAuto;
                headerEndMarginIsAuto = lp.headerEndMarginIsAuto;
            }
        }

        public boolean isHeaderInline() {
            return (headerDisplay & HEADER_INLINE) != 0;
        }

        public boolean isHeaderOverlay() {
            return (headerDisplay & HEADER_OVERLAY) != 0;
        }

        /** The section layout: LinearSLM.ID or GridSLM.ID (not used for the arrangement). */
        public void setSlm(int slm) {
        }

        /** The adapter position of the section's first item (not used for the arrangement). */
        public void setFirstPosition(int firstPosition) {
        }
    }
}
