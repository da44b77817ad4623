/*
 * Stand-in for AMap search's RegeocodeResult (com.amap.api.services.geocoder, search SDK): the app
 * makes no reverse lookups, so the stand-in never produces one.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private RegeocodeResult() {
    }
}
