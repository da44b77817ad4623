/*
 * Stand-in for Banner 1.x's OnBannerListener (com.youth.banner, not served by any registry):
 * told the position (0-based, in the image list) of a tapped banner page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
