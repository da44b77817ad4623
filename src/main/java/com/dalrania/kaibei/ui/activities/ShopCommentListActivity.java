/*
 * Shows the comments of one shop. startActivity stores the shop id both in the Intent and in a
 * static field, and every onResume requests the comment list. When the reply comes back,
 * onFinished binds its page rows into the recycler view with one CommentListLayout per comment.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.ShopCommentListModel;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.CommentListLayout;

import io.nlopez.smartadapters.SmartAdapter;

public class ShopCommentListActivity extends BaseActivity implements OnFinishedListener<ShopCommentListModel>{

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Static fallback, used only when the Intent has no shopId extra. It is overwritten by each
     * startActivity call.
     */
    private static int mShopId;
    public static void startActivity(Context context,int shopId){
        mShopId = shopId;
        Intent intent = new Intent(context,ShopCommentListActivity.class);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }
    @Override
    protected void setUpViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the comments again.
        component.getHomeInteractor().getShopCommentList(getIntent().getIntExtra("shopId", mShopId),this);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shop_comments;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_shop_comments);
    }

    @Override
    public void onFinished(ShopCommentListModel items) {
        // Each reply attaches a new adapter, replacing the rows shown before.
        SmartAdapter.items(items.getData().getShopCommentList().getPageData())
                .map(ShopCommentListModel.DataEntity.ShopCommentListEntity.PageDataEntity.class, CommentListLayout.class)
                .into(mRecyclerView);
    }
}
