/*
 * Lists ClassifyDetailsBean entries in one of two looks, picked once at construction. Type 0 shows
 * text-only menu rows with the selected row tinted; any other type shows picture cards with a
 * name. setSelect stores the highlighted position and redraws the rows. An optional OnItemListener
 * receives the clicked position together with this adapter's type, so one listener can tell a menu
 * adapter from a content adapter.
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
import com.dalrania.kaibei.bean.ClassifyDetailsBean;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

/**
 * 分类侧滑菜单适配器
 *
 */
public class ClassifyMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ClassifyDetailsBean> mList;
    /**
     * Fixed for the adapter's lifetime. getItemViewType is not overridden, so creation and binding
     * branch on this field and every row uses the same holder class.
     */
    private int type;

    public ClassifyMenuAdapter(Context context, List<ClassifyDetailsBean> menuList, int type) {
        mContext = context;
        mList = menuList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (type == 0) {
            View view = View.inflate(parent.getContext(), R.layout.item_classify_menu, null);
            holder = new ClassifyMenuVh(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_classify_content, null);
            holder = new ClassifyContentVh(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (type == 0) {
            ClassifyMenuVh classifyMenuVh = (ClassifyMenuVh) holder;
            classifyMenuVh.mTvMenu.setText(mList.get(position).getGcName());
            // index starts at 0, so before any setSelect call the first menu row is highlighted.
            // Example: after setSelect(2), row 2 gets the master color and rows 0, 1 and 3 get
            // gray.
            if (position == index) {
                classifyMenuVh.mTvMenu.setTextColor(mContext.getResources().getColor(R.color.master_color));
            } else {
                classifyMenuVh.mTvMenu.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            }
        } else {
            ClassifyContentVh contentVh = (ClassifyContentVh) holder;
            contentVh.mTvIntroduce.setText(mList.get(position).getGcName());
            ImageLoadUtils.loadImageCenterCrop(mContext, contentVh.mIvpic, mList.get(position).getGcpic(), R.mipmap.anim_logo0);
        }
        // The listener is checked at bind time, so one set after rows are bound only reaches rows
        // bound later.
        if (mOnItemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemListener.onItemClick(position,type);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ClassifyMenuVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_menu)
        TextView mTvMenu;

        public ClassifyMenuVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ClassifyContentVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_introduce)
        TextView mTvIntroduce;
        @Bind(R.id.iv_pic)
        ImageView mIvpic;

        public ClassifyContentVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Selected menu row; only type 0 rows read it.
     */
    private int index;

    /**
     * Accepts any int; a value outside 0 to size minus one leaves every menu row gray. All rows
     * are redrawn because the previous selection is not kept.
     */
    public void setSelect(int position) {
        this.index = position;
        notifyDataSetChanged();
    }

    private OnItemListener mOnItemListener;

    public interface OnItemListener{
        void onItemClick(int position, int type);
    }
    public void setOnItemListener(OnItemListener onItemListener){
        mOnItemListener = onItemListener;
    }
}
