/*
 * Holds only a public district name, listed inside City.districts.
 */
package com.dalrania.kaibei.model.Resp;

public class District {
    public String name;
}
