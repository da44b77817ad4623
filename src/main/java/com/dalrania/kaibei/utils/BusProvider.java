/*
 * Holds one application-wide Otto bus created with ThreadEnforcer.ANY, so registering and posting
 * are not tied to a thread. BusWrapper adds helpers that register or unregister several objects in
 * one call.
 */
package com.dalrania.kaibei.utils;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * OTTO 异步消息总线
 */
public final class BusProvider {
    private static final BusWrapper BUS = new BusWrapper(ThreadEnforcer.ANY);

    private BusProvider() {
    }

    public static BusWrapper getInstance() {
        return BUS;
    }

    public static class BusWrapper extends Bus {

        public BusWrapper(ThreadEnforcer t) {
            super(t);
        }

        /**
         * Objects are registered in argument order. If one call throws, the earlier objects stay
         * registered and the later ones are skipped.
         */
        public final void registers(Object... objs) {
            for (int i = 0; i < objs.length; i++) {
                super.register(objs[i]);
            }
        }

        public final void unregisters(Object... objs) {
            for (int i = 0; i < objs.length; i++) {
                super.unregister(objs[i]);
            }
        }
    }
}
