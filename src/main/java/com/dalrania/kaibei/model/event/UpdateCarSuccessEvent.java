/*
 * No fields; the class itself signals a finished car update.
 */
package com.dalrania.kaibei.model.event;

public class UpdateCarSuccessEvent {
}
