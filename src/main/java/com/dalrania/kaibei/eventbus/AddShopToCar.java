/*
 * Holds no fields, so an instance conveys only its type.
 */
package com.dalrania.kaibei.eventbus;

public class AddShopToCar {


    public AddShopToCar() {
    }
}
