/*
 * Click callback that passes the clicked view with a variable number of int values.
 */
package com.dalrania.kaibei.allinterface;

import android.view.View;

public interface VhOnItemClickCallBackListener{
    void onItemOnclick(View view, int... info);
}
