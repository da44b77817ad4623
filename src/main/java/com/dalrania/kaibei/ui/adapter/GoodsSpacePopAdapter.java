/*
 * Shows spec groups in a bottom dialog, one row per SpaceDataBean, each with a title and a tag
 * flow of its options. Each bind gives the row's TagFlowLayout a new SpaceFlowadapter, applies the
 * bean's default selection, and forwards tag taps to the listener set through
 * setVhOnItemClickCallBackListener.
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
import com.dalrania.kaibei.bean.SpaceDataBean;
import com.dalrania.kaibei.ui.widget.FlowLayout;
import com.dalrania.kaibei.ui.widget.TagFlowLayout;

import java.util.List;

public class GoodsSpacePopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<SpaceDataBean> mList;


    private String[] space_ids;
    /**
     * Must be set before any tag is tapped, because the click handler calls it without a null
     * check.
     */
    private VhOnItemClickCallBackListener mVhOnItemClickCallBackListener;

    public VhOnItemClickCallBackListener getVhOnItemClickCallBackListener() {
        return mVhOnItemClickCallBackListener;
    }

    public void setVhOnItemClickCallBackListener(VhOnItemClickCallBackListener vhOnItemClickCallBackListener) {
        mVhOnItemClickCallBackListener = vhOnItemClickCallBackListener;
    }

    public GoodsSpacePopAdapter(Context context, List<SpaceDataBean> list) {
        mContext = context;
        mList = list;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_bottom_dialog_first,null);
        return new GoodsSpaceVh(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final GoodsSpaceVh vh = (GoodsSpaceVh) holder;
        vh.mTvTitle.setText(mList.get(position).getSpaceName());
        // A new tag adapter on each bind replaces any options left from the row this holder last
        // showed. The default selection is applied after it is attached, through getAdapter().
        final SpaceFlowadapter spaceFlowadapter = new SpaceFlowadapter(mList.get(position).getSpaceBeanList());
        vh.mFlTip.setAdapter(spaceFlowadapter);

        //设置默认选项

        vh.mFlTip.getAdapter().setSelectedList(mList.get(position).getDefultSelect());

        // Reports the row position and the tapped tag index i, or -1 in place of i when the flow's
        // selected list is empty at callback time. For example, tapping tag 1 in row 2 reports (2,
        // 1) while a tag is selected.
        vh.mFlTip.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout parent) {
                if (vh.mFlTip.getSelectedList().size() ==0){
                    mVhOnItemClickCallBackListener.onItemOnclick(view,position,-1);
                }else {
                    mVhOnItemClickCallBackListener.onItemOnclick(view,position,i);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 :mList.size();
    }

    public class GoodsSpaceVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.fl_tip)
        TagFlowLayout mFlTip;

        public GoodsSpaceVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
