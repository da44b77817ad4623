package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Single-line search box with a search icon in front. Callers watch it with
 * addTextChangedListener and read the typed words with getText.
 */
public class SearchView extends EditText {

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        Drawable icon = getResources().getDrawable(android.R.drawable.ic_menu_search);
        int size = (int) (getTextSize() * 1.2f);
        icon.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(icon, drawables[1], drawables[2], drawables[3]);
        if (getHint() == null) {
            setHint("搜索");
        }
    }

    /**
     * 设置输入框提示文字
     */
    public void setTextHint(String hint) {
        setHint(hint);
    }
}
