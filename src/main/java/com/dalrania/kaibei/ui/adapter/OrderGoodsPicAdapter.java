/*
 * Shows up to four order goods pictures from a list of image URLs. Each URL is loaded
 * centre-cropped into the row's ImageView through ImageLoadUtils, with R.mipmap.user_defult_pic
 * passed as the default image. getItemCount caps the rows, so only the first four entries of the
 * list are ever bound.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class OrderGoodsPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<String> mList;

    public OrderGoodsPicAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_order_goods_pic, null);
        return new OrderPicVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderPicVH orderPicVH = (OrderPicVH) holder;
        ImageLoadUtils.loadImageCenterCrop(mContext, orderPicVH.mIvPic, mList.get(position), R.mipmap.user_defult_pic);

    }

    @Override
    public int getItemCount() {
        // The row count is the list size capped at four: 6 URLs give 4 rows, 2 give 2 and a null
        // list gives 0. This also keeps onBindViewHolder from indexing past the cap.
        int count = 0;
        if (mList == null) {
            count = 0;
        } else if (mList.size() > 4) {
            count = 4;
        } else {
            count = mList.size();
        }
        return count;
    }

    public class OrderPicVH extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView mIvPic;

        public OrderPicVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
