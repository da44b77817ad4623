package com.dalrania.kaibei.maintenance.booking;

import com.dalrania.kaibei.utils.LocationInfoManager;

import org.junit.After;

/** Base of the booking tests: the stand-in started first; the position they set is dropped after each test. */
abstract class BookingTest {

    @After
    public void forgetThePosition() {
        LocationInfoManager.getInstance().setMapLocation(null);
    }
}
