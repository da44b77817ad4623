/*
 * Base holding public code and message strings, inherited by the response classes that extend it.
 */
package com.dalrania.kaibei.model.Resp;

public class BaseBean {

    public String code;
    public String message;

    public BaseBean() {
    }
}
