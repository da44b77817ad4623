/*
 * A RecyclerView adapter for a child list that belongs to one parent row. Each row shows an
 * entry's name. Tapping the name passes the parent position given at construction, together with
 * the row's own position, to the callback. This lets a single listener tell which parent and which
 * child were tapped.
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
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.bean.CarInfo;

import java.util.List;

public class CarTypeChild2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * This is fixed for the adapter's lifetime. Nothing updates it if the parent rows move.
     */
    private int parentPosition;
    private List<CarInfo> mList;

    private VhOnItemClickCallBackListener mVhOnItemClickCallBackListener;

    /**
     * The listener is checked at tap time, not at bind time. It can therefore be set or replaced
     * after the rows are already bound.
     */
    public void setVhOnItemClickCallBackListener(VhOnItemClickCallBackListener vhOnItemClickCallBackListener) {
        mVhOnItemClickCallBackListener = vhOnItemClickCallBackListener;
    }

    public CarTypeChild2Adapter(Context context, List<CarInfo> carChildList, int position) {
        mContext = context;
        mList = carChildList;
        parentPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_car_type_child, null);

        return new CarYearVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CarYearVh vh = (CarYearVh) holder;

        vh.mTvCarName.setText(mList.get(position).getName());

        // The click is attached to the name text only, not to the whole item view. Taps outside
        // the text are not reported.
        vh.mTvCarName.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(mVhOnItemClickCallBackListener != null){
                    // position is the value captured at bind time. Example: the third child under
                    // parent row 1 reports (1, 2).
                    mVhOnItemClickCallBackListener.onItemOnclick(v, parentPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public class CarYearVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_car_name)
        TextView mTvCarName;

        public CarYearVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
