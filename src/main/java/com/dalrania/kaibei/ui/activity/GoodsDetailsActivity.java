/*
 * Shows one product's details as three pages (details, image-text details, comments) in a
 * ViewPager tied to a TabLayout, with a bottom bar for store, favourite, cart, add-to-cart and
 * buy. getPresenter reads the intent extras and starts the favourite-state and cart-count
 * requests. initView depends on it having run first, because it hands goods_id, store_id and the
 * spec values to the fragments. Favourite results come back through bindDataToView, and EventBus
 * events switch pages, bump the cart badge and enable or disable buying. The more button opens a
 * popup whose items, like the share sheet, are handled by onClick and onItemOnclick.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.CollectBean;
import com.dalrania.kaibei.bean.DelCollectionBean;
import com.dalrania.kaibei.bean.IsCollectBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ShopCartNumBean;
import com.dalrania.kaibei.eventbus.AddShopToCar;
import com.dalrania.kaibei.eventbus.BuyGoodsEventBus;
import com.dalrania.kaibei.eventbus.GoodsDetailsPage;
import com.dalrania.kaibei.eventbus.MainBroadcastEventBus;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.adapter.ShareAdapter;
import com.dalrania.kaibei.ui.adapter.pageadapter.FragmentsPageAdapter;
import com.dalrania.kaibei.ui.fragment.GoodsDetailsCommentFragment;
import com.dalrania.kaibei.ui.fragment.GoodsDetailsFragment;
import com.dalrania.kaibei.ui.fragment.GoodsDetailsInfoFragment;
import com.dalrania.kaibei.ui.presenter.ConditionPresenter;
import com.dalrania.kaibei.ui.view.DetailsViewpage;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsDetailsActivity extends BaseActivity<NetBean> implements View.OnClickListener, VhOnItemClickListener {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tab_title)
    TabLayout mTabTitle;
    @Bind(R.id.ly_share)
    LinearLayout mLyShare;
    @Bind(R.id.vp_content)
    DetailsViewpage mVpContent;
    @Bind(R.id.tv_store)
    TextView mTvStore;
    @Bind(R.id.tv_collection)
    TextView mTvCollection;
    @Bind(R.id.tv_shop_cart)
    TextView mTvShopCart;
    @Bind(R.id.tv_add_shop_cart)
    TextView mTvAddShopCart;
    @Bind(R.id.tv_buy)
    TextView mTvBuy;

    /**
     * Tab titles from R.array.goods_title; their order must match the fragments added to
     * mFragmentList.
     */
    private String[] mList;
    private List<Fragment> mFragmentList;
    private FragmentPagerAdapter mTabPageAdapter;
    /**
     * The tabs at positions 0, 1 and 2, kept so onTabSelected can match a tab by identity.
     */
    private TabLayout.Tab mTabNotUsed;
    private TabLayout.Tab mTabUsed;
    private TabLayout.Tab mTabExpired;
    /**
     * goods_id, store_id and isSeckill are filled from intent extras in getPresenter. isSeckill
     * defaults to 0.
     */
    private String goods_id;
    private String store_id;
    private int isSeckill;
    private ConditionPresenter mPresenter;
    private GoodsDetailsFragment mGoodsDetailsFragment;
    private PopWindowUtils mPopWindowUtils;
    private TextView mTvPopMain;
    private TextView mTvPopShare;
    private TextView mTvPopMsg;
    private BottomSheetDialog mDialog;
    private TextView mTvShareCancle;
    private RecyclerView mShareRv;
    private ShareAdapter mShareAdapter;
    /**
     * Spec name reported by the details fragment. addCollection refuses to add a favourite while
     * it is null or empty.
     */
    private String mSpaceName;
    /**
     * isCollect decides whether a click on the favourite button adds or deletes. mCollectId is the
     * id that delCollection sends.
     */
    private boolean isCollect = false;
    private String mCollectId;
    private String mGoodsSpaceId;
    private String mGoodsSpaceName;
    private String mGoodsName;
    private String mGoodsImge;
    /**
     * Link shared to the platforms or copied to the clipboard; it is built once in getPresenter.
     */
    private String mShareUrl;
    @Bind(R.id.tv_shop_num)
    TextView mTvShopNum;
    private int shopCartNum;
    @Bind(R.id.tv_spec_tip)
    TextView mTvSpecTip;



    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initView() {
        super.initView();
        mList = getResources().getStringArray(R.array.goods_title);
        mFragmentList = new ArrayList<Fragment>();
        // Registration lets the @Subscribe methods receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Built from values read in getPresenter. If an extra was absent, the fragment gets null
        // for it.
        mGoodsDetailsFragment = GoodsDetailsFragment.getIntance(goods_id, store_id, isSeckill, mGoodsSpaceName, mGoodsSpaceId);
        // Until this callback fires, mSpaceName stays null and a favourite click only shows the
        // no-spec toast.
        mGoodsDetailsFragment.setLoadDetailsListener(new GoodsDetailsFragment.LoadDetailsListener() {
            @Override
            public void callBack(String spaceName) {
                mSpaceName = spaceName;

            }
        });
        // The order of these adds sets page indexes 0, 1 and 2, which setPage and onTabSelected
        // rely on.
        mFragmentList.add(mGoodsDetailsFragment);//商品详情
        mFragmentList.add(GoodsDetailsInfoFragment.getIntance(goods_id, store_id));//图文详情
        mFragmentList.add(GoodsDetailsCommentFragment.getIntance(goods_id));//评论

        mTabPageAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), mList, mFragmentList);
        mVpContent.setAdapter(mTabPageAdapter);

        // This creates the tabs from the adapter's titles, so getTabAt below can return them only
        // after this call.
        mTabTitle.setupWithViewPager(mVpContent);

        mTabNotUsed = mTabTitle.getTabAt(0);
        mTabUsed = mTabTitle.getTabAt(1);
        mTabExpired = mTabTitle.getTabAt(2);
        // Any tab other than the first two sends the pager to page 2.
        mTabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == mTabNotUsed) {
                    mVpContent.setCurrentItem(0);
                } else if (tab == mTabUsed) {
                    mVpContent.setCurrentItem(1);
                } else {
                    mVpContent.setCurrentItem(2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


 //获取shoopingCart数量
    public void getShopCartNum(ShopCartNumBean shopCartNumBean) {
        // Stores the server's count and shows it; for example, a cartNumber of 3 shows "3".
        shopCartNum = shopCartNumBean.getData().getCartNumber();
        mTvShopNum.setText(shopCartNum + "");

    }

    public void setNum(int size) {

        shopCartNum = size;
        // Guarded because the badge may not be bound yet, or may already be cleared by unbind.
        if (mTvShopNum != null) {
            mTvShopNum.setText(shopCartNum + "");

        }

    }

    @Subscribe
    public void setPage(GoodsDetailsPage page) {

        // The event's page index follows the fragment order: 0 for details, 1 for image-text, 2
        // for comments.
        if (page != null) {
            mVpContent.setCurrentItem(page.getPage());

        }
    }

    @Subscribe
    public void addShop(AddShopToCar addShopToCar) {

        if (addShopToCar != null) {
            if (mTvShopNum != null) {
                // Adds one to the number currently on the badge, not to shopCartNum. A badge
                // showing "3" becomes "4" while shopCartNum keeps its old value.
                mTvShopNum.setText((Integer.valueOf(mTvShopNum.getText().toString()) + 1) + "");

            }


        }


    }

    @Override
    public BasePresenter getPresenter() {
        // All product data for this screen comes from these extras; "goodId" and "storeId" are
        // also used to build the share link.
        goods_id = getIntent().getStringExtra("goodId");
        store_id = getIntent().getStringExtra("storeId");
        isSeckill = getIntent().getIntExtra("is_seckill", 0);
        mGoodsName = getIntent().getStringExtra("goods_name");
        mGoodsImge = getIntent().getStringExtra("goods_img");
        mGoodsSpaceName = getIntent().getStringExtra("goods_space_name");
        mGoodsSpaceId = getIntent().getStringExtra("goods_space_id");
        mShareUrl = "http://m.shop.example/Commodity_details.html?goodsid=" + goods_id + "&adsfasf12345ads=" + store_id + "&asrev546=0#";
        mPresenter = new ConditionPresenter(this, goods_id, store_id);
        // Both requests start here, as soon as the presenter exists.
        mPresenter.judgeCondition(goods_id);
        mPresenter.getShopCartNum();
        return mPresenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        showSuccessView();

        // Only responses from the favourite check, add and delete requests change anything here.
        // Any other NetBean just shows the success view.
        if (netBean instanceof IsCollectBean) {
            // Only "1" marks the product as a favourite. Any other value leaves the current state
            // unchanged rather than clearing it.
            if ("1".equals(((IsCollectBean) netBean).getData().getIsFavorites())) {
                isCollect = true;
                mTvCollection.setSelected(true);
                mCollectId = ((IsCollectBean) netBean).getData().getFavoritesId();
            }
        } else if (netBean instanceof CollectBean) {
            // A status other than 200 leaves the state alone and shows no toast. On success, the
            // response data is the new favourite id used for a later delete.
            if (netBean.getStatus() == 200) {
                isCollect = true;
                mCollectId = ((CollectBean) netBean).getData();
                mTvCollection.setSelected(true);
                ToastUtils.showMsg(this, "添加收藏成功");

            }
        } else if (netBean instanceof DelCollectionBean) {
            if (netBean.getStatus() == 200) {
                // mCollectId keeps its old value, but with isCollect false the next click adds
                // again and gets a new id.
                isCollect = false;
                mTvCollection.setSelected(false);
                ToastUtils.showMsg(this, "取消收藏成功");


            }

        }


    }

    @OnClick({R.id.ly_back, R.id.tv_collection, R.id.ly_share, R.id.tv_shop_cart, R.id.tv_add_shop_cart, R.id.tv_buy, R.id.tv_store})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_collection:
                // The same button toggles: it deletes when the product is a favourite and adds
                // otherwise.
                if (isCollect) {
                    delCollection();
                } else {
                    addCollection();
                }
                break;
            case R.id.ly_share:
                // The popup is created once and reused. Its three items send their clicks to this
                // activity's onClick.
                if (mPopWindowUtils == null) {
                    mPopWindowUtils = PopWindowUtils.getInstance();
                    mPopWindowUtils.general(false, this, new PopWindowUtils.onViewListener() {
                        @Override
                        public void getView(PopupWindow pop, View view, View parent) {
                            mTvPopMain = (TextView) view.findViewById(R.id.tv_pop_main);
                            mTvPopShare = (TextView) view.findViewById(R.id.tv_pop_share);
                            mTvPopMsg = (TextView) view.findViewById(R.id.tv_pop_msg);
                            mTvPopMain.setOnClickListener(GoodsDetailsActivity.this);
                            mTvPopShare.setOnClickListener(GoodsDetailsActivity.this);
                            mTvPopMsg.setOnClickListener(GoodsDetailsActivity.this);


                        }
                    }, mLyShare, R.layout.pop_more_select, true);
                }
                mPopWindowUtils.showAsDownViewPop(mLyShare, Gravity.BOTTOM);
                break;
            case R.id.tv_store:
                bundle = new Bundle();
                bundle.putString("storeId", store_id);
                // Opens BrandHoemActivity with this product's store id under "storeId".
                jumpActivity(bundle, BrandHoemActivity.class);
                break;
            case R.id.tv_shop_cart:
                // Closes this screen, opens MainActivity and posts MainBroadcastEventBus with the
                // value 2.
                finish();
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new MainBroadcastEventBus(2));


                break;
            case R.id.tv_add_shop_cart:
                if (mGoodsDetailsFragment != null) {
                    // Adding to the cart is handed to the details fragment, which holds the chosen
                    // spec.
                    mGoodsDetailsFragment.addShopToCar();
                }
                break;
            case R.id.tv_buy:
                // Buying needs a token. A null or empty token opens LoginActivity instead.
                if (TextUtils.isEmpty(TokenUtils.getToken())) {
                    jumpActivity(null, LoginActivity.class);

                } else {
                    if (mGoodsDetailsFragment != null) {
                        mGoodsDetailsFragment.buyShop();

                    }
                }

                break;
        }
    }

    @Subscribe
    public void buyGodos(BuyGoodsEventBus eventBus) {
        if (eventBus != null) {
            if (mTvBuy != null) {
                // Both buttons always take the event's state together, and they are written only
                // when the state changes.
                if (mTvBuy.isEnabled() != eventBus.isEnabled()) {
                    mTvBuy.setEnabled(eventBus.isEnabled());
                    mTvAddShopCart.setEnabled(eventBus.isEnabled());
                }

                //商品规格不完整
                if (mTvSpecTip.getVisibility() == View.GONE && !eventBus.isEnabled()) {
                    mTvSpecTip.setVisibility(View.VISIBLE);

                } else if (mTvSpecTip.getVisibility() == View.VISIBLE && eventBus.isEnabled()) {
                    mTvSpecTip.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        if (TextUtils.isEmpty(mSpaceName)) {
            ToastUtils.showMsg("没有匹配到商品规格");

        } else {
            // Sends the goods id, a fixed "0" and the spec name reported by the fragment.
            mPresenter.addCollection(goods_id, "0", mSpaceName);

        }

    }

    /**
     * 删除收藏
     */
    private void delCollection() {

        // Uses the id from the last favourite check or successful add.
        mPresenter.delCollection(mCollectId);


    }

    @Override
    public void onClick(View v) {
        // Every item, including the share sheet's cancel button, closes the popup first.
        mPopWindowUtils.hidePop();
        switch (v.getId()) {
            case R.id.tv_pop_share_cancle:
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }

                break;
            case R.id.tv_pop_main:
                // Finishes this screen before opening the next one, so back does not return here.
                finish();
                jumpActivity(null, MainActivity.class);

                break;
            case R.id.tv_pop_share:
                showShareDialog();
                break;
            case R.id.tv_pop_msg:
                finish();
                jumpActivity(null, MsgActivity.class);

                break;
        }
    }

    /**
     * Share content, built on the first showShareDialog and reused by every share action after it.
     */
    UMWeb umWeb;

    /**
     * All four callbacks are empty, so a share's start, success, failure or cancel triggers
     * nothing here.
     */
    UMShareListener mUMShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    private void showShareDialog() {

        // The dialog and umWeb are built on first use only, so the title, image and link are fixed
        // from that first call.
        if (mDialog == null) {
            umWeb = new UMWeb(mShareUrl);
            umWeb.setTitle(mGoodsName);//标题
            // With no product image, the app logo is used as the thumbnail.
            if (!TextUtils.isEmpty(mGoodsImge)) {
                umWeb.setThumb(new UMImage(this, mGoodsImge));  //缩略图
            } else {
                umWeb.setThumb(new UMImage(this, R.mipmap.app_logo));  //缩略图

            }
            umWeb.setDescription(mGoodsName);//描述
            mDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_share_layout, null);
            mTvShareCancle = (TextView) view.findViewById(R.id.tv_pop_share_cancle);
            mShareRv = (RecyclerView) view.findViewById(R.id.rv_share);
            // Share targets are laid out three per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            mShareRv.setLayoutManager(gridLayoutManager);
            mShareAdapter = new ShareAdapter(this);
            mShareRv.setAdapter(mShareAdapter);
            mDialog.setContentView(view);

            mTvShareCancle.setOnClickListener(this);
            mShareAdapter.setVhOnItemClickListener(this);
        }
        // Calling this again while the sheet is open closes it instead.
        if (mDialog.isShowing()) {
            mDialog.dismiss();

        } else {
            mDialog.show();

        }
    }

    @Override
    public void onItemOnclick(View v, int position) {

        // The sheet is closed before any action, so it never stays open behind the share screen or
        // the toast.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        // The position numbers tie this switch to the order in which ShareAdapter lists its items.
        // Positions 0–3 share umWeb to SHARE_MEDIA.WEIXIN, WEIXIN_CIRCLE, QQ and QZONE in turn,
        // and any other position besides 4 only closes the sheet.
        switch (position) {
            case 0:
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener)
                        .share();
                break;
            case 1:
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener)
                        .share();
                break;
            case 2:
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener)
                        .share();
                break;
            case 3:
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener)
                        .share();
                break;
            case 4:
                // Position 4 copies the share link as plain text instead of sharing.
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText(mShareUrl);
                ToastUtils.showMsg("已经复制到粘贴板");

                break;

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery so no later event touches this finished activity's views.
        EventBus.getDefault().unregister(this);
    }
}
