/*
 * Builds a payment-option row from an included layout with an icon, a text and a check box. The
 * icon and text come from XML attributes. After reading them, every constructor inflates the
 * layout and fills the icon and text views. The check box is then reached only through isChecked
 * and changeCheckStatus, which read and set its state directly.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;

/**
 * pay method
 */
public class PayMethodLayout extends LinearLayout {
    private int mIcon;
    private String mCenterContent;
    private View mViewContainer;
    private CheckBox mCheckBox;
    private ImageView icon1;
    private TextView mCenterContentView;

    public PayMethodLayout(Context context) {
        // No attributes are supplied, so the default icon and text are used.
        super(context);
        initResource(context, null);
        setUpViews();
    }

    public PayMethodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResource(context, attrs);
        setUpViews();
    }

    public PayMethodLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResource(context, attrs);
        setUpViews();
    }

    private void setUpViews() {
        // Inflating with this as the root attaches the layout and returns this row, so
        // mViewContainer refers to the row itself.
        mViewContainer = View.inflate(getContext(), R.layout.include_pay_layout, this);
        mCheckBox = (CheckBox) mViewContainer.findViewById(R.id.alipaycb);
        icon1 = (ImageView) mViewContainer.findViewById(R.id.icon1);
        mCenterContentView = (TextView) mViewContainer.findViewById(R.id.centerContent);
        mCenterContentView.setText(mCenterContent);
        icon1.setImageResource(mIcon);
        // Logs the check box's starting state once the views are set up.
        LogUtils.d(mCheckBox.isChecked());

    }

    private void initResource(Context context, AttributeSet attrs) {
        // When attrs is null, the styled attributes have no values, so the defaults below apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PayMethodLayout);
        // Falls back to the first pay-type icon when no icon attribute is given. The text
        // attribute has no fallback and may be null.
        mIcon = typedArray.getResourceId(0, R.mipmap.ic_pay_type1);
        mCenterContent = typedArray.getString(1);
        typedArray.recycle();
    }

    public boolean isChecked() {
        // Reads the check box directly, so it reflects both user taps and calls to
        // changeCheckStatus.
        return mCheckBox.isChecked();
    }

    public void changeCheckStatus(boolean isCheck) {
        mCheckBox.setChecked(isCheck);
    }

}
