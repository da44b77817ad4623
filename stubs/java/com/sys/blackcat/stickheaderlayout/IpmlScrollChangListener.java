/*
 * Stand-in for StickHeaderLayout's scroll listener (com.sys.blackcat.stickheaderlayout, not served
 * by any registry): asked whether the header may be pulled back down, and told when a drag starts,
 * moves (the total scroll and the step) and stops.
 */
package com.sys.blackcat.stickheaderlayout;

public interface IpmlScrollChangListener {
    boolean isReadyForPull();

    void onStartScroll();

    void onStopScroll();

    void onScrollChange(int overallYScrolls, int dy);
}
