/*
 * Supplies one TextView per SpaceBean to a FlowLayout through TagAdapter, each showing the bean's
 * spValueName. The list handed to the constructor is what the base class counts and indexes.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.SpaceBean;
import com.dalrania.kaibei.ui.widget.FlowLayout;
import com.dalrania.kaibei.ui.widget.TagAdapter;

import java.util.List;

public class SpaceFlowadapter extends TagAdapter<SpaceBean> {

    private String space_id;

    public SpaceFlowadapter(List<SpaceBean> datas) {
        super(datas);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public SpaceBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, SpaceBean spaceBean) {
        // The root of dialog_tv must be a TextView, because the inflated view is cast directly and
        // any other root type would throw ClassCastException.
        TextView tv = (TextView) View.inflate(parent.getContext(), R.layout.dialog_tv, null);
        tv.setText(spaceBean.getSpValueName());
        return tv;
    }
}
