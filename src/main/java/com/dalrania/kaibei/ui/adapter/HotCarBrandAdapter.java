/*
 * Shows car brands as a RecyclerView of one row type, each row with a brand name and a logo. The
 * caller's brand list is kept as given: onCreateViewHolder inflates the row layout,
 * onBindViewHolder fills it from the bean at that position, and a tap on a row is passed with its
 * position to the listener set through setIemClickListener.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.CarInfoBean;
import com.dalrania.kaibei.ui.view.SquareImageView;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

//热门品牌适配器
public class HotCarBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CarInfoBean> mList;
    private Context mContext;

    public HotCarBrandAdapter(Context context, List<CarInfoBean> hotCarList) {
        mContext = context;
        mList = hotCarList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row is not attached here; RecyclerView attaches it
        // when the row is laid out.
        View view = View.inflate(parent.getContext(), R.layout.item_hot_brand, null);
        return new CarBrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CarBrandViewHolder viewHolder = (CarBrandViewHolder) holder;
        // The list is read directly, so it must hold at least getItemCount() items at bind time.
        final CarInfoBean dataBean = mList.get(position);
        viewHolder.mTvCarBrand.setText(dataBean.getName());
        ImageLoadUtils.loadImageCenterCrop(mContext, viewHolder.mIvCarLogo, dataBean.getIconUrl(), 0);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVhOnItemClickListener.onItemOnclick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mList == null ? 0 : mList.size();
    }

    public class CarBrandViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_car_logo)
        SquareImageView mIvCarLogo;
        @Bind(R.id.tv_car_brand)
        TextView mTvCarBrand;

        public CarBrandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private VhOnItemClickListener mVhOnItemClickListener;
    public void setIemClickListener(VhOnItemClickListener vhOnItemClickListener){
        mVhOnItemClickListener = vhOnItemClickListener;
    }
}
