/*
 * Public name plus a city list, read and written directly without accessors.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.ArrayList;

public class Province {
    public String name;
    public ArrayList<City> citys;
}
