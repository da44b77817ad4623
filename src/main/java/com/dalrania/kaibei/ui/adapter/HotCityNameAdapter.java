/*
 * Shows hot city names as RecyclerView cells. A tap stores the chosen city with Hawk, posts an
 * UpCityEventBus on the default EventBus, and finishes the hosting Activity. onCreateViewHolder
 * inflates item_hot_city_name into a HotCityNameVh, and onBindViewHolder sets the name and the
 * click listener. The Hawk writes come before the event post, and finishing the Activity comes
 * last.
 */
package com.dalrania.kaibei.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.CityDetailsBean;
import com.dalrania.kaibei.eventbus.UpCityEventBus;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 热门城市网格，每格一个城市名。点击与搜索结果相同：保存城市、发出 UpCityEventBus 并关闭页面。
 */
public class HotCityNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CityDetailsBean> mList;

    /**
     * The list may still be null when the hot cities have not arrived yet.
     */
    public HotCityNameAdapter(Context context, List<CityDetailsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the cell's XML layout params are dropped in favour of RecyclerView's
        // defaults.
        View view = View.inflate(parent.getContext(), R.layout.item_hot_city_name, null);
        return new HotCityNameVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HotCityNameVh vh = (HotCityNameVh) holder;
        vh.mTvHotCityName.setText(mList.get(position).getName());
        // mContext must be an Activity, as in SearchCityAdapter.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean at the position captured when the cell was bound and stores its
                // name under the city key.
                Hawk.put("city", mList.get(position).getName());
                Hawk.put("", mList.get(position).getId());
                // The event carries no data; subscribers learn the new city from what was just
                // stored.
                EventBus.getDefault().post(new UpCityEventBus());
                ((Activity) mContext).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class HotCityNameVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_hot_city_name)
        TextView mTvHotCityName;

        public HotCityNameVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
