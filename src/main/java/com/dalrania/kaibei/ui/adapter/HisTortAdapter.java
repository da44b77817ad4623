/*
 * Turns each saved search history record into a TextView tag for a FlowLayout, labelled with the
 * stored history text. getView inflates a new view on every call and reuses none.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.reamlBean.SearchHistoryBean;
import com.dalrania.kaibei.ui.widget.FlowLayout;
import com.dalrania.kaibei.ui.widget.TagAdapter;

import java.util.List;

/**
 * 搜索历史标签，每条历史记录一个标签，显示搜索过的文字。
 */
public class HisTortAdapter extends TagAdapter<SearchHistoryBean> {

    public HisTortAdapter(List<SearchHistoryBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHistoryBean searchHistoryBean) {
        // The root of dialog_tv must be a TextView, as for the other tag adapters.
        TextView tv = (TextView) View.inflate(parent.getContext(), R.layout.dialog_tv, null);
        // searchHistoryBean must be non-null; its history string becomes the tag text.
        tv.setText(searchHistoryBean.getHistory());
        return tv;
    }
}
