/*
 * A store's home screen: a header with the store name, logo, rating and follower count, three
 * tabbed fragments below it, a follow/unfollow toggle, an in-store search box and a share menu.
 * Server results reach bindDataToView, which branches on the bean type; follow state can also
 * arrive as a BrandHoemEventBus event posted elsewhere. The header's scroll position drives the
 * title bar's opacity, and the fragments call back through ScrolledListener to lock scrolling or
 * hide the bottom bar. store_id is read in getPresenter and then used by initView, so initView
 * depends on getPresenter having run first.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BrandBannerNewBean;
import com.dalrania.kaibei.bean.BrandHomeMessageBean;
import com.dalrania.kaibei.bean.BrandHomeMessageBeanDetail;
import com.dalrania.kaibei.bean.CollectBean;
import com.dalrania.kaibei.bean.ConectionPersonNumBrandBean;
import com.dalrania.kaibei.bean.CustomNewBean;
import com.dalrania.kaibei.bean.DelCollectionBean;
import com.dalrania.kaibei.bean.IsCollectAmendBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.StoreDecorationBean;
import com.dalrania.kaibei.eventbus.BrandHoemEventBus;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.adapter.ShareAdapter;
import com.dalrania.kaibei.ui.adapter.pageadapter.FragmentsPageAdapter;
import com.dalrania.kaibei.ui.fragment.BrandAllCommodityFragment;
import com.dalrania.kaibei.ui.fragment.BrandHomeNewFragment;
import com.dalrania.kaibei.ui.fragment.BrandPromotionFragment;
import com.dalrania.kaibei.ui.presenter.BrandHoemPresenter;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;
import com.sys.blackcat.stickheaderlayout.IpmlScrollChangListener;
import com.sys.blackcat.stickheaderlayout.StickHeaderLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandHoemActivity extends BaseActivity<NetBean> implements View.OnClickListener, VhOnItemClickListener {
    @Bind(R.id.iv_finish_img)
    ImageView mIvFinishImg;
    @Bind(R.id.iv_share_img)
    ImageView mIvShareImg;
    @Bind(R.id.vp_content)
    ViewPager mVpContent;
    @Bind(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.iv_store_logo)
    ImageView mTvStoreLogo;
    @Bind(R.id.tv_collection)
    TextView mTvCollection;
    @Bind(R.id.tv_dd_collection)
    TextView mTvAddCollection;
    @Bind(R.id.tv_abolish_collection)
    TextView mTvAbolishCollection;
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.tv_search)
    EditText mTvSearch;
    @Bind(R.id.rl_collection)
    RelativeLayout mRlCollection;
    @Bind(R.id.tab_title)
    TabLayout mTabTitle;
    @Bind(R.id.shl_root)
    StickHeaderLayout mShlRoot;
    @Bind(R.id.tv_praise_rate)
    TextView mTvPraiseRate;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.tv_goods_store_title)
    TextView mTvStoreTitle;

    /**
     * Background image, loaded from the StoreDecorationBean's URL with a bundled placeholder.
     */
    @Bind(R.id.ll_brand_background)
    ImageView mllBrandBackground;//品牌 背景
    @Bind(R.id.store_rating_bar)
    RatingBar mTvStoreBar;

    @Bind(R.id.ly_share)
    LinearLayout mLyShare;

    /**
     * Kept so the home fragment can be referred to again; all three fragments share the same
     * listener and arguments.
     */
    private BrandHomeNewFragment mBrandHomeFragment;
    /**
     * Follower count shown in mTvNum, changed locally by setConnectNum after each follow change.
     */
    private int connectNum;
    private String mShareUrl;
    private String phone;//联系商家

    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mList;
    /**
     * Store id taken from the server's store data and used for search, details and category
     * screens.
     */
    private String store_Id;
    /**
     * Store id from the launching intent's "storeId" extra; it feeds the presenter, the fragment
     * arguments and addCollection.
     */
    private String store_id;
    private FragmentsPageAdapter mTabPageAdapter;

    private BrandHoemPresenter mPresenter;
    /**
     * Favorites id of the current follow, which delCollection sends; it comes from the server or
     * from an event.
     */
    private String mCollectId;
    private boolean isCollect;

    /**
     * Starts as an empty detail and is replaced whenever a BrandHomeMessageBean arrives; the
     * header is filled from whatever it holds.
     */
    BrandHomeMessageBeanDetail mHomeMessageList = new BrandHomeMessageBeanDetail();
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque white.
     */
    private int height = 280;
    private String brand_id;
    private List<BrandBannerNewBean> mBrandBannerNewBeanList = new ArrayList<>();
    private List<CustomNewBean> mCustomNewBeanList = new ArrayList<>();

    //分享的参数   商品名称  商品logo
    private String mGoodsName;
    private String mGoodsImge;

    /**
     * Fragments call scroll to enable or disable StickHeaderLayout scrolling; upDownScroll(true)
     * hides the bottom bar mLinearLayout and false shows it again.
     */
    ScrolledListener mScrolledListener = new ScrolledListener() {
        @Override
        public void scroll(boolean isScroll) {
            mShlRoot.setScrollable(isScroll);
        }

        @Override
        public void upDownScroll(boolean isScroll) {
            if (isScroll) {
                mLinearLayout.setVisibility(View.GONE);
            } else {
                mLinearLayout.setVisibility(View.VISIBLE);
            }

        }
    };

    /**
     * A single bundle reused for every jump from onViewClicked, so keys put by one click remain in
     * it for later ones.
     */
    Bundle jumpBundle = new Bundle();

    private BottomSheetDialog mDialog;
    private TextView mTvShareCancle;
    private ShareAdapter mShareAdapter;
    private RecyclerView mShareRv;
    private PopWindowUtils mPopWindowUtils;
    private TextView mTvPopMain;
    private TextView mTvPopMsg;
    private TextView mTvPopShare;

    UMWeb umWeb; //分享

    public interface ScrolledListener {
        void scroll(boolean isScroll);

        void upDownScroll(boolean isScroll);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status bar is requested only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0
            //通知栏透明
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void bindDataToView(NetBean netBean) {

        // Each instanceof check is independent, so one call updates only the views for that bean
        // type, and the header refresh further down runs for every type.
        if (netBean instanceof StoreDecorationBean) {
            StoreDecorationBean.DataBean data = ((StoreDecorationBean) netBean).getData();

            ImageLoadUtils.loadImageCenterCrop(this, mllBrandBackground, data.getBackgroundImage(), R.mipmap.brand_background_test_demo_n);
        }

        // Shows the count with the 人 suffix, e.g. 12 shows "12人"; setConnectNum adjusts this same
        // value later.
        if (netBean instanceof ConectionPersonNumBrandBean) {
            connectNum = ((ConectionPersonNumBrandBean) netBean).getData();
            mTvNum.setText(connectNum + "人");
        }

        //根据收藏夹的id是否为空 来判断展示几个关注按钮
        if (netBean instanceof IsCollectAmendBean) {
            String favoritesId = ((IsCollectAmendBean) netBean).getData().getFavoritesId();
            // A null favorites id leaves the follow state and buttons unchanged, so only a
            // positive result switches to the unfollow button.
            if (((IsCollectAmendBean) netBean).getData().getFavoritesId() != null) {
                isCollect = true;
                mTvAbolishCollection.setVisibility(View.VISIBLE);
                mTvAddCollection.setVisibility(View.GONE);
                mCollectId = ((IsCollectAmendBean) netBean).getData().getFavoritesId();
            }
        } else if (netBean instanceof CollectBean) {
            // Only status 200 counts as success; the returned data becomes mCollectId so a later
            // unfollow can name this favorite.
            if (netBean.getStatus() == 200) {
                isCollect = true;
                mCollectId = ((CollectBean) netBean).getData();
                mTvAbolishCollection.setVisibility(View.VISIBLE);
                mTvAddCollection.setVisibility(View.GONE);
                ToastUtils.showMsg(this, "添加收藏成功");
                setConnectNum(true);
            }
        } else if (netBean instanceof DelCollectionBean) {
            // On status 200 the buttons flip back and the count drops by one, floored at zero.
            if (netBean.getStatus() == 200) {
                isCollect = false;
                mTvAbolishCollection.setVisibility(View.GONE);
                mTvAddCollection.setVisibility(View.VISIBLE);
                ToastUtils.showMsg(this, "取消收藏成功");
                setConnectNum(false);
            }
        }

        if (netBean instanceof BrandHomeMessageBean) {
            mHomeMessageList = ((BrandHomeMessageBean) netBean).getData();
        }
        // Header fields are refreshed from mHomeMessageList on every call, including calls
        // carrying other bean types.
        mTvStoreTitle.setText(mHomeMessageList.getStore().getStore_name());
        ImageLoadUtils.loadImageCenterCrop(this, mTvStoreLogo, mHomeMessageList.getStore().getStore_logo(), 0);
        phone = mHomeMessageList.getStore().getCompany_phone();
        store_Id = mHomeMessageList.getStore().getStore_id();
        // The same praise rate drives both the stars and the text; a rate of 4 gives four stars
        // and "4.0分".
        mTvStoreBar.setRating(Float.valueOf(mHomeMessageList.getStore().getPraise_rate()));
        mTvPraiseRate.setText(mHomeMessageList.getStore().getPraise_rate() + ".0分");

        //初始化分享参数
        mGoodsName = mHomeMessageList.getStore().getStore_name();
        mGoodsImge = mHomeMessageList.getStore().getStore_logo() + "";
        // The share link embeds the store id; store 12 yields a URL ending in
        // storeId=12&asrev546=0#.
        mShareUrl = "http://m.brandshop.example/brand_home.html?storeId=" + mHomeMessageList.getStore().getStore_id() + "&asrev546=0#";

        // The listener is set again on each bindDataToView call, replacing the previous one.
        mTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = false;
                // Fires on the keyboard's search action or on an Enter key-down, then opens the
                // search screen with the typed text and store_Id; returning true marks the event
                // handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    b = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_name", mTvSearch.getText().toString());
                    bundle.putString("store_Id", store_Id);
                    jumpActivity(bundle, BrandCommoditySeekActivity.class);

                }
                return b;
            }
        });
    }

    /**
     * Adds one follower when bool is true, otherwise removes one but never goes below zero, e.g. 0
     * with false stays 0.
     */
    public void setConnectNum(boolean bool) {
        if (bool) {
            connectNum++;
        } else {
            connectNum--;
            if (connectNum < 0) {
                connectNum = 0;
            }
        }
        mTvNum.setText(connectNum + "人");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_hoem_my;
    }

    @Override
    public BasePresenter getPresenter() {
        Intent intent = getIntent();
        store_id = getIntent().getStringExtra("storeId");
        mPresenter = new BrandHoemPresenter(this, store_id);
        return mPresenter;
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        // The tab titles array must have at least three entries, because custom views are set on
        // tabs 0, 1 and 2 below.
        mList = getResources().getStringArray(R.array.brand_hoem_title);

        Bundle bundle = new Bundle();
        bundle.putString("storeId", store_id);
        // phone holds whatever bindDataToView has set by this time; before any store data arrives
        // it is still null.
        bundle.putString("phone", phone);

        mBrandHomeFragment = new BrandHomeNewFragment();
        mBrandHomeFragment.setListener(mScrolledListener);
        mBrandHomeFragment.setArguments(bundle);
        mFragments.add(mBrandHomeFragment);
        BrandAllCommodityFragment brandAllCommodityFragment = new BrandAllCommodityFragment();
        brandAllCommodityFragment.setArguments(bundle);
        brandAllCommodityFragment.setListener(mScrolledListener);
        mFragments.add(brandAllCommodityFragment);
        BrandPromotionFragment brandPromotionFragment = new BrandPromotionFragment();
        brandPromotionFragment.setListener(mScrolledListener);
        brandPromotionFragment.setArguments(bundle);
        mFragments.add(brandPromotionFragment);
        // The adapter pairs mList titles with mFragments by index, so titles and fragments must
        // stay in the same order.
        mTabPageAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), mList, mFragments);

        mVpContent.setAdapter(mTabPageAdapter);
        // Tabs are created from the adapter here; the custom views below are applied to those tabs
        // afterwards.
        mTabTitle.setupWithViewPager(mVpContent);

        mTabTitle.getTabAt(0).setCustomView(R.layout.tab_brand_home_img);
        mTabTitle.getTabAt(1).setCustomView(R.layout.tab_brand_all_commodity);
        mTabTitle.getTabAt(2).setCustomView(R.layout.tab_brand_promotion);
        mTabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { //选择的时候调用
                mVpContent.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { //离开后调用

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { //再次选择调用

            }
        });

        mIvFinishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header keeps 150 pixels visible when scrolled up.
        mShlRoot.setRetentionHeight(150); //上滑的距离
        mShlRoot.setScroll(new IpmlScrollChangListener() {
            @Override
            public boolean isReadyForPull() {
                return true;
            }

            @Override
            public void onStartScroll() {

            }

            @Override
            public void onStopScroll() {

            }

            @Override
            public void onScrollChange(int overallYScrolls, int dy) {
                // At or above the top the bar is transparent with the light icons; beyond height
                // it is opaque with the gray icons.
                if (overallYScrolls <= 0) {
                    mLyTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mIvFinishImg.setImageResource(R.mipmap.iv_back_icon);
                    mIvShareImg.setImageResource(R.mipmap.share_icon);
                } else if (0 < overallYScrolls && overallYScrolls <= height) {
                    // Alpha grows linearly with scroll, e.g. 140 of 280 gives scale 0.5 and alpha
                    // 127; icons change only at the two ends, so this band keeps the last icons.
                    float scale = (float) overallYScrolls / height;
                    float alpha = (255 * scale);
                    mLyTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    mLyTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mIvFinishImg.setImageResource(R.mipmap.arrow_left_gray);
                    mIvShareImg.setImageResource(R.mipmap.share_icon_s);

                }
            }
        });


    }

    /**
     * Delivered on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(BrandHoemEventBus event) {
        // A "0" token, also used as the default when none is stored, means logged out, and the
        // event is ignored.
        if ("0".equals(Hawk.get("user_token", "0"))) {
            // 未登录时不处理
        } else {
            isCollect = event.getCollect();
            mCollectId = event.getCollectId();
            if (isCollect) {
                mTvAbolishCollection.setVisibility(View.VISIBLE);
                mTvAddCollection.setVisibility(View.GONE);
            } else {
                mTvAbolishCollection.setVisibility(View.GONE);
                mTvAddCollection.setVisibility(View.VISIBLE);
            }
            // The count is adjusted on every accepted event, even when the event repeats the
            // current follow state.
            setConnectNum(isCollect);
        }


    }


    @OnClick({R.id.tv_brand_details, R.id.commodity_classify, R.id.tv_phone, R.id.rl_collection, R.id.ly_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_brand_details:
                jumpBundle.putString("store_Id", store_Id);
                // isCollect stays in the shared bundle, so later jumps carry it too.
                jumpBundle.putBoolean("isCollect",isCollect);
                jumpActivity(jumpBundle, BrandDetailsActivity.class);
                break;
            case R.id.commodity_classify:
                jumpBundle.putString("store_Id", store_Id);
                jumpActivity(jumpBundle, CommodityClassifyActivity.class);
                break;
            case R.id.tv_phone:
                // The stored phone number is not used; a fixed message is shown instead.
                Toast.makeText(this, "该商家暂未公开联系方式", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_collection:
                // Logged-in status here is a non-empty TokenUtils token; without one the login
                // screen opens and nothing is sent.
                if (!TextUtils.isEmpty(TokenUtils.getToken())) {
                    if (isCollect) {
                        delCollection();
                    } else {
                        addCollection();
                    }
                } else {
                    Intent intent = new Intent();
                    ToastUtils.showMsg("请先登录");
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.ly_share:
                mPopWindowUtils = PopWindowUtils.getInstance();

                // The popup's three items route their clicks to this activity's onClick.
                mPopWindowUtils.general(false, this, new PopWindowUtils.onViewListener() {
                    @Override
                    public void getView(PopupWindow pop, View layou, View view) { //设置pop布局
                        mTvPopMain = (TextView) layou.findViewById(R.id.tv_pop_main);
                        mTvPopShare = (TextView) layou.findViewById(R.id.tv_pop_share);
                        mTvPopMsg = (TextView) layou.findViewById(R.id.tv_pop_msg);
                        mTvPopMain.setOnClickListener(BrandHoemActivity.this);
                        mTvPopShare.setOnClickListener(BrandHoemActivity.this);
                        mTvPopMsg.setOnClickListener(BrandHoemActivity.this);

                    }
                }, mLyShare, R.layout.pop_more_word_select, true);

                mPopWindowUtils.showAsDownViewPop(mLyShare, Gravity.BOTTOM);
                break;
        }
    }

    private void addCollection() {
        // Sends the intent's store_id; the presenter's reply arrives in bindDataToView as a
        // CollectBean.
        mPresenter.addCollection(store_id, "1",null);
    }

    private void delCollection() {
        // mCollectId must hold the favorites id recorded from a follow result or event; the reply
        // arrives as a DelCollectionBean.
        mPresenter.delCollection(mCollectId);
    }

    /**
     * All callbacks are empty, so share success, failure and cancel are not reported to the user.
     */
    UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onClick(View v) {
        // The popup is hidden before any action. The share dialog's cancel view is also routed
        // here and dismisses the dialog.
        mPopWindowUtils.hidePop();
        switch (v.getId()) {
            // Both navigation items close this screen before launching the target.
            case R.id.tv_pop_main:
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
            case R.id.tv_pop_share_cancle:
                mDialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void showShareDialog() {
        // umWeb is rebuilt on every open from the current mShareUrl, mGoodsName and mGoodsImge;
        // the dialog is built once, on first use.
        umWeb = new UMWeb(mShareUrl);
        umWeb.setTitle(mGoodsName);//标题
        umWeb.setThumb(new UMImage(this, mGoodsImge));  //缩略图
        umWeb.setDescription(mGoodsName);//描述
        if (mDialog == null) {
            //显示 BottomSheetDialog


            mDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_share_layout, null);
            mTvShareCancle = (TextView) view.findViewById(R.id.tv_pop_share_cancle);
            mShareRv = ((RecyclerView) view.findViewById(R.id.rv_share));
            // Share targets are laid out three per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            mShareRv.setLayoutManager(gridLayoutManager);
            mShareAdapter = new ShareAdapter(this);
            mShareRv.setAdapter(mShareAdapter);
            mDialog.setContentView(view);
            mTvShareCancle.setOnClickListener(this);
            mShareAdapter.setVhOnItemClickListener(this);
        }
        // Each call toggles the dialog, hiding it when it is already showing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            mDialog.show();
        }
    }

    @Override
    public void onItemOnclick(View v, int position) {
        // The dialog exists and umWeb is built here, since this listener is set in showShareDialog
        // after umWeb is created.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Positions 0 to 3 share umWeb to WeChat, WeChat Moments, QQ and Qzone, and position 4
        // copies the link; any other position only closes the dialog. These indices must match the
        // item order in ShareAdapter.
        switch (position) {
            case 0:
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener)
                        .share();
                break;
            case 1:
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener)
                        .share();
                break;
            case 2:
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener)
                        .share();
                break;
            case 3:
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener)
                        .share();
                break;
            case 4:
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the store URL rather than the built share media.
                copy.setText(mShareUrl);
                ToastUtils.showMsg("已经复制到粘贴板");
                break;
        }
    }
}
