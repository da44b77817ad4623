/*
 * Lists cars in a RecyclerView with a single row layout, showing each car's icon, name and
 * description. A check box on each row reflects whether that car is the default. Binding the
 * default row also writes that car's icon, name, id and range into Hawk storage. Clicks on the
 * delete, select and edit controls and on the row itself all go to one VhOnItemClickListener with
 * the clicked view and position, so the listener must tell them apart by the view.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.MyCarListBean;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class MyCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MyCarListBean.DataBean> mList;

    public void setOnItemClickListener(VhOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Optional; each click handler checks it at the moment of the click, so a listener set after
     * binding still receives clicks.
     */
    private VhOnItemClickListener mOnItemClickListener;

    public MyCarAdapter(Context context, List<MyCarListBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_mycar, null);
        return new MyCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyCarViewHolder mCholder = (MyCarViewHolder) holder;
        MyCarListBean.DataBean bean = mList.get(position);

        // The icon URL comes from the car's standard entry, and 0 is passed as the default image
        // resource.
        ImageLoadUtils.loadImageCenterCrop(mContext, mCholder.mIvCarLogo, bean.getCarStandard().getIconUrl(), 0);

        mCholder.mTvCarName.setText(bean.getCarName());
        mCholder.mTvCarInfo.setText(bean.getCarStandard().getDescription());
        /*车辆的默认显示*/
        if (bean.getIsDefault() == 1) {
            // These writes run every time the default row is bound, not once; if more than one
            // bean has isDefault 1, the last one bound sets the stored values.
            Hawk.put("car_pic", bean.getCarStandard().getIconUrl());
            Hawk.put("car_name", bean.getCarName());
            // The id is stored as a string, while the range id is stored as the getter returns it.
            Hawk.put("car_id", String.valueOf(bean.getCarStandard().getId()));
            Hawk.put("car_range", bean.getCarStandard().getRangeId());
            // setChecked is called in both branches so a recycled holder never keeps the check
            // state of the car it showed before.
            mCholder.mCbSelect.setChecked(true);
        } else {
            mCholder.mCbSelect.setChecked(false);
        }
        /*点击监听*/
        mCholder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemOnclick(v, position);
                }
            }
        });
        // The check box only reports the click; nothing here changes isDefault or the stored
        // values, and the box's state is set again from the bean on the next bind.
        mCholder.mCbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemOnclick(v, position);
                }
            }
        });
        mCholder.mIvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemOnclick(v, position);
                }
            }
        });
        mCholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemOnclick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public class MyCarViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_car_logo)
        ImageView mIvCarLogo;
        @Bind(R.id.tv_car_name)
        TextView mTvCarName;
        @Bind(R.id.tv_car_info)
        TextView mTvCarInfo;
        @Bind(R.id.cb_select)
        CheckBox mCbSelect;
        @Bind(R.id.iv_delete)
        ImageView mIvDelete;
        @Bind(R.id.iv_edit)
        ImageView mIvEdit;

        public MyCarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
