/*
 * Presents the available payment methods as single-choice rows, each with a logo, a name, a
 * checkbox and an optional info line. selectIndex holds the chosen row and defaults to 0, so the
 * first method starts checked. A row click reports its position to the VhOnItemClickListener, then
 * moves selectIndex and refreshes all rows so that one checkbox is on. money, set through
 * setMoney, is read only while binding a row whose pay method is 1.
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
import com.dalrania.kaibei.bean.PayTypeBean;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<PayTypeBean.PayType> mPayTypes;
    private Context mContext;
    private int selectIndex;
    private double money;

    public PayAdapter(Context context, List<PayTypeBean.PayType> list) {
        this.mContext = context;
        this.mPayTypes = list;

    }

    private VhOnItemClickListener mItemClickListener;

    public void setItemClickListener(VhOnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_pay, null);
        return new PayVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PayVh payVh = (PayVh) holder;
        payVh.mTvPayType.setText(mPayTypes.get(position).getPaymentName());
        ImageLoadUtils.loadImageCenterCrop(mContext, payVh.mIvPayLogo, mPayTypes.get(position).getPaymentLogo(), R.mipmap.anim_logo0);
        // The checkbox is set in both branches because holders are reused; otherwise a recycled
        // holder would keep the previous row's check state.
        if (position == selectIndex) {
            payVh.mCbPay.setChecked(true);
        } else {
            payVh.mCbPay.setChecked(false);
        }

        // method 4 shows the per-payment limit, method 1 shows the remaining balance
        if (mPayTypes.get(position).getPayMethod() == 4) {
            payVh.mTvBalacne.setVisibility(View.VISIBLE);
            payVh.mTvBalacne.setText("单笔限额：10000元");
        } else if (mPayTypes.get(position).getPayMethod() == 1) {
            payVh.mTvBalacne.setVisibility(View.VISIBLE);
            payVh.mTvBalacne.setText("剩余：" + DoubleUtils.formatDouble2(money) + "元");
        } else {
            payVh.mTvBalacne.setVisibility(View.GONE);
        }


        // Click handling is attached only if a listener was set before the row binds, and the
        // handler keeps the position from this bind.
        if (mItemClickListener != null) {
            payVh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemOnclick(v, position);
                    // The listener runs before selectIndex changes, so the old selection is still
                    // in place during the callback. notifyDataSetChanged then rebinds every row:
                    // clicking row 2 while row 0 is selected unchecks row 0 and checks row 2.
                    selectIndex = position;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mPayTypes == null ? 0 : mPayTypes.size();
    }


    public class PayVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pay_logo)
        ImageView mIvPayLogo;
        @Bind(R.id.tv_pay_type)
        TextView mTvPayType;
        @Bind(R.id.tv_balacne)
        TextView mTvBalacne;
        @Bind(R.id.cb_pay)
        CheckBox mCbPay;

        public PayVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This does not refresh the list; the new amount appears the next time the method 1 row is
     * bound, for example after a row click.
     */
    public void setMoney(double money) {
        this.money = money;
    }

}
