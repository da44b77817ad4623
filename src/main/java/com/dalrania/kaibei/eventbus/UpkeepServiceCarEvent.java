/*
 * Public car id and name fields, set by the constructor but reassignable by any caller.
 */
package com.dalrania.kaibei.eventbus;

public class UpkeepServiceCarEvent {

    public String carId;
    public String carName;

    public UpkeepServiceCarEvent(String carId,String carName) {
        this.carId = carId;
        this.carName = carName;
    }
}
