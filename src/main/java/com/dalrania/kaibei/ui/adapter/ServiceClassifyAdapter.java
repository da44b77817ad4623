/*
 * Shows a list of service groups, one row per entry of the map given to setData, each row a title
 * over a nested grid run by ServiceCategoryGridViewAdapter. Rows read the map by key position + 1,
 * so the map is expected to hold keys 1 to its size. A row's title is the stair name of its
 * group's first item. mThirdData starts null, so getItemCount returns 0 and no row binds until
 * setData supplies the map.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BeanDemo;
import com.dalrania.kaibei.bean.ServiceClassifyDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServiceClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ServiceClassifyDetail> mData = new ArrayList<>();


    private List<ServiceClassifyDetail> mSecondList = new ArrayList<>();
    private List<ServiceClassifyDetail> mList;
    private Map<Integer, List<BeanDemo>> mThirdData;
    private boolean dfUserCar;

    public ServiceClassifyAdapter(Context context, List<ServiceClassifyDetail> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params on the row's root element in XML are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.item_service_classify, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder vh = (ViewHolder) holder;
        // Row 0 reads key 1, row 1 reads key 2, and so on; the size() call below needs this lookup
        // to return a non-null list.
        List<BeanDemo> beanDemos = mThirdData.get(position + 1);
        vh.setData(beanDemos, position, dfUserCar);

        // With an empty group the title is left unchanged, so a recycled row keeps its earlier
        // text.
        if (beanDemos.size() >= 1) {
            vh.mTvServiceName.setText(beanDemos.get(0).getStair_name());//设置每个item的第二级标题

        }

    }


    @Override
    public int getItemCount() {
        // Counts map entries, not the list passed to the constructor or setData.
        return mThirdData == null ? 0 : mThirdData.size();
    }


    /**
     * Replaces all three inputs together and redraws every row.
     */
    public void setData(List<ServiceClassifyDetail> data, Map<Integer, List<BeanDemo>> thirdList, boolean dfUserCar) {
        mData = data;
        mThirdData = thirdList;
        this.dfUserCar = dfUserCar;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.second_title)
        TextView mTvServiceName;
        @Bind(R.id.mygride_view)
        GridView mGridView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }


        /**
         * Builds a fresh grid adapter on each bind, so a recycled row shows only the current
         * group's items; taps are handled by the cell click listeners inside
         * ServiceCategoryGridViewAdapter, and the grid-level listener does nothing.
         */
        public void setData(final List<BeanDemo> thirdData, final int position, boolean dfUserCar) {

            ServiceCategoryGridViewAdapter mServiceCategoryGridViewAdapter = new ServiceCategoryGridViewAdapter(mContext, thirdData);
            mGridView.setAdapter(mServiceCategoryGridViewAdapter);
            mServiceCategoryGridViewAdapter.getdfUserCar(dfUserCar);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
        }
    }


}
