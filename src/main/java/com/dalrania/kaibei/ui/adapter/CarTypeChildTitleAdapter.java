/*
 * Shows CarInfo entries as rows, each with a name title and a nested vertical list of that entry's
 * children. The nested list appears only when the entry is flagged to show and has at least one
 * child. One click listener serves both levels: title taps report here, and each nested
 * CarTypeChild2Adapter is handed the same listener when its row binds. The title click reads the
 * field when the tap happens. A nested adapter keeps whatever value the field held at its row's
 * last bind.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.bean.CarInfo;

import java.util.List;

/**
 * 一级
 *
 */

public class CarTypeChildTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CarInfo> mList;
    private VhOnItemClickCallBackListener mVhOnItemClickCallBackListener;

    public void setVhOnItemClickCallBackListener(VhOnItemClickCallBackListener vhOnItemClickCallBackListener) {
        mVhOnItemClickCallBackListener = vhOnItemClickCallBackListener;
    }

    /**
     * Keeps the given list reference, so changes to it appear after a notify call; a null list
     * yields zero rows.
     */
    public CarTypeChildTitleAdapter(Context context, List<CarInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = View.inflate(parent.getContext(), R.layout.item_car_type, null);
        RecyclerView.ViewHolder holder = new CarTypeChildTitleVH(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CarTypeChildTitleVH vh = (CarTypeChildTitleVH) holder;
        vh.mTvTypeTitle.setText(mList.get(position).getName());
        // Every branch sets the nested list's visibility because holders are reused. Without the
        // GONE cases, a recycled holder could keep showing a previous row's children.
        if (mList.get(position).isShow()) {
            if (mList.get(position).getCarChildList() != null && mList.get(position).getCarChildList().size() > 0) {
                // A fresh nested adapter and layout manager are built on each bind of a shown row,
                // with this row's position passed along.
                CarTypeChild2Adapter carTypeChild2Adapter = new CarTypeChild2Adapter(mContext, mList.get(position).getCarChildList(),position);
                vh.mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
                vh.mRvContent.setAdapter(carTypeChild2Adapter);
                vh.mRvContent.setVisibility(View.VISIBLE);
                carTypeChild2Adapter.setVhOnItemClickCallBackListener(mVhOnItemClickCallBackListener);
            } else {
                vh.mRvContent.setVisibility(View.GONE);
            }
        } else {
            vh.mRvContent.setVisibility(View.GONE);
        }
        vh.mTvTypeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVhOnItemClickCallBackListener != null) {
                    // Reports the position captured when this row was bound; a listener set after
                    // binding is still used because the field is read at click time.
                    mVhOnItemClickCallBackListener.onItemOnclick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holder for one row; its fields are package-visible so ButterKnife can fill them from the
     * item view during construction.
     */
    public class CarTypeChildTitleVH extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_type_title)
        TextView mTvTypeTitle;
        @Bind(R.id.rv_content)
        RecyclerView mRvContent;

        public CarTypeChildTitleVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
