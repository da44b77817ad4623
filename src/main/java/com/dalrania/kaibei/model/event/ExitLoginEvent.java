/*
 * Carries an exit flag that is fixed at construction, with no setter, and read through isExit.
 */
package com.dalrania.kaibei.model.event;

public class ExitLoginEvent {

    private boolean isExit;

    public ExitLoginEvent(boolean isExit) {
        this.isExit = isExit;
    }

    public boolean isExit() {
        return isExit;
    }
}
