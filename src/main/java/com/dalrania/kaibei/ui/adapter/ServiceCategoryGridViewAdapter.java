/*
 * Fills a grid of service categories, each cell showing a BeanDemo's name and icon and opening a
 * screen chosen by the item's stair name when tapped. Items whose stair name matches the fixed
 * maintenance label open UpkeepServiceActivity only when a car_id is stored in Hawk. Without one,
 * a toast is shown and MyCarListActivity opens instead. Every other item opens
 * RoutineServiceActivity. The list is held by reference from the constructor, and the flag passed
 * to getdfUserCar is kept in mDfUserCar.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BeanDemo;
import com.dalrania.kaibei.ui.activity.MyCarListActivity;
import com.dalrania.kaibei.ui.activity.RoutineServiceActivity;
import com.dalrania.kaibei.ui.activity.UpkeepServiceActivity;
import com.dalrania.kaibei.ui.view.SquareImageView;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class ServiceCategoryGridViewAdapter extends BaseAdapter {
    Context mContext;
    boolean mDfUserCar;
    private List<BeanDemo> itemGridList;

    public ServiceCategoryGridViewAdapter(Context context, List<BeanDemo> mList) {
        mContext = context;
        this.itemGridList = mList;
    }

    /**
     * Stores the given flag in mDfUserCar and returns nothing.
     */
    public void getdfUserCar(boolean dfUserCar) {
        mDfUserCar = dfUserCar;

    }

    @Override
    public int getCount() {
        // Treats a null list as empty, so the grid shows no cells instead of failing.
        return (itemGridList == null || itemGridList.size() == 0) ? 0 : itemGridList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemGridList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid passes one; inflating with attachToRoot false
        // leaves adding the cell to the GridView itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_service_category_img, parent, false);
        }
        // position and item are final so the click listener can capture them; each bind installs a
        // new listener, so a recycled cell never acts on its earlier item.
        final BeanDemo item = itemGridList.get(position);
        TextView textView = (TextView) convertView.findViewById(R.id.tv__brand);
        textView.setText(item.getName());
        SquareImageView ivGridView = (SquareImageView) convertView.findViewById(R.id.iv_logo);

        ImageLoadUtils.loadImageCenterCrop(mContext, ivGridView, item.getIcon_url(), 0);
        LinearLayout mItem = (LinearLayout) convertView.findViewById(R.id.linearLayout);
        mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the category whose stair name equals this fixed label needs a chosen car
                // before its service screen can open.
                if (item.getStair_name().equals("保养服务")) {
                    // Hawk returns the "" default when no car_id is stored, so the isEmpty check
                    // covers both a missing and an empty id.
                    String carId = Hawk.get("car_id", "");
                    if (!TextUtils.isEmpty(carId)) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, UpkeepServiceActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getName());
                        // Only this route passes the grid position along with the id and name.
                        intent.putExtra("position",position);
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showMsg("请先确认车型");
                        // Sends the user to the car list to pick a car instead of opening the
                        // service.
                        Intent intent = new Intent();
                        intent.setClass(mContext, MyCarListActivity.class);
                        mContext.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, RoutineServiceActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("name", item.getName());
                    mContext.startActivity(intent);
                }

            }
        });

        return convertView;

    }


}
