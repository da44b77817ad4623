/*
 * Builds a city picker list with three kinds of rows: row 0 shows the stored located city, row 1
 * holds a four-column grid of hot cities, and each row from 2 on is one city from the main list at
 * index position minus 2. While binding, the adapter records in letterMap the row where each
 * section starts, keyed by a city initial or by the labels of the first two rows, and
 * getLetterPosition reads that map to turn a letter into a row to scroll to. Taps on the located
 * city and on city rows go to one callback listener with the row position. The hot-city list
 * arrives later through setHotCity.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.bean.CityDetailsBean;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Main city list; a letter header appears only where the initial changes, so cities are
     * expected grouped by initial.
     */
    private List<CityDetailsBean> mList;
    /**
     * Hot cities for the grid in row 1; null until setHotCity is called.
     */
    private List<CityDetailsBean> data;
    /**
     * Maps a section label to the position of its first row. It is filled as rows are bound;
     * getLetterPosition finds a letter not yet shown in the list itself.
     */
    private Map<String,Integer> letterMap = new HashMap<>();

    public HotCityAdapter(Context context, List<CityDetailsBean> city) {
        mContext = context;
        mList = city;
    }

    public void setVhOnItemClickCallBackListener(VhOnItemClickCallBackListener vhOnItemClickCallBackListener) {
        mVhOnItemClickCallBackListener = vhOnItemClickCallBackListener;
    }

    private VhOnItemClickCallBackListener mVhOnItemClickCallBackListener;

    public void setHotCity(List<CityDetailsBean> data) {
        this.data = data;
        // Only row 1 is rebound, and that bind builds a new grid adapter from the new list.
        this.notifyItemChanged(1);
    }

    @Override
    public int getItemViewType(int position) {
        // Types match the layouts chosen in onCreateViewHolder: position 0 gives type 0, position
        // 1 gives type 1, and a later position such as 5 gives type 2, a city row.
        return position == 0 ? 0 : ((position == 1) ? 1 : 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = View.inflate(parent.getContext(), R.layout.item_loaction_city, null);
            holder = new LocaVh(view);
        } else if (viewType == 1) {
            View view = View.inflate(parent.getContext(), R.layout.item_hot_city, null);
            holder = new HotCityVh(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_city, null);
            holder = new CityVh(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            LocaVh locaVh = (LocaVh) holder;
            // The city name is read from Hawk storage under the key cityname, with the literal
            // default shown when nothing is stored.
            locaVh.mTvLocatedCity.setText(Hawk.get("cityname", "深圳"));
            // Records row 0 under its label so getLetterPosition can return 0 for it.
            letterMap.put("定位",position);
            locaVh.mTvLocatedCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //定位城市
                    mVhOnItemClickCallBackListener.onItemOnclick(v,position);
                }
            });
        } else if (position == 1) {
            letterMap.put("热门",position);
            HotCityVh hotCityVh = (HotCityVh) holder;
            // A new grid adapter is created on every bind of row 1, using whatever list data holds
            // at that moment.
            HotCityNameAdapter hotCityNameAdapter = new HotCityNameAdapter(mContext, data);
            hotCityVh.mRvHotCity.setLayoutManager(new GridLayoutManager(mContext, 4));
            hotCityVh.mRvHotCity.setAdapter(hotCityNameAdapter);
        } else {
            CityVh cityVh = (CityVh) holder;
            cityVh.mTvCityName.setText(mList.get(position - 2).getName());
            cityVh.mTvCityLetter.setText(mList.get(position - 2).getInitial());
            // A row shows its letter header when it is the first city row or its initial differs
            // from the row above; for initials A, A, B at positions 2, 3 and 4, headers show at 2
            // and 4 and letterMap gets A to 2 and B to 4.
            if (position == 2) {
                cityVh.mTvCityLetter.setVisibility(View.VISIBLE);
                letterMap.put(mList.get(position - 2).getInitial(),position);
            } else if (!mList.get(position - 2).getInitial().equals(
                    mList.get(position - 3).getInitial())) {
                cityVh.mTvCityLetter.setVisibility(View.VISIBLE);
                letterMap.put(mList.get(position - 2).getInitial(),position);
            }else {
                // Rows inside a section hide the header with GONE, so a recycled holder that
                // showed a header does not keep it.
                cityVh.mTvCityLetter.setVisibility(View.GONE);
            }

            cityVh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选定城市
                    mVhOnItemClickCallBackListener.onItemOnclick(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows come before the cities, so a list of 10 cities gives 12 rows, and a null
        // list still gives the located and hot rows.
        return mList == null ? 2 : mList.size() + 2;
    }

    //获取某个字母对应的position，不存在时返回-1
    public int getLetterPosition(String letter){
        if (letterMap.containsKey(letter)) {
            return letterMap.get(letter);
        }
        // The fallback scans the main list for the first city with that initial and adds 2 for the
        // fixed rows, so a first B city at index 2 gives row 4. letter.equals is called here, so
        // letter must not be null.
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (letter.equals(mList.get(i).getInitial())) {
                    return i + 2;
                }
            }
        }
        // -1 means no bound section start and no city with that initial.
        return -1;
    }

    /**
     * Holder for row 1, whose nested RecyclerView shows the hot-city grid.
     */
    public class HotCityVh extends RecyclerView.ViewHolder {

        @Bind(R.id.rv_hot_city)
        RecyclerView mRvHotCity;

        public HotCityVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for row 0, showing the located city text.
     */
    public class LocaVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_located_city)
        TextView mTvLocatedCity;

        public LocaVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for city rows: a section-letter header, shown only at the start of a section, and the
     * city name.
     */
    public class CityVh extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_city_letter)
        TextView mTvCityLetter;
        @Bind(R.id.tv_city_name)
        TextView mTvCityName;

        public CityVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
