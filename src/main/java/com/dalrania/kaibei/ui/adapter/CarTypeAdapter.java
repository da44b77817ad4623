/*
 * Feeds an ExpandableListView with car series as groups and each series' child CarInfo entries as
 * rows, both shown as plain text names. Group count comes from mList, and child counts come from
 * each group's getCarChildList. The two view methods reuse convertView when one is given and
 * otherwise inflate the group or child layout, then set the name text. Ids are bare positions and
 * hasStableIds is false, so child ids repeat across groups.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.CarInfo;

import java.util.List;

/**
 *<p>车型适配器：组是车系，子项是该车系下的车型</p>
 */
public class CarTypeAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<CarInfo> mList;

    public CarTypeAdapter(Context context, List<CarInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A series without a child list shows no rows under its title.
        if (groupPosition >= getGroupCount()) {
            // A position at or past the group count gives 0 instead of an index error. When mList
            // is null, getGroupCount is 0, so every group takes this path.
            return 0;
        }
        List<CarInfo> children = mList.get(groupPosition).getCarChildList();
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // groupPosition must be below getGroupCount.
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The group's child list must be non-null and childPosition below its size, which
        // getChildrenCount reports.
        return mList.get(groupPosition).getCarChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This is only the index within its group, so the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused as is. The title TextView is looked up by id on every call
        // because no holder is stored on the view.
        View view = convertView == null ? View.inflate(mContext, R.layout.item_car_type_group, null) : convertView;
        TextView mTvTypeTitle = (TextView) view.findViewById(R.id.tv_type_title);
        mTvTypeTitle.setText(mList.get(groupPosition).getName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Same reuse pattern as the group view, but with the child layout. The name comes from the
        // child entry at childPosition in this group's list.
        View view = convertView == null ? View.inflate(mContext, R.layout.item_car_type_child, null) : convertView;
        TextView mTvCarName = (TextView) view.findViewById(R.id.tv_car_name);
        mTvCarName.setText(mList.get(groupPosition).getCarChildList().get(childPosition).getName());
        return view;
    }

    /**
     * Every car type can be picked; AddMyCarActivity handles the child click.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
