/*
 * Shows cities grouped under their initial letter, printing the letter only on the first city of
 * each group. Tapping a city saves it through Hawk, posts an UpCityEventBus to subscribers and
 * closes the hosting screen.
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

public class SearchCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CityDetailsBean> mList;
    private Context mContext;

    /**
     * The context must be an Activity, because a city tap casts it to one in order to finish the
     * screen.
     */
    public SearchCityAdapter(Context context, List<CityDetailsBean> searchCity) {
        mContext = context;
        mList = searchCity;
    }

    public class SearchCityVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_city_letter)
        TextView mTvCityLetter;
        @Bind(R.id.tv_city_name)
        TextView mTvCityName;

        public SearchCityVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_city, null);
        SearchCityVh searchCityVh = new SearchCityVh(view);
        return searchCityVh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SearchCityVh cityVh = (SearchCityVh) holder;
        cityVh.mTvCityName.setText(mList.get(position).getName());
        cityVh.mTvCityLetter.setText(mList.get(position).getInitial());
        // Grouping relies on the list being ordered by initial. Initials A, A, B show the letter
        // on rows 0 and 2 and hide it on row 1. The first row always shows its letter because no
        // row comes before it.
        if (position == 0) {
            cityVh.mTvCityLetter.setVisibility(View.VISIBLE);
        } else {
            if (!mList.get(position).getInitial().equals(mList.get(position - 1).getInitial())) {
                cityVh.mTvCityLetter.setVisibility(View.VISIBLE);
            } else {
                // GONE frees the letter's space. Both branches set visibility because a recycled
                // holder keeps the value from its last bind.
                cityVh.mTvCityLetter.setVisibility(View.GONE);
            }
        }
        cityVh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen city name is stored under "city" before the event is posted, so it is
                // already saved when subscribers react.
                Hawk.put("city", mList.get(position).getName());
                Hawk.put("", mList.get(position).getId());
                EventBus.getDefault().post(new UpCityEventBus());
                ((Activity) mContext).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
