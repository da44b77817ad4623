/*
 * Shows one store's details screen, driven by a StoreDetailsPersenter built in getPresenter from
 * the intent's shop id. bindDataToView receives its responses and dispatches them by runtime type
 * to fill the header, banner, coupons, services, comments and favorite state. Service rows live in
 * mBeanList, which the service adapter, reckon and toBuy all share. Toggling a row recomputes
 * price and oldPrice, and toBuy turns the selected rows into order items. The favorite button
 * follows isCollect and collectId, while connectNum tracks the shown count. The share button opens
 * a popup whose items route to onClick, and sharing uses a bottom sheet whose items route to
 * onItemOnclick.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.ClipboardManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.CollectBean;
import com.dalrania.kaibei.bean.CommentAverageBean;
import com.dalrania.kaibei.bean.DelCollectionBean;
import com.dalrania.kaibei.bean.IsCollectBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.PicBean;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.bean.StoreCommentBean;
import com.dalrania.kaibei.bean.StoreCommentListNetBean;
import com.dalrania.kaibei.bean.StoreCouponBean;
import com.dalrania.kaibei.bean.StoreDetailsBean;
import com.dalrania.kaibei.bean.StoreInfoBean;
import com.dalrania.kaibei.bean.StoreServiceBean;
import com.dalrania.kaibei.bean.StroeServiceNetBean;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.adapter.ShareAdapter;
import com.dalrania.kaibei.ui.adapter.StoreCommentAdapter;
import com.dalrania.kaibei.ui.adapter.StoreCouponAdapter;
import com.dalrania.kaibei.ui.adapter.StoreServiceAdapter;
import com.dalrania.kaibei.ui.presenter.StoreDetailsPersenter;
import com.dalrania.kaibei.ui.view.MyRecyclerView;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.GlideImageLoader;
import com.dalrania.kaibei.utils.NavitationUtils;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 门店详情
 */
public class StoreDetailsActivity extends BaseActivity<NetBean> implements View.OnClickListener,VhOnItemClickListener {

