/*
 * Shows a fixed row of five service shortcuts, pairing each label from a string-array resource
 * with an icon from imgList by position. The constructor loads the labels once. onBindViewHolder
 * fills the shared item layout and attaches a click listener that builds an Intent for that
 * position and starts it from mContext. The third item first checks for a stored car id, and opens
 * the car list instead of the upkeep screen when none is set.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activity.MyCarListActivity;
import com.dalrania.kaibei.ui.activity.RoutineServiceActivity;
import com.dalrania.kaibei.ui.activity.ServiceClassifyActivity;
import com.dalrania.kaibei.ui.activity.UpkeepServiceActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

public class MainServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private String[] textList;
    /**
     * Icons are indexed by adapter position in parallel with textList, so their order must match
     * the order of the string-array entries.
     */
    private int[] imgList = {R.mipmap.hot_menu0, R.mipmap.hot_menu1, R.mipmap.hot_menu2, R.mipmap.hot_menu3, R.mipmap.main_menu9};


    public MainServiceAdapter(Context context) {
        mContext = context;
        // The array needs at least five entries, because getItemCount reports five and binding
        // indexes textList by position.
        textList = mContext.getResources().getStringArray(R.array.main_hot_service_menu);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root layout params of the item layout are
        // not applied and the RecyclerView supplies default ones.
        View view = View.inflate(parent.getContext(), R.layout.item_service_list, null);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ServiceViewHolder mHolder = (ServiceViewHolder) holder;
        mHolder.mTvServiceName.setText(textList[position]);
        ImageLoadUtils.loadImageCenterCrop(mContext, mHolder.mIvService, imgList[position], 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Positions 0, 1 and 3 all open the routine service screen with an integer id and
                // a fixed display name. Position 2 passes its id as the string "5" and position 4
                // passes an empty string, so each receiving screen must read the "id" extra with
                // the matching type.
                if(position==0){
                    intent.setClass(mContext, RoutineServiceActivity.class);
                    intent.putExtra("id", 18);
                    intent.putExtra("name", "标准洗车");
                }else if(1==position){
                    intent.setClass(mContext, RoutineServiceActivity.class);
                    intent.putExtra("id", 62);
                    intent.putExtra("name", "精细洗车");
                }else if(2==position){
                    // "0" is both the default returned when no car_id has been stored and the
                    // value treated as meaning that no car has been chosen.
                    String carId=Hawk.get("car_id","0");
                    if(!"0".equals(carId)){
                        intent.setClass(mContext,UpkeepServiceActivity.class);
                        intent.putExtra("id", "5");
                        intent.putExtra("name", "");
                    }else{
                        // With no car chosen, a toast asks the user to confirm the car model, and
                        // the car list screen opens in place of the upkeep screen.
                        ToastUtils.showMsg("请先确认车型");
                        intent.setClass(mContext, MyCarListActivity.class);
                    }
                }else if(3==position){
                    intent.setClass(mContext, RoutineServiceActivity.class);
                    intent.putExtra("id", 20);
                    intent.putExtra("name", "磨泥打蜡");
                }else if(4==position){
                    intent.setClass(mContext, ServiceClassifyActivity.class);
                    intent.putExtra("id", "");
                    intent.putExtra("name", "");
                    intent.putExtra("position", 0);
                }
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This count is fixed at five to match the five icons. A shorter label array would throw
        // when the missing positions are bound.
        return 5;
    }


    /**
     * Its fields are injected by ButterKnife from the view ids of item_service_list.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_service)
        ImageView mIvService;
        @Bind(R.id.tv_service_name)
        TextView mTvServiceName;


        public ServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
