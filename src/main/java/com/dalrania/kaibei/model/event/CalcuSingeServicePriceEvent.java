/*
 * Wraps one ServiceItemTransform for receivers. The field is package-visible and can also be
 * replaced through setmTransform after construction.
 */
package com.dalrania.kaibei.model.event;

import com.dalrania.kaibei.model.ServiceItemTransform;

public class CalcuSingeServicePriceEvent {

    public ServiceItemTransform getmTransform() {
        return mTransform;
    }

    public void setmTransform(ServiceItemTransform mTransform) {
        this.mTransform = mTransform;
    }

    ServiceItemTransform mTransform;

    public CalcuSingeServicePriceEvent(ServiceItemTransform transform) {
        mTransform = transform;
    }
}
