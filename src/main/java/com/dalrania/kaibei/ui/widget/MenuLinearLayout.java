/*
 * Builds a menu row whose content depends on a mode read from XML attributes. Mode 0 shows two
 * images and a title with a hint, MENU1 shows a fixed layout, and MENU2 shows left text, middle
 * text and an arrow. The constructors first read the attributes into fields through initAttrs and
 * checkMenuMode, and then setUpViews inflates the matching layout and pushes those fields into its
 * views. The setters that follow work on the views found during that step, so each one needs the
 * view its mode created.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;

/**
 * A menu line whose layout depends on the configured mode.
 */
public class MenuLinearLayout extends LinearLayout {

    /**
     * menu1
     */
    public final static int MENU1 = 1;
    /**
     * menu2
     */
    public final static int MENU2 = 2;
    /**
     * mode
     */
    private int mode;
    /**
     * left image resource
     */
    private int leftImgRes;
    /**
     * right image resource
     */
    private int rightImgRes;
    /**
     * menu title
     */
    private String mMenuTitle;
    /**
     * menu hint
     */
    private String mMenuHint;
    /**
     * left text view
     */
    TextView middleView;
    /**
     * content textview
     */
    TextView mode2Content;
    /**
     * left text
     */
    private String leftText;
    /**
     * middle text
     */
    private String middleText;
    /**
     * arrow
     */
    private View arrow;
    /**
     * arrow status
     */
    private int arrow_status;
    /**
     * inner view
     */
    private View innerView;
    private TextView menuTitle;

    /**
     * Only stores the given mode. With no attributes, initAttrs reads nothing, and this
     * constructor never calls setUpViews, so no layout is inflated here.
     */
    public MenuLinearLayout(Context context, int mode) {
        super(context);
        initAttrs(context, null);
        this.mode = mode;
    }

    public MenuLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        setUpViews();
    }

    public MenuLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        setUpViews();
    }

    private void setUpViews() {
        // Any mode other than 0, MENU1 or MENU2 inflates nothing and leaves innerView null.
        switch (mode) {
            case 0:
                // View.inflate with this as the root attaches the layout to this row and returns
                // this row, so innerView is the row itself.
                innerView = View.inflate(getContext(), R.layout.linear_menu_item, this);
                setUpLeftImg();
                setUpRightImg();
                setUpMenuTitle();
                break;
            case MENU1:
                innerView = View.inflate(getContext(), R.layout.linear_menu_item1, this);
                break;

            case MENU2:
                innerView = View.inflate(getContext(), R.layout.linear_menu_item2, this);
                inflateLeftText();
                inflateMiddleText();
                inflateArrow();
                break;
        }

    }

    /**
     * inflate arrow
     */
    private void inflateArrow() {
        arrow = innerView.findViewById(R.id.arrow);
        // An arrow_status of 0 (the default) shows the arrow and 1 hides it while keeping its
        // space. Any other value leaves the visibility set in the layout.
        if (arrow_status == 0)
            arrow.setVisibility(View.VISIBLE);
        else if (arrow_status == 1)
            arrow.setVisibility(View.INVISIBLE);
    }

    private void inflateMiddleText() {
        mode2Content = (TextView) innerView.findViewById(R.id.middle_text);
        mode2Content.setText(middleText);
    }

    private void inflateLeftText() {
        // The view with id leftText is stored in middleView. The left text attribute is shown
        // there.
        middleView = (TextView) innerView.findViewById(R.id.leftText);
        middleView.setText(leftText);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Without attributes, mode stays at its field value and no attribute-driven fields are
        // filled.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuLinearLayout);
            checkMenuMode(a);

        }
    }

    /**
     * get mode status
     * @param a
     */
    private void checkMenuMode(TypedArray a) {
        // Attributes are read by their index in the MenuLinearLayout styleable. Index 4 chooses
        // the mode and defaults to 0.
        mode = a.getInt(4, 0);
        switch (mode) {
            case 0:
                leftImgRes = a.getResourceId(0, 0);
                // If no right image is given, the arrow icon is used. The left image defaults to
                // 0, meaning no resource.
                rightImgRes = a.getResourceId(3, R.mipmap.ic_arrow);
                mMenuTitle = a.getString(1);
                mMenuHint = a.getString(2);
                break;
            // MENU1 reads no further attributes. Only MENU2 sets the background and fills its text
            // and arrow fields.
            case MENU2:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.layer_bg_menu));

                leftText = a.getString(5);
                middleText = a.getString(6);
                arrow_status = a.getInt(7, 0);

                break;
        }
        // Recycling happens after every branch, so the TypedArray is released whatever the mode.
        a.recycle();
    }

    private void setUpMenuTitle() {
        menuTitle = (TextView) innerView.findViewById(R.id.menuTitle);
        menuTitle.setText(mMenuTitle);
        menuTitle.setHintTextColor(getContext().getResources().getColor(R.color.text_gray));
        menuTitle.setHint(mMenuHint);
    }

    private void setUpRightImg() {
        ImageView rightView = (ImageView) innerView.findViewById(R.id.rightImg);
        rightView.setImageResource(rightImgRes);
    }

    private void setUpLeftImg() {
        ImageView leftView = (ImageView) innerView.findViewById(R.id.leftImg);
        leftView.setImageResource(leftImgRes);
    }

    public TextView getMenuTitle() {
        return menuTitle;
    }

    public String getMenuContent() {
        // Returns the title text with leading and trailing whitespace trimmed, so text that is
        // only spaces gives an empty string.
        return menuTitle.getText().toString().trim();
    }

    public void setMenuTitle(TextView menuTitle) {
        this.menuTitle = menuTitle;
    }

    /**
     * set menu line content
     * @param content
     */
    public void setMenuContent(String content) {
        // The title view is looked up again each time, which overwrites any view stored through
        // setMenuTitle.
        menuTitle = (TextView) innerView.findViewById(R.id.menuTitle);
        menuTitle.setText(content);
    }

    /**
     * set menu line hint
     * @param hintContent
     */
    public void setMenuHintContent(String hintContent) {
        menuTitle = (TextView) innerView.findViewById(R.id.menuTitle);
        menuTitle.setHint(hintContent);
    }

    public void setMode2MiddleContent(String middleText) {
        // Writes to the leftText view held in middleView. Like the next two setters, it needs the
        // MENU2 views set up.
        middleView.setText(middleText);
    }

    public void setMode2Content(String content) {
        mode2Content.setText(content);
    }

    public void setMode(int mode) {
        // Only stores the mode. No views are inflated again.
        this.mode = mode;
    }


    public void setKeyValue(String key, String value, boolean isshowArro) {
        middleView.setText(key);
        mode2Content.setText(value);
        // false uses GONE, so the arrow also gives up its space, unlike the INVISIBLE that
        // arrow_status 1 chooses.
        arrow.setVisibility(isshowArro ? VISIBLE : GONE);
    }
}
