/*
 * Shows a key label and a value label, inflated from a layout into this LinearLayout when it is
 * built, and lets callers set their text and adjust width weight, color and gravity. Each setter
 * skips null or empty strings, so it never clears text that is already shown.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;

/**
 * The two label views are looked up once in initView and reused by every setter.
 */
public class KeyValueLayout extends LinearLayout {


    private TextView value_tv;
    private TextView key_tv;

    public KeyValueLayout(Context context) {
        super(context);
        initView();
    }

    public KeyValueLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {


        // Passing this as the root with attachToRoot true adds the inflated children directly to
        // this layout, so findViewById below finds them here.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_key_value, this, true);
        value_tv = (TextView) findViewById(R.id.value_tv);
        key_tv = (TextView) findViewById(R.id.key_tv);

    }


    /*设置键值对*/
    public void setKeyValue(String key, String value) {
        // A null or empty key leaves the previous key text as it was. The same holds for the value
        // below.
        if (!TextUtils.isEmpty(key)) {
            key_tv.setText(key);
        }

        if (!TextUtils.isEmpty(value)) {
            value_tv.setText(value);
        }


    }

    public void setKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            key_tv.setText(key);
        }
    }

    public void setValue(String value) {

        if (!TextUtils.isEmpty(value)) {
            value_tv.setText(value);
        }
    }

    public void setKeyValueWeight(String key, String value) {

        setKeyValue(key, value);

        // A width of 0 with weight 2 lets the value take a share of the spare width. That share
        // depends on the weights of the other children in the inflated layout.
        LayoutParams param = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2);
        value_tv.setLayoutParams(param);

    }


    public void setKeyValueLeftWeight3(String key, String value) {

        setKeyValue(key, value);

        // The key label gets width 0 and weight 4, so its width comes from the weight, not from
        // its text.
        LayoutParams param = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 4);
        key_tv.setLayoutParams(param);

    }

    public void setKeyValueLeft(String key, String value) {

        setKeyValue(key, value);

        // Only the value label is recolored and aligned to the start. The key keeps its style from
        // the layout.
        value_tv.setTextColor(getResources().getColor(R.color.black));
        value_tv.setGravity(Gravity.START);
    }
}
