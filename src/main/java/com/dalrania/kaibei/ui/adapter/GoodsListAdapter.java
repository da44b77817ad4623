/*
 * Shows a cart list as rows of two kinds: a store header with a nested list of goods, or a service
 * header with store details and a nested list of either parts or goods. getItemViewType maps each
 * bean's type to a layout, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * fills it and gives its inner RecyclerView a fresh child adapter. The list passed to the
 * constructor is held by reference, not copied, and the nested adapters receive sublists taken
 * from it.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.bean.ShopCartListBean;
import com.dalrania.kaibei.ui.activity.StoreListActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller, so the caller must notify this adapter after changing it.
     */
    private List<ShopCartListBean> mListBeen;

    public GoodsListAdapter(Context context, List<ShopCartListBean> mData) {
        mContext = context;
        mListBeen = mData;
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1 selects the service layout (view type 1); any other value, for example 0 or
        // 2, selects the goods layout (view type 0).
        return mListBeen.get(position).getType() == 1 ? 1:0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        View view =null ;
        if (viewType ==0){
            // Inflated without a parent, so the root's layout params from the XML are not applied.
            view = View.inflate(parent.getContext(), R.layout.item_goods_list_goods_title,null);
            holder = new GoodsTitleVh(view);
        }else {
            view = View.inflate(parent.getContext(), R.layout.item_goods_list_service_title,null);
            holder = new ServiceTitleVh(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ShopCartListBean temp = mListBeen.get(position);

        if (holder.getItemViewType() == 0){

            GoodsTitleVh vh = (GoodsTitleVh) holder;
            vh.mTvStoreName.setText(temp.getStoreName());
            // A new child adapter and layout manager are made on every bind, so a recycled holder
            // never keeps the previous row's inner list.
            GoodsListChildAdapter mAdapter = new GoodsListChildAdapter(mContext, mListBeen.get(position).getList());

            vh.mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
            vh.mRvContent.setAdapter(mAdapter);

        }else {  //服务标题和子项
            final ServiceTitleVh vh = (ServiceTitleVh) holder;
            // The store header is filled only when store info is present. Without it, the header
            // views are cleared in this bind.
            if (temp.getStoreInfoBean() != null) {
                ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvStorePic, temp.getStoreInfoBean().getData().getLogoUrl(), R.mipmap.user_defult_pic);
                vh.mTvStoreTitle.setText(temp.getStoreInfoBean().getData().getShopName());
                vh.mRatingBar.setRating(temp.getStoreInfoBean().getData().getScores());
                // The score is followed by 分, so a score of 4.5 shows as "4.5分".
                vh.mTvScore.setText(temp.getStoreInfoBean().getData().getScores() + "分");
                // Address and distance are joined with no separator, and dividing by 1000.0 forces
                // floating division: 2500 gives "…2.5km" and 800 gives "…0.8km".
                vh.mTvAddressDistance.setText(temp.getStoreInfoBean().getData().getAdderss() + temp.getStoreInfoBean().getData().getDistance() / 1000.0 + "km");
            } else {
                ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvStorePic, null, R.mipmap.user_defult_pic);
                vh.mTvStoreTitle.setText("");
                vh.mRatingBar.setRating(0);
                vh.mTvScore.setText("");
                vh.mTvAddressDistance.setText("");
            }
            if (temp.getList() !=null && temp.getList().size() > 0){
                // Only the first item's parts decide the content. With parts, the group's parts list
                // is shown; without them, the group's items are shown as goods.
                if (temp.getList().get(0).getParts() != null && temp.getList().get(0).getParts().size() > 0){
                    // The nested list comes from the group's getPartsBeen(), not from the first
                    // item's parts that chose this branch.
                    GoodsListChildServiceAdapter mAdapter = new GoodsListChildServiceAdapter(mContext, mListBeen.get(position).getPartsBeen());

                    vh.mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
                    vh.mRvContent.setAdapter(mAdapter);

                    //服务跳转到门店详情
                    vh.mLyStoreTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent  = new Intent(mContext, StoreListActivity.class);
                            // Reads the list at click time with the position captured at bind, so
                            // the extra sent is the classify id of the first item at that index
                            // when the header is tapped.
                            intent.putExtra("classfyId",mListBeen.get(position).getList().get(0).getClassifyId());
                            mContext.startActivity(intent);
                        }
                    });
                }else {

                    GoodsListChildAdapter mAdapter = new GoodsListChildAdapter(mContext, mListBeen.get(position).getList());

                    vh.mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
                    vh.mRvContent.setAdapter(mAdapter);
                    // Cleared because the holder may be reused from a row that had a store-detail
                    // click listener.
                    vh.mLyStoreTitle.setOnClickListener(null);
                }
            } else {
                // Drops any inner adapter left from an earlier row, so an empty group shows no
                // items.
                vh.mRvContent.setAdapter(null);
                vh.mLyStoreTitle.setOnClickListener(null);
            }


        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no position is ever requested.
        return mListBeen == null ? 0 :mListBeen.size();
    }

    /**
     * Holder for view type 0; its fields are filled by ButterKnife in the constructor from the
     * inflated item view.
     */
    public class GoodsTitleVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_store_name)
        TextView mTvStoreName;
        @Bind(R.id.rv_content)
        RecyclerView mRvContent;

        public GoodsTitleVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for view type 1; mLyStoreTitle is the header area whose click may open the store
     * list.
     */
    public class ServiceTitleVh extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_store_pic)
        ImageView mIvStorePic;
        @Bind(R.id.tv_store_title)
        TextView mTvStoreTitle;
        @Bind(R.id.rating_bar)
        RatingBar mRatingBar;
        @Bind(R.id.tv_score)
        TextView mTvScore;
        @Bind(R.id.tv_address_distance)
        TextView mTvAddressDistance;
        @Bind(R.id.rv_content)
        RecyclerView mRvContent;
        @Bind(R.id.ly_store_title)
        LinearLayout mLyStoreTitle;

        public ServiceTitleVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
