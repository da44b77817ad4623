/*
 * Shows message entries in a RecyclerView where every row of one adapter instance uses the same
 * layout, chosen by the type given at construction. getItemViewType reports that type, and
 * onCreateViewHolder turns it into one of three holders. onBindViewHolder casts the holder back
 * and copies time, title and content from the bean. An optional callback receives row clicks along
 * with the position and type.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.bean.AllMsgDetailBean;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.TimeUtils;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AllMsgDetailBean> mList;
    private Context mContext;
    /**
     * Message category, fixed for the adapter's lifetime: 1, 2 and 3 select the SysMsgVh, ActMsgVh
     * and OrderMSgVh layouts, and the value is also passed back to the click callback.
     */
    private int type;
    private VhOnItemClickCallBackListener mOnItemClickCallBackListener;

    public void setOnItemClickCallBackListener(VhOnItemClickCallBackListener onItemClickCallBackListener) {
        this.mOnItemClickCallBackListener = onItemClickCallBackListener;
    }


    public MsgAdapter(Context context, int type, List<AllMsgDetailBean> list) {
        this.mContext = context;
        this.mList = list;
        this.type = type;
    }

    /**
     * Returns the constructor's type for every position, so one adapter never mixes holder kinds.
     */
    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View view = View.inflate(parent.getContext(), R.layout.item_sys_msg, null);
            holder = new SysMsgVh(view);
        } else if (viewType == 2) {
            View view = View.inflate(parent.getContext(), R.layout.item_act_msg, null);
            holder = new ActMsgVh(view);
        } else if (viewType == 3) {
            View view = View.inflate(parent.getContext(), R.layout.item_order_msg, null);
            holder = new OrderMSgVh(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AllMsgDetailBean bean = mList.get(position);
        // The branch follows the type field rather than the holder's class; the cast holds because
        // onCreateViewHolder built the holder from that same value.
        if (type == 1) {
            SysMsgVh sysMsgVh = (SysMsgVh) holder;
            sysMsgVh.mTvTime.setText(TimeUtils.stampToDate(bean.getAddtime()));
            sysMsgVh.mTvTitle.setText(bean.getTitle());
            sysMsgVh.mTvContent.setText(bean.getContent());
        } else if (type == 2) {
            ActMsgVh actMsgVh = (ActMsgVh) holder;
            actMsgVh.mTvTime.setText(TimeUtils.stampToDate(bean.getAddtime()));
            actMsgVh.mTvTitle.setText(bean.getTitle());
            actMsgVh.mTvContent.setText(bean.getContent());
            // Loads the bean's image into the picture view with center crop, passing the
            // user_defult_pic resource as the default image.
            ImageLoadUtils.loadImageCenterCrop(mContext, actMsgVh.mIvPic, bean.getImags(), R.mipmap.user_defult_pic);
        } else if (type == 3) {
            OrderMSgVh orderMSgVh = (OrderMSgVh) holder;
            orderMSgVh.mTvTime.setText(TimeUtils.stampToDate(bean.getAddtime()));
            orderMSgVh.mTvTitle.setText(bean.getTitle());
            orderMSgVh.mTvContent.setText(bean.getContent());
            // The order number comes from contentId with a fixed label in front; for a contentId
            // of 1024 the view shows the label followed by 1024.
            orderMSgVh.mTvNum.setText("订单号：" + bean.getContentId());
        }
        // The listener is attached only if a callback was registered before this bind, so register
        // it before the list is shown; rows bound earlier get no listener until they are rebound.
        if (mOnItemClickCallBackListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time rather than looked up on click,
                    // and type is the adapter's single type.
                    mOnItemClickCallBackListener.onItemOnclick(v, position, type);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return mList == null ? 0 : mList.size();
    }


    public class SysMsgVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_content)
        TextView mTvContent;

        public SysMsgVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ActMsgVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_num)
        TextView mTvNum;

        public ActMsgVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class OrderMSgVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_num)
        TextView mTvNum;

        public OrderMSgVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
