/*
 * Holds a city name and its public list of District entries.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.ArrayList;

public class City {
    public String name;
    public ArrayList<District> districts;
}
