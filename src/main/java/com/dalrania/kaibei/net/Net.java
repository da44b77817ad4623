/*
 * Static shortcuts to the two API singletons: each calls getInstance() then create(), and the
 * one-argument overloads pass their string straight to create(String).
 */
package com.dalrania.kaibei.net;

import com.dalrania.kaibei.net.iml.MainApiIml;
import com.dalrania.kaibei.net.iml.UserApiIml;

public class Net {

    public static MainApiIml getMainApiIml(){
        return MainApiIml.getInstance().create();
    }


    public static UserApiIml getUserApiIml(){
        return UserApiIml.getInstance().create();
    }

    public static MainApiIml getMainsApiImls(String doid){
        return MainApiIml.getInstance().create(doid);
    }

    public static UserApiIml getUserApiIml(String doid){
        return UserApiIml.getInstance().create(doid);
    }

}
