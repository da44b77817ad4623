/*
 * Click callback that passes the clicked view and its int position.
 */
package com.dalrania.kaibei.allinterface;

import android.view.View;

public interface VhOnItemClickListener {
     void onItemOnclick(View view,int position);
}
