/*
 * Lists recharge amounts, each with a currency sign, and gives the selected one a background image
 * while the others stay white. indexSelect decides the highlight on every bind. Tapping an amount
 * reports it to the listener, moves indexSelect there and redraws all rows, so the highlight
 * follows the tap.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;

import java.util.List;

public class RechargeMoneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private VhOnItemClickListener mItemClickListener;
    private Context mContext;
    private List<String> moneyArray;
    /**
     * Position of the highlighted amount. It defaults to 0, so the first amount starts selected,
     * and setIndexSelect changes it without a redraw.
     */
    private int indexSelect;

    public RechargeMoneyAdapter(Context context, List<String> money) {
        this.mContext = context;
        this.moneyArray = money;
    }

    public void setIndexSelect(int indexSelect) {
        this.indexSelect = indexSelect;
    }

    public void setItemClickListener(VhOnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_money, null);
        return new MoneyVh(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MoneyVh vh = (MoneyVh) holder;
        // An entry of "50" is shown as "￥50".
        vh.mTvMoney.setText("￥" + moneyArray.get(position));
        if (position == indexSelect) {
            vh.mTvMoney.setBackgroundResource(R.mipmap.item_money_select_bg);
        } else {
            vh.mTvMoney.setBackgroundResource(R.color.white);
        }
        // Taps are wired, and the selection changes, only when a listener was set before this
        // bind.
        if (mItemClickListener != null) {
            vh.mRlMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemOnclick(v, position);
                    indexSelect = position;
                    // A full refresh is needed because both the old and the new selected rows must
                    // rebind to swap their backgrounds.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (moneyArray != null) {
            count = moneyArray.size();
        }
        return count;
    }

    public class MoneyVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_money)
        TextView mTvMoney;
        @Bind(R.id.rl_money)
        RelativeLayout mRlMoney;

        public MoneyVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
