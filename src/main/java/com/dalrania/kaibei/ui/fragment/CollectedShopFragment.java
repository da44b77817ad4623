/*
 * Shows the collected goods list (presenter built with "0") in a slide-to-reveal list, with a cart
 * counter next to it. initView wires the cart button and asks the presenter for the current cart
 * count, which comes back through getShopCartNum. Add-to-cart clicks from the holder then raise
 * that count locally and set isAdd. bindDataToView refills mList from each result, or, when the
 * page is null or empty, shows the empty-state stub and clears the list. Leaving through the cart
 * button finishes the activity and posts events, adding a cart-update event only if something was
 * added on this screen.
 */
package com.dalrania.kaibei.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseListRemoveFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.CollectedListNetBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ShopCartNumBean;
import com.dalrania.kaibei.eventbus.MainBroadcastEventBus;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.ui.adapter.holder.CollectedShopHolder;
import com.dalrania.kaibei.ui.presenter.CollectedPersenter;
import com.wyh.slideAdapter.SlideAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectedShopFragment extends BaseListRemoveFragment<NetBean> {
    private CollectedPersenter mPersenter;
    /**
     * Shared by the holder and the adapter; every change must be followed by an adapter notify
     * call.
     */
    private List<CollectedListNetBean.DataBean.PageDataBean> mList = new ArrayList<>();
    private SlideAdapter adapter;
    private TextView mTvShopNum;
    /**
     * Local cart count: seeded from the server by getShopCartNum, then raised by one for each add
     * click.
     */
    private int shopCartNum;
    private RelativeLayout mRlShopCart;
    /**
     * Set by the first add-to-cart click and never reset, so it records whether this screen added
     * anything to the cart.
     */
    private boolean isAdd;
    private LinearLayout mLyInfoState;
    private TextView mtvStateImage;
    private TextView mTvToAct;
    private ViewStub mViewStub;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_shop;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvShopNum = (TextView) getView(R.id.tv_shop_num);
        mRlShopCart = (RelativeLayout) getView(R.id.rl_shop_cart);
        mViewStub = (ViewStub) getView(R.id.stub);
        // A rebuilt view has its own stub, so the empty state of the old view is let go.
        mLyInfoState = null;

        mRlShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts MainBroadcastEventBus(2), and a separate UpDateShopCarEventBus only when
                // an item was added here.
                getActivity().finish();
                EventBus.getDefault().post(new MainBroadcastEventBus(2));


                if (isAdd) {
                    EventBus.getDefault().post(new UpDateShopCarEventBus());
                }

            }
        });
        // mPersenter is assigned only in getPresenter, so that call must already have run when
        // initView runs.
        mPersenter.getShopCartNum();
    }

    @Override
    protected void setAdapter() {
        CollectedShopHolder collectedShopHolder = new CollectedShopHolder(mContext, mList);
        collectedShopHolder.setVhOnItemClickListener(new VhOnItemClickListener() {
            @Override
            public void onItemOnclick(View v, int position) {
                // One listener serves both clickable views of a row, and the clicked view's id
                // picks the action.
                switch (v.getId()) {
                    case R.id.tv_add_shop_cart:
                        // Example: a server count of 3 followed by two add clicks shows 5; the
                        // server is not asked again here.
                        shopCartNum++;
                        mTvShopNum.setText("" + shopCartNum);
                        isAdd = true;
                        break;
                    case R.id.tv_item_delete:
                        // Removes the row from the shared list before notifying, so the adapter
                        // redraws from the shorter list.
                        mList.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        adapter = SlideAdapter.load(mList)
                .item(R.layout.item_collected_shop, 0, 0,
                        R.layout.item_cancle_collected, 0.3f)
                .bind(collectedShopHolder).into(mRecycleList);
    }

    /**
     * Presenter callback for the cart-count request; it overwrites any count that earlier add
     * clicks raised.
     */
    public void getShopCartNum(ShopCartNumBean shopCartNumBean) {
        shopCartNum = shopCartNumBean.getData().getCartNumber();
        mTvShopNum.setText("" + shopCartNum);
    }

    @Override
    public BasePresenter getPresenter() {
        // "0" selects the goods collection list, as against "1" and "2" in the sibling fragments.
        mPersenter = new CollectedPersenter(this, "0");
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        if (netBean instanceof CollectedListNetBean) {
            if (((CollectedListNetBean) netBean).getData().getPageData() == null || ((CollectedListNetBean) netBean).getData().getPageData().size() == 0) {
                // ViewStub.inflate works only once, so the null check stops a second empty result
                // from inflating again.
                if (mLyInfoState == null) {
                    mViewStub.inflate();
                    mLyInfoState = (LinearLayout) getView(R.id.info_state);
                    mtvStateImage = (TextView) getView(R.id.tv_state_image);
                    mTvToAct = (TextView) getView(R.id.tv_to_act);
                    mTvToAct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                            EventBus.getDefault().post(new MainBroadcastEventBus(1));
                        }
                    });
                }
                // Set visible on every empty result, because a non-empty result in between may
                // have hidden it.
                mLyInfoState.setVisibility(View.VISIBLE);
                // Clearing also drops rows from an earlier result so none remain under the empty
                // state.
                mList.clear();
                adapter.notifyDataSetChanged();
                return;
            }
            // A non-empty result hides the empty state that an earlier empty result showed.
            if (mLyInfoState != null) {
                mLyInfoState.setVisibility(View.GONE);
            }
            // Clear then addAll refills in place, keeping the list object the holder and adapter
            // share.
            mList.clear();
            mList.addAll(((CollectedListNetBean) netBean).getData().getPageData());
            adapter.notifyDataSetChanged();

        }
    }
}
