package com.dalrania.kaibei.ui.widget.ZDepthShadow;

/**
 * Parameters of one z-depth shadow, handed to Shadow.setParameter together with the bounds that
 * the shadow is drawn in.
 */
public class ZDepthParam {
}