    @Bind(R.id.tl_title)
    TitleLayout mTlTitle;//标题
    @Bind(R.id.tv_store_type1)
    TextView mTvStoreType1;
    @Bind(R.id.tv_store_type2)
    TextView mTvStoreType2;
    @Bind(R.id.store_banner)
    Banner mStoreBanner;
    @Bind(R.id.tv_store_title)
    TextView mTvStoreTitle;
    @Bind(R.id.rating_bar)
    RatingBar mRatingBar;
    @Bind(R.id.tv_score)
    TextView mTvScore;
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.tv_store_address)
    TextView mTvStoreAddress;
    @Bind(R.id.tv_store_phone)
    TextView mTvStorePhone;
    @Bind(R.id.ly_navigation)
    LinearLayout mLyNavigation;
    @Bind(R.id.ly_call_store)
    LinearLayout mLyCallStore;
    /**
     * For these three stubs, the matching set*Data method inflates the stub and then looks up its
     * children with getView. Those children's fields stay null until that response arrives.
     */
    @Bind(R.id.sub_coupon)
    ViewStub mSubCoupon;
    @Bind(R.id.sub_service)
    ViewStub mSubService;
    @Bind(R.id.sub_comment)
    ViewStub mSubComment;
    @Bind(R.id.ly_coupon)
    LinearLayout mLyCoupon;
    @Bind(R.id.tv_all_order)
    TextView mTvAllOrder;
    @Bind(R.id.tv_all_comment_num)
    TextView mTvAllCommentNum;
    @Bind(R.id.tv_store_time)
    TextView mTvStoreTime;
    @Bind(R.id.tv_distance)
    TextView mTvDistance;
    @Bind(R.id.tv_collection)
    TextView mTvCollection;
    @Bind(R.id.ly_nodata)
    LinearLayout mLyNodata;
    @Bind(R.id.ly_store_info)
    LinearLayout mLyStoreInfo;
    //确定下单
    @Bind(R.id.tv_all_cost)
    TextView mTvAllCost;
    @Bind(R.id.tv_all_prime_cost)
    TextView mTvAllPrimeCost;

    /**
     * Created on the first share-button tap and reused afterwards, so the popup's item listeners
     * are wired only once.
     */
    private PopWindowUtils mPopWindowUtils;
    private TextView mTvPopMain, mTvPopShare, mTvPopMsg;
    private LinearLayout mLyShare;
    private StoreDetailsPersenter mPersenter;
    /**
     * The same list instance is handed to StoreServiceAdapter. Selection flags toggled through the
     * adapter callback are therefore what reckon and toBuy read. Rows are appended on each service
     * response and never cleared.
     */
    private List<StoreServiceBean> mBeanList = new ArrayList<>();
    /**
     * Null until the details response arrives. The service menu, navigation and call handlers
     * check it before use.
     */
    private StoreInfoBean mStoreInfoBean;
    /**
     * Accumulates banner pictures across details responses. mImages holds their URLs in the same
     * order, for the banner itself.
     */
    private List<PicBean> mPicBeen = new ArrayList<>();
    private String mShareUrl,mStoreName,mStoreImge;
    /**
     * Favorite count shown in mTvNum. It is seeded by setImpressive and then moved up or down by
     * setConnectNum.
     */
    private int connectNum;
    /**
     * Decides whether the favorite button deletes the favorite, using collectId, or adds a new
     * one.
     */
    private boolean isCollect;
    private String collectId;
    private TextView mTvCommentNum;
    private TextView mTvNoService;
    private TextView mTvNoComment;
    RecyclerView rv_comment;
    TextView tvMoreComment;
    private RecyclerView mRvCoupon;
    private StoreCouponAdapter mCouponAdapter;
    private MyRecyclerView mRvService;
    private LinearLayout mLyServiceMenu, mLyService;
    StoreCommentAdapter mCommentAdapter;
    private TextView mTvServiceNum, mTvMoreService; //服务编辑按钮
    private StoreServiceAdapter mServiceAdapter;
    private String shopId;
    private double distance;
    List<String> titleList;
    private BottomSheetDialog mDialog;
    private RecyclerView mShareRv;
    private TextView mTvShareCancle;//取消分享
    private ShareAdapter mShareAdapter;
    private List<String> mImages = new ArrayList<>();
    /**
     * Totals over the selected service rows, written only by reckon. toBuy reads price both as its
     * nothing-selected check and as the amount it passes on.
     */
    private double price, oldPrice;


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_details;
    }

    @Override
    public BasePresenter getPresenter() {
        // Extras are read here because the presenter needs shopId at construction. initView also
        // builds the share link from shopId. distance falls back to 0 when the extra is absent.
        shopId = getIntent().getStringExtra("id");
        distance = getIntent().getDoubleExtra("distance", 0);
        return mPersenter = new StoreDetailsPersenter(shopId, StoreDetailsActivity.this);
    }

    @Override
    protected void initView() {
        super.initView();
        mTlTitle.setTitle("门店详情");
        mLyShare = (LinearLayout) getView(R.id.ly_share);
        // The share entry is hidden by default in the layout. Its clicks reach onViewClicked
        // through the view binder.
        mLyShare.setVisibility(View.VISIBLE);
        mShareUrl = "http://m.store.example/store_details.html?storeid=" + shopId;

        mTvCollection.setText("收藏本店");
        // In this class, selected=true marks the not-favorited state. Every branch that changes
        // the favorite state sets the text and the selected flag together.
        mTvCollection.setSelected(true);
    }


    /**
     * Dispatches on the response's runtime type, and each type updates only its own section. The
     * favorite-status branch shows connectNum as it stands, so its count is right only once
     * setImpressive has seeded it.
     */
    @Override
    public void bindDataToView(NetBean netBean) {
        //门店详情
        if (netBean instanceof StoreDetailsBean) {
            // Without data or a shop, the whole response counts as empty. Only the no-data layout
            // is shown, and the rating, coupons and images are skipped even if present.
            if (((StoreDetailsBean) netBean).getData() != null && ((StoreDetailsBean) netBean).getData().getShop() != null) {
                //基本资料
                setStoreData(((StoreDetailsBean) netBean).getData().getShop());
                //总评
                if (((StoreDetailsBean) netBean).getData().getComment() != null)
                    setImpressive(((StoreDetailsBean) netBean).getData().getComment());
                //优惠信息
                if (((StoreDetailsBean) netBean).getData().getCoupons() != null)
                    setCouponData(((StoreDetailsBean) netBean).getData().getCoupons());
                //banner
                if (((StoreDetailsBean) netBean).getData().getImgs() != null ) {
                    // addAll appends, so a later details response would add its pictures after the
                    // earlier ones.
                    mPicBeen.addAll(( (StoreDetailsBean) netBean).getData().getImgs());
                    if (mPicBeen.size() > 0) {
                        for (int i = 0; i < mPicBeen.size(); i++) {
                            mImages.add(mPicBeen.get(i).getUrl());
                        }
                        // The banner is started only when at least one picture exists. Otherwise
                        // it and its click listener stay unset.
                        mStoreBanner.setImages(mImages)
                                .setImageLoader(new GlideImageLoader())
                                .start();
                        //点击banner跳转到banner图页面
                        mStoreBanner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // The cast holds because mPicBeen is an ArrayList. The picture
                                // screen receives the whole accumulated list under "list".
                                bundle.putSerializable("list", (Serializable) mPicBeen);
                                jumpActivity(bundle, StorePicActivity.class);
                            }
                        });
                    }
                }
            } else
                mLyNodata.setVisibility(View.VISIBLE);
        } else if (netBean instanceof StroeServiceNetBean) {
            //服务
            if (((StroeServiceNetBean) netBean).getData() != null && ((StroeServiceNetBean) netBean).getData().getService() != null)
                setServiceData(((StroeServiceNetBean) netBean).getData().getService(), ((StroeServiceNetBean) netBean).getData().getDataTotal());
        } else if (netBean instanceof StoreCommentListNetBean) {
            //评论
            if (((StoreCommentListNetBean) netBean).getData() != null && ((StoreCommentListNetBean) netBean).getData().getComment() != null)
                setCommentData(((StoreCommentListNetBean) netBean).getData().getComment(), ((StoreCommentListNetBean) netBean).getData().getPageTotal());
        } else if (netBean instanceof IsCollectBean) {
            //是否收藏
            if ("1".equals(((IsCollectBean) netBean).getData().getIsFavorites())) {
                // Only the exact string "1" counts as favorited. This branch expects getData() to
                // be non-null.
                isCollect = true;
                collectId = ((IsCollectBean) netBean).getData().getFavoritesId();
                mTvCollection.setText("取消收藏");
                mTvCollection.setSelected(false);
                // Re-shows the current count, so the favorite-status response itself never changes
                // connectNum.
                mTvNum.setText(connectNum + "人");
            } else {
                isCollect = false;
                mTvCollection.setText("收藏本店");
                mTvCollection.setSelected(true);
                mTvNum.setText(connectNum + "人");
            }
        } else if (netBean instanceof CollectBean) {
            //添加收藏
            if (netBean.getStatus() == 200) {
                // Only status 200 changes state; any other status leaves the button and count as
                // they were. The returned data becomes collectId for a later delete.
                isCollect = true;
                collectId = ((CollectBean) netBean).getData();
                mTvCollection.setText("取消收藏");
                mTvCollection.setSelected(false);
                ToastUtils.showMsg("收藏成功");
                setConnectNum(true);
            }
        } else if (netBean instanceof DelCollectionBean) {
            //删除收藏
            if (netBean.getStatus() == 200) {
                // Mirrors the add branch. collectId is left as it was, but it is only read while
                // isCollect is true.
                isCollect = false;
                mTvCollection.setSelected(true);
                mTvCollection.setText("收藏本店");
                ToastUtils.showMsg("取消收藏成功");
                setConnectNum(false);
            }
        }
    }

    /**
     * The parameter shadows the field isCollect: here it only gives the direction of the change.
     * Example: connectNum 0 with false gives -1, which is clamped to 0 and shown as 0 people.
     */
    public void setConnectNum(boolean isCollect) {
        if (isCollect)
            connectNum++;
        else
            connectNum--;
        if (connectNum < 0)
            connectNum = 0;
        mTvNum.setText(connectNum + "人");
    }

    private void setCouponData(StoreCouponBean coupons) {
        // Hawk returns "0" when the is_sale key is absent. If the coupon list is null or the flag
        // is "1", the stub stays uninflated and mRvCoupon and mCouponAdapter stay null.
        if (coupons.getCoupon()!=null && !Hawk.get("is_sale","0").equals("1")) { //is_sale 为 1 时不显示优惠信息
            mSubCoupon.inflate();
            mRvCoupon = (RecyclerView) getView(R.id.rv_coupon);
            mCouponAdapter = new StoreCouponAdapter(this, coupons.getCoupon());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Coupons scroll as one horizontal strip.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvCoupon.setLayoutManager(layoutManager);
            mRvCoupon.setAdapter(mCouponAdapter);
        }
    }

    private void setCommentData(List<StoreCommentBean> comment, int pageTotal) {
        // The stub is inflated even for an empty list, so the comment section appears once any
        // comment response arrives.
        mSubComment.inflate();
        tvMoreComment = (TextView) getView(R.id.tv_more_comment);
        rv_comment = (RecyclerView) getView(R.id.rv_comment);
        mTvCommentNum = (TextView) getView(R.id.tv_comment_num);
        mTvNoComment = (TextView) getView(R.id.tv_no_comment);
        if (comment == null || comment.size() == 0) {
            mTvCommentNum.setText("车主点评（0）");
            mTvNoComment.setVisibility(View.VISIBLE);
            tvMoreComment.setVisibility(View.INVISIBLE);
        } else {
            mCommentAdapter = new StoreCommentAdapter(this, comment);
            rv_comment.setLayoutManager(new LinearLayoutManager(this));
            rv_comment.setAdapter(mCommentAdapter);
            // The header count comes from pageTotal, not the list size. Example: 3 comments with
            // pageTotal 12 show 12.
            mTvCommentNum.setText("车主点评（" + pageTotal + "）");
            // The more link is wired only when comments exist. In the empty case it is INVISIBLE,
            // which keeps its space in the layout.
            tvMoreComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shop_id", shopId);
                    jumpActivity(bundle, CommentListActivity.class);
                }
            });
        }
    }

    private void setServiceData(List<StoreServiceBean> service, int dataTotal) {
        // Inflated before the empty check, so the service section and its total bar appear even
        // when there are no services.
        mSubService.inflate();
        titleList = new ArrayList<>();

        mLyService = (LinearLayout) getView(R.id.ly_service);
        mLyServiceMenu = (LinearLayout) getView(R.id.ly_service_menu);
        mRvService = (MyRecyclerView) getView(R.id.rv_service);
        mTvServiceNum = (TextView) getView(R.id.tv_service_num); //标题
        mTvMoreService = (TextView) getView(R.id.tv_more_service); //编辑
        mTvNoService = (TextView) getView(R.id.tv_no_service); //没有服务

        //门店服务
        if (service == null || service.size() == 0) {
            mTvServiceNum.setText("门店服务（0）");
            mTvNoService.setVisibility(View.VISIBLE);
            mTvMoreService.setVisibility(View.INVISIBLE);
        } else {
            mTvServiceNum.setText("门店服务（" + dataTotal + "）"); //标题
            // Reads mStoreInfoBean, which only setStoreData assigns; until the store details
            // response arrives a tap does nothing.
            mLyServiceMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mStoreInfoBean == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("shop_id", shopId);
                    bundle.putString("shop_name", mStoreInfoBean.getShopName());
                    bundle.putString("telPhone", mStoreInfoBean.getTel());
                    jumpActivity(bundle, StoreServiceActivity.class);
                }
            });

            // Appended, not replaced, so row 0 stays the first row of the first service response.
            mBeanList.addAll(service);
            mRvService.setLayoutManager(new LinearLayoutManager(this));
            mServiceAdapter = new StoreServiceAdapter(this, mBeanList);
            // Preselects the first row before setAdapter, so the first draw and the reckon call
            // below already include its price.
            mBeanList.get(0).setSelect(true);
            mRvService.setAdapter(mServiceAdapter);

            /** 计算金额*/
            reckon();

            // Only ly_select clicks count. The row's flag is flipped, only that row is redrawn,
            // and both totals are recomputed.
            mServiceAdapter.setVhOnItemClickListener(new VhOnItemClickListener() {
                @Override
                public void onItemOnclick(View v, int position) {
                    switch (v.getId()) {
                        case R.id.ly_select:
                            if (mBeanList.get(position).isSelect())
                                mBeanList.get(position).setSelect(false);
                            else
                                mBeanList.get(position).setSelect(true);

                            mServiceAdapter.notifyItemChanged(position);
                            reckon();
                            break;
                    }
                }
            });

        }
    }

    /**
     * Recomputes both totals from zero over mBeanList on each call, so toggling never accumulates
     * stale sums. Example: selected rows with kb prices "30" and "19.9" give price 49.9. A
     * non-numeric price string makes Double.valueOf throw NumberFormatException.
     */
    private void reckon() {

        price = 0;
        oldPrice = 0;
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).isSelect()) {
                price += Double.valueOf(mBeanList.get(i).getKbPrice());
                // Each original price goes through formatDouble2 before summing, while the kb
                // price is added as parsed.
                oldPrice += DoubleUtils.formatDouble2(Double.valueOf(mBeanList.get(i).getPrice()));
            }
        }
        mTvAllCost.setText(" ￥" + DoubleUtils.formatString(price));
        mTvAllPrimeCost.setText(" ￥" + DoubleUtils.formatString(oldPrice));
        // ORing the flag keeps the paint's other flags, and repeated calls leave strike-through
        // set once.
        mTvAllPrimeCost.getPaint().setFlags(mTvAllPrimeCost.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void setImpressive(CommentAverageBean comment) {

        // The scores string is parsed twice: as a float for the bar, and as a double formatted
        // with "#0.0" for the text. It must be numeric for both.
        mRatingBar.setRating(Float.valueOf(comment.getScores()));
        mTvScore.setText(DoubleUtils.formatString(Double.valueOf(comment.getScores()), "#0.0") + "分");
        mTvAllCommentNum.setText("总评价 " + comment.getCount());
        mTvNum.setText(comment.getFavoritesNum() + "人");
        // This is where connectNum gets its starting value; later favorite changes adjust it from
        // here.
        connectNum = comment.getFavoritesNum();
    }

    private void setStoreData(StoreInfoBean shop) {
        // Kept for the service menu, navigation and call handlers, which do nothing while it is
        // null.
        mStoreInfoBean = shop;
        mTvStoreTitle.setText(shop.getShopName());
        mTvStorePhone.setText(shop.getTel());
        mTvStoreAddress.setText(shop.getAdderss());
        mTvAllOrder.setText("总订单 " + shop.getOrederCount());
        mTvStoreTime.setText(shop.getBusinessHours());
        // The shop's distance is divided by 1000 before formatting; for example, 2500 gives 2.5
        // followed by km. The intent's distance extra is not used for this text.
        mTvDistance.setText(DoubleUtils.formatString(shop.getDistance() / 1000) + "km");
        // Expects a non-null description. An empty one leaves mTvStoreType1 at its layout
        // visibility.
        if (!shop.getDescription().isEmpty()) {
            mTvStoreType1.setVisibility(View.VISIBLE);
            mTvStoreType1.setText(shop.getDescription());
        }
        // The name and logo are kept for the share card, and the name also for order items.
        mStoreName = shop.getShopName();
        mStoreImge = shop.getLogoUrl();
    }

    /**
     * The view binder wires these five ids to this method, each through a debouncing listener.
     */
    @OnClick({R.id.tv_collection, R.id.ly_share, R.id.tv_buy, R.id.ly_navigation, R.id.ly_call_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collection:
                // Only sends the add or delete request. isCollect, the button and the count change
                // later, in bindDataToView's add and delete branches.
                if (isCollect)
                    mPersenter.delCollection(collectId);
                else
                    mPersenter.addCollection(shopId, "2", null);
                break;
            case R.id.ly_share:
                // Builds the popup once. Its three items route to onClick through this activity.
                if (mPopWindowUtils == null) {
                    mPopWindowUtils = PopWindowUtils.getInstance();
                    mPopWindowUtils.general(false, StoreDetailsActivity.this, new PopWindowUtils.onViewListener() {
                        @Override
                        public void getView(PopupWindow pop, View view, View parent) {
                            mTvPopMain = (TextView) view.findViewById(R.id.tv_pop_main);
                            mTvPopShare = (TextView) view.findViewById(R.id.tv_pop_share);
                            mTvPopMsg = (TextView) view.findViewById(R.id.tv_pop_msg);
                            mTvPopMain.setOnClickListener(StoreDetailsActivity.this);
                            mTvPopShare.setOnClickListener(StoreDetailsActivity.this);
                            mTvPopMsg.setOnClickListener(StoreDetailsActivity.this);
                        }
                    }, mLyShare, R.layout.pop_more_select, true);
                }
                // Shown on every tap, anchored below mLyShare.
                mPopWindowUtils.showAsDownViewPop(mLyShare, 80);
                break;
            case R.id.tv_buy:
                toBuy();
                break;
            case R.id.ly_navigation:
                // Navigation and calling are ignored until the details response has set
                // mStoreInfoBean.
                if (mStoreInfoBean != null) {
                    NavitationUtils.goToNaviActivity(this, "com.dalrania.kaibei", null, String.valueOf(mStoreInfoBean.getLatitude()), String.valueOf(mStoreInfoBean.getLongitude()), "1", "2");
                }
                break;
            case R.id.ly_call_store:
                if (mStoreInfoBean != null) {
                    showPhoneDialog(mStoreInfoBean.getTel(), "联系电话");
                }
                break;
        }
    }

    /**
     * 去下单功能   下面的列表的选中的数据
     */
    private void toBuy() {
        // A zero total counts as nothing selected, so selected free services alone also get this
        // prompt. Without a token the user is sent to log in, and the selections remain in
        // mBeanList.
        if (price == 0) {
            ToastUtils.showMsg ("请选择服务后再下单");
        }else if (TextUtils.isEmpty(TokenUtils.getToken())){
            jumpActivity(null,LoginActivity.class);
        } else{
            List<ShopCartGoodsDetails> mCheckList = new ArrayList<>();
            for (int i = 0; i < mBeanList.size(); i++) {
                if(mBeanList.get(i).isSelect()){
                    // The empty parcel is only used to reach ShopCartGoodsDetails' Parcel
                    // constructor and is recycled right away. The fields used for the order are
                    // set explicitly below.
                    Parcel parcel = Parcel.obtain ();
                    ShopCartGoodsDetails shopCartGoodsDetails = new ShopCartGoodsDetails(parcel);
                    parcel.recycle();
                    shopCartGoodsDetails.setGoods_num(1);
                    // Each item carries its kb price through formatDouble2, while "money" below is
                    // the raw price total from reckon.
                    shopCartGoodsDetails.setGoods_store_price ( DoubleUtils.formatDouble2(Double.valueOf(mBeanList.get (i).getKbPrice())));
                    shopCartGoodsDetails.setStore_id ( shopId);
                    shopCartGoodsDetails.setStore_name ( mStoreName );
                    shopCartGoodsDetails.setGoodsOrService (1);
                    shopCartGoodsDetails.setGoods_id ( mBeanList.get (i).getServiceUniqueId() );
                    shopCartGoodsDetails.setGoods_image ( mBeanList.get (i).getServiceImg() );
                    shopCartGoodsDetails.setGoods_name ( mBeanList.get (i).getServiceName() );
                    mCheckList.add(shopCartGoodsDetails);
                }
            }
            Bundle bundle = new Bundle ();
            // The cast holds because mCheckList is an ArrayList. The list holds one item per
            // selected row, each with quantity 1.
            bundle.putParcelableArrayList ("dataList",(ArrayList<? extends Parcelable>)mCheckList);
            bundle.putString ( "money", String.valueOf( price));
            jumpActivity(bundle,SureOrderActivity.class);

        }
    }

    /**
     * Shows the same no-data layout that bindDataToView shows when the details response has no
     * shop.
     */
    public void err() {
        mLyNodata.setVisibility(View.VISIBLE);

    }

    /**
     * Handles the three popup items and the share-sheet cancel button. The popup is hidden first
     * on every click.
     */
    @Override
    public void onClick(View v) {
        mPopWindowUtils.hidePop();
        switch (v.getId()) {
            case R.id.tv_pop_share_cancle:
                // The cancel listener is set only when mDialog is built, so mDialog is non-null
                // here.
                if (mDialog.isShowing()) mDialog.dismiss();
                break;
            case R.id.tv_pop_main:
                // Finishes before jumping, so this screen is not kept behind the main or message
                // screen.
                finish();
                jumpActivity(null, MainActivity.class);
                break;
            case R.id.tv_pop_share:
                //分享的弹框
                showShareDialog ();
                break;
            case R.id.tv_pop_msg:
                finish();
                jumpActivity(null, MsgActivity.class);
                break;
        }
    }

    /**
     * umWeb is rebuilt on every opening from the current store name and logo; the dialog is built
     * on first opening only.
     */
    private void showShareDialog() {
        //分享实体类
        umWeb = new UMWeb(mShareUrl);
        umWeb.setTitle(mStoreName);
        umWeb.setThumb(new UMImage(this, mStoreImge));
        umWeb.setDescription(mStoreName);//描述
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_share_layout, null);
            //取消弹框
            mTvShareCancle = (TextView) view.findViewById(R.id.tv_pop_share_cancle);
            mShareRv = (RecyclerView) view.findViewById(R.id.rv_share);
            // Share targets are laid out three per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            mShareRv.setLayoutManager(gridLayoutManager);
            mShareAdapter = new ShareAdapter(this);
            mShareRv.setAdapter(mShareAdapter);
            mDialog.setContentView(view);
            //监听
            mTvShareCancle.setOnClickListener(this);
            mShareAdapter.setVhOnItemClickListener(this);
        }
        //切换弹框的显示状态
        if (mDialog.isShowing()) mDialog.dismiss();
        else mDialog.show();

    }

    /**
     * Passed to every ShareAction. Each callback is empty, so results, errors and cancels produce
     * no feedback here.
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
    /**
     * Rebuilt by showShareDialog on each opening. onItemOnclick reads it and can only run from the
     * dialog that method shows.
     */
    UMWeb umWeb;

    /*
     * 0  微信
     * 1  朋友圈
     * 2  QQ
     * 3  QQ空间
     * 4  复制链接
     */
    @Override
    public void onItemOnclick(View v, int position) {
        // Closes the sheet before any action, whichever position is chosen.
        if(mDialog.isShowing())
            mDialog.dismiss();
        switch(position){
            case 0:
                new ShareAction(StoreDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener).share();
                break;
            case 1:
                new ShareAction(StoreDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener).share();
                break;
            case 2:
                new ShareAction(StoreDetailsActivity.this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener).share();
                break;
            case 3:
                new ShareAction(StoreDetailsActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener).share();
                break;
            case 4:
                // Copies the plain share link, not the title or image of umWeb.
                ClipboardManager copy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                //将文本内容放到系统剪贴板里。
                copy.setText(mShareUrl);
                ToastUtils.showMsg("已经复制到粘贴板");
                break;

        }
    }
}
