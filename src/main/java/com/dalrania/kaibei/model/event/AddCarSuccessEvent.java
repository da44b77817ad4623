/*
 * Carries no data, so its type alone signals that a car was added.
 */
package com.dalrania.kaibei.model.event;

public class AddCarSuccessEvent {
}
