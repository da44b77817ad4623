/*
 * Lists consult-history entries in a RecyclerView using the item_consult_history layout. Each row
 * shows the operator's picture, name and content, plus the creation time formatted by TimeUtils.
 * The constructor keeps the list and Context, which are read at bind time, and a null list gives
 * zero rows. Row views come from HistoryVh, whose fields ButterKnife fills when the holder is
 * created.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.ConsultHistoryBean;
import com.dalrania.kaibei.ui.view.CusImageView;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.TimeUtils;

import java.util.List;

public class ConsultHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ConsultHistoryBean.DataBean> mList;

    public ConsultHistoryAdapter(Context context, List<ConsultHistoryBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout root's LayoutParams are dropped and the RecyclerView
        // supplies its own.
        View view = View.inflate(parent.getContext(), R.layout.item_consult_history, null);
        return new HistoryVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryVh historyVh = (HistoryVh) holder;
        ConsultHistoryBean.DataBean dataBean = mList.get(position);
        // TextUtils.isEmpty treats null and "" alike. In either case the default user picture
        // resource is loaded, so a recycled row has its image replaced even when the entry has no
        // picture URL.
        if (!TextUtils.isEmpty(dataBean.getOperatorImage())) {
            ImageLoadUtils.loadImageCenterCrop(mContext, historyVh.mIvPic, dataBean.getOperatorImage(), R.mipmap.user_defult_pic);
        } else {
            ImageLoadUtils.loadImageCenterCrop(mContext, historyVh.mIvPic, R.mipmap.user_defult_pic, R.mipmap.user_defult_pic);
        }
        historyVh.mTvUserName.setText(dataBean.getOperatorName());
        historyVh.mTvInfo.setText(dataBean.getOperatorContent());
        // If stampToDate throws, the time text is cleared so a recycled row does not show the time
        // of its previous item.
        try {
        historyVh.mTvTime.setText(TimeUtils.stampToDate(dataBean.getCreateTime()));
        } catch (Exception e) {
            // an unparsable time stamp leaves the time text empty
            historyVh.mTvTime.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return mList == null ? 0 : mList.size();
    }

    public class HistoryVh extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_pic)
        CusImageView mIvPic;
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_info)
        TextView mTvInfo;
        @Bind(R.id.rv_pic)
        RecyclerView mRvPic;

        public HistoryVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
