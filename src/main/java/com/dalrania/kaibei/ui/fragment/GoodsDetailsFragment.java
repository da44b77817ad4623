/*
 * Shows one product's details: banner images, title, prices, shop card, HTML body and attribute
 * list, plus a flash-sale countdown, wholesale price tiers and comments that are inflated from
 * ViewStubs only when the data calls for them. The presenter created in getPresenter sends its
 * responses back to bindDataToView (details, service stores, spec lists) and bindMoreDataToView
 * (comments). Choosing a spec runs through a popup: the option callback fills selectSpace,
 * getPrice matches it against the spec list, and showMsg recomputes goodsPrice from the matched
 * spec, the flash-sale price or the wholesale tiers, then refreshes the labels and notifies the
 * host. Buy and cart actions read the shared goodsNum, goodsPrice and space_id, and end in the
 * order screen, a presenter call or local greenDAO rows. setLoadDetailsListener must be called
 * before details arrive, because every binding path calls that listener without a null check.
 */
package com.dalrania.kaibei.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.FreightBean;
import com.dalrania.kaibei.bean.GoodsDetailsBean;
import com.dalrania.kaibei.bean.GoodsDetailsCommentBean;
import com.dalrania.kaibei.bean.GoodsDetailsNetBean;
import com.dalrania.kaibei.bean.ManSongBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.SalePrice;
import com.dalrania.kaibei.bean.ServiceStoreBean;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.bean.SpaceBean;
import com.dalrania.kaibei.bean.SpaceDataBean;
import com.dalrania.kaibei.bean.SpaceNetBean;
import com.dalrania.kaibei.eventbus.AddShopToCar;
import com.dalrania.kaibei.eventbus.BuyGoodsEventBus;
import com.dalrania.kaibei.eventbus.GoodsDetailsPage;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.greendaodb.ShopCartGoodsDb;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.ui.adapter.DialogCouponAdapter;
import com.dalrania.kaibei.ui.adapter.DialogStoreAdapter;
import com.dalrania.kaibei.ui.adapter.GoodsCommnetAdapter;
import com.dalrania.kaibei.ui.adapter.GoodsSpacePopAdapter;
import com.dalrania.kaibei.ui.adapter.SpaceAdapter;
import com.dalrania.kaibei.ui.presenter.GoodsDetailsPersenter;
import com.dalrania.kaibei.ui.view.LimitTimeView;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.GlideImageLoader;
import com.dalrania.kaibei.utils.GreenDaoUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.TimeUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 商品信息fragment
 */

public class GoodsDetailsFragment extends BaseFragment<NetBean> implements View.OnClickListener {

    @Bind(R.id.banner_goods)
    Banner mBannerGoods;
    @Bind(R.id.tv_goods_title)
    TextView mTvGoodsTitle;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_cost_price)
    TextView mTvCostPrice;
    @Bind(R.id.tv_sale_num)
    TextView mTvSaleNum;
    @Bind(R.id.tv_store_address)
    TextView mTvStoreAddress;
    @Bind(R.id.tv_goods_info)
    TextView mTvGoodsInfo;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.tv_b_tip)
    TextView mTvBtip;
    @Bind(R.id.iv_tips)
    ImageView mIvTips;
    @Bind(R.id.ly_price)
    LinearLayout mLyPrice;
    @Bind(R.id.tv_go_store)
    TextView mTvGoStore;
    @Bind(R.id.iv_store_logo)
    ImageView mIvStoreLogo;
    @Bind(R.id.tv_goods_store_title)
    TextView mTvGoodsStoreTitle;
    @Bind(R.id.tv_buy_num)
    TextView mTvBuyNum;
    @Bind(R.id.store_rating_bar)
    RatingBar mStoreRatingBar;
    @Bind(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @Bind(R.id.tv_goods_details)
    TextView mTvGoodsDetails;
    @Bind(R.id.tv_goods_spec)
    TextView mTvGoodsSpec;
    @Bind(R.id.web_view)
    WebView mWebView;
    @Bind(R.id.rv_space)
    RecyclerView mRvSpace;
    @Bind(R.id.tv_freight)
    TextView mTvFreight;
    @Bind(R.id.tv_coupon_info)
    TextView mTvCouponInfo;
    @Bind(R.id.iv_coupon_more)
    ImageView mIvCouponMore;
    @Bind(R.id.sub_goods_status)
    ViewStub mSubGoodsStatus;   //限时抢购
    @Bind(R.id.sub_b_price_ly)  //批发价格
            ViewStub mSubBPriceLy;
    @Bind(R.id.sub_comment)    //商品评论
            ViewStub mSubComment;
    @Bind(R.id.ly_goods_service)
    LinearLayout mLyGoodsService;
    @Bind(R.id.tv_goods_service)
    TextView mTvGoodsService;
    @Bind(R.id.ly_more)
    LinearLayout mLyMore;
    @Bind(R.id.iv_service_more)
    ImageView mIvServiceMore;
    @Bind(R.id.iv_type_more)
    ImageView mIvTypeMore;
    @Bind(R.id.ly_type_more)
    LinearLayout mLyTypeMore;
    @Bind(R.id.tv_rob_time_and_price)
    TextView mTvRobTimeAndPrice;
    @Bind(R.id.ly_coupon)
    LinearLayout mLyCoupon;
    /**
     * The three BottomSheetDialogs below are built lazily on first use and kept, so later taps
     * only toggle their visibility.
     */
    private BottomSheetDialog mSelectServiceDialog;
    private BottomSheetDialog mServiceDialog;
    private DialogStoreAdapter mDialogAdapter;
    private TextView mTvNeedService;
    private TextView mTvNoNeedService;
    private RecyclerView mRvServiceStore;
    private TextView mTvServiceStoeSure;
    private LinearLayout mlySelectDialog;
    private LinearLayout mLyComment;
    private TextView mTvRobPrice;  //限时抢购的商品的现价
    private TextView mTvRobOlvPrice;  //限时抢购的商品的原价
    private LimitTimeView mTvRobLimitime; //限时时间
    private TextView mTvDistanceAct;  //距离结束
    private TextView mTvServiceDialogSure;
    private GoodsDetailsPersenter mPersenter;
    GoodsCommnetAdapter mCommentAdapter;
    private BottomSheetDialog mCouponDialog;
    private RecyclerView mRvCoupon;
    private TextView mTvCouponDialogSure;
    private DialogCouponAdapter mDialogCouponAdapter;
    /**
     * At most one countdown is kept here; cancleTimer stops it and clears the field, and
     * onDestroyView calls cancleTimer so no tick reaches views that are gone.
     */
    private CountDownTimer mCountDownTimer;
    private SpaceAdapter mSpaceAdapter;
    //批发商品显示的价格和查看弹窗
    //需要之最高阶梯的价格和以下价格
    private TextView mTvBprice1;
    private TextView mTvBprice2;
    private TextView mTvBprice3;  //批发的最高价格
    private TextView mTvBexpplain1;
    private TextView mTvBexpplain2;
    private TextView mTvBexpplain3;  //批发的最高价格区间
    private LinearLayout mGoodsPrices;   //批发价格
    private LinearLayout mLyBprice1;
    private LinearLayout mLyBprice2;
    private LinearLayout mLyBprice3;
    private ImageView mIvGoodsPic;  //弹窗中的商品图片
    //弹窗中的批发价格
    private TextView mTvBpopPrice1;
    private TextView mTvBpopPrice2;
    private TextView mTvBpopPrice3;  //批发的最高价格
    private TextView mTvBpopExplain1;
    private TextView mTvBpopExplain2;
    private TextView mTvBpopExplain3;  //批发的最高价格区间
    private ImageView mIvBpopAdd;
    private ImageView mIvBpopReduce;
    private EditText mTvBpopGoodsNum;
    private TextView mTvBpopAllNum;//共几件商品
    private TextView mTvBpopPrice;//所有的商品价格

    private TextView mTvBbuy;
    private TextView mTvBAddCar;
    private TextView mTvPopStock;//商品的库存

    /**
     * Comes from the details response; when it is non-empty, getList and doGreenDao copy it onto
     * the cart rows.
     */
    private String grouponsGoodsId;// 秒杀活动的商品id

    /**
     * Starts from the fragment arguments and is then overwritten from the server's flash-sale
     * state; wholesale goods force it back to 0. Its value is sent as is_groupons locally and as
     * isGroupons to the server.
     */
    private int isSeckills;   //0无活动 1秒杀活动
    /**
     * Gets the current spec label each time it changes, or an empty string when the selection is
     * cleared.
     */
    private LoadDetailsListener mLoadDetailsListener;
    /**
     * Created by whichever of showPop or showBpop runs first and reused by both afterwards, so the
     * popup layout chosen on first creation stays for the life of the fragment.
     */
    private PopWindowUtils mPopWindowUtils;
    private GoodsDetailsBean mGoodsDetailsNetBean;//商品详情数据bean
    private String[] imageArray;
    /**
     * Cleared and refilled on each details response, so the banner never shows images left over
     * from an earlier response.
     */
    private List<String> imageList = new ArrayList<>();
    private String goods_id;
    /**
     * Holds the spec id in use. It comes from the arguments, falls back to the server's spec id,
     * is replaced by the flash-sale spec id, follows the matched spec in showMsg, and is cleared
     * to an empty string when no spec matches. buyShop and addShopToCar refuse an empty value.
     */
    private String space_id;//当前选择的规格id
    private String spaceName;// 首次形成界面的规格
    private String store_id;
    /**
     * Reused for two JSON objects: first the goods attributes shown in mRvSpace, then the matched
     * spec's name map built in showMsg.
     */
    private Map<String, String> mMap = new HashMap<>();
    private List<ManSongBean> mManSongBeanList = new ArrayList<>();//优惠券
    private RecyclerView mRecyclerView;//规格的rv
    private ImageView mIvPopAdd;//规格的ADD
    private ImageView mIvPopReduce;//规格中的drop

    private TextView mTvPopGoodsStock;//弹窗里面规格中的库存
    private LinearLayout mLyLimitTime;//限时抢购的线性布局

    private TextView mTvPopGoodsPrice;//弹窗中的商品价格
    private TextView mTvPopGoodsNum;//弹窗中的商品数量

    private TextView mTvPopSure;

    private ImageView mIVpopPic;//规格pop左上方的图片
    /**
     * Quantity in the popup. It starts at 1, drops to 0 when the spec is sold out or cleared, and
     * showMsg resets 0 back to 1 once a valid spec is matched.
     */
    private int goodsNum = 1;
    /**
     * Set only by getStoreId, from the last checked service store.
     */
    private String mSelectstoreId;
    private List<ServiceStoreBean.DataBean> mStoreInfoBeen = new ArrayList<>();
    /**
     * Makes the store list single-select: the tapped row is checked, every other row is unchecked,
     * and the whole adapter is redrawn.
     */
    VhOnItemClickListener onItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View v, int position) {
            for (int i = 0; i < mStoreInfoBeen.size(); i++) {
                if (position == i) {
                    mStoreInfoBeen.get(i).getStoreInfo().setCheck(true);
                } else {
                    mStoreInfoBeen.get(i).getStoreInfo().setCheck(false);
                }
            }
            mDialogAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Set only when a flash sale is running or has not started yet; showMsg treats a non-null
     * value as the mark of flash-sale goods.
     */
    private GoodsDetailsNetBean.DataBean mDataBean;
    private double goodsPrice; //当前选择的规格的价格
    private double markPrice; //当前选择的规格的市场价格
    BuyGoodsEventBus mBuyGoodsEventBus;

    /**
     * Holds one SpaceDataBean per spec dimension, built from the first spec response. Both popups
     * share this list through GoodsSpacePopAdapter.
     */
    private List<SpaceDataBean> mDataList = new ArrayList<>();//规格的rv的数据源

    /**
     * Maps each spec dimension id to the selected value id; getPrice compares it against each
     * spec's value id string.
     */
    private Map<String, String> selectSpace = new HashMap<>();//选择的规格
    /**
     * Wholesale tiers keyed by spec id. A non-null, non-empty map switches onViewClicked and
     * showMsg to wholesale mode.
     */
    private Map<String, List<SalePrice>> saleMap; //存放所有规格的批发价格
    Gson gson = new Gson();
    /**
     * Value ids of the preselected spec, as one string. An empty string means the goods have no
     * spec choices, and ly_type_more then only shows a toast.
     */
    private String space_ids = "";// 相关的规格
    /**
     * Tiers of the current spec, read in index order as rising quantity thresholds by showMsg and
     * the two tier display methods.
     */
    List<SalePrice> bsalePrices = new ArrayList<>();// 存放当前规格的批发价格
    /**
     * Passed to getList as its type; only ADD_CAR also writes rows to the local database.
     */
    private final int BUY_TYPE = 1;// 直接购买
    private final int ADD_CAR = 2;//加入购物车

    /**
     * Every spec combination from the spec response, searched by getDefultSpace by id and by the
     * option callback through getPrice.
     */
    private List<SpaceNetBean.DataBean.GoodsSpecsBean> mGoodsSpecsBeenList = new ArrayList<>();//所有规格的信息
    private SpaceNetBean.DataBean.GoodsSpecsBean mGoodsSpecsBean;//当前规格的信息

    /**
     * @param goods_id       商品id
     * @param store_id       商品所属商家ID
     * @param isSeckill      是否为限时抢购状态
     * @param goodsSpaceName 一级页面的规格信息的第一次传值
     * @param goodsSpaceId   用于判断选择哪一个规格的唯一id
     */

    public static GoodsDetailsFragment getIntance(String goods_id, String store_id, int isSeckill, String goodsSpaceName, String goodsSpaceId) {
        // All five values are put into the arguments Bundle, so they survive recreation of the
        // fragment; getPresenter reads them back under the same keys.
        GoodsDetailsFragment fragment = new GoodsDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goods_id);
        bundle.putString("store_id", store_id);
        bundle.putInt("isSeckill", isSeckill);
        bundle.putString("goodsSpaceName", goodsSpaceName);
        bundle.putString("goodsSpaceId", goodsSpaceId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_details;
    }

    @Override
    protected void initView() {
        // Relies on mPersenter having been created by getPresenter before this runs; the comment
        // request comes back through bindMoreDataToView.
        super.initView();
        mPersenter.getComment();   //获取商品的评论
    }

    @Override
    public BasePresenter getPresenter() {
        // The arguments are read here because the presenter needs goods_id and store_id at
        // construction. isSeckill defaults to 0 when it is absent.
        goods_id = getArguments().getString("goods_id");
        store_id = getArguments().getString("store_id");
        isSeckills = getArguments().getInt("isSeckill", 0);
        space_id = getArguments().getString("goodsSpaceId");
        spaceName = getArguments().getString("goodsSpaceName");
        mPersenter = new GoodsDetailsPersenter(this, goods_id, store_id);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // Handles three response types. Details fill the whole page, service stores open the store
        // dialog, and a spec list builds mDataList and then opens a spec popup.
        showSuccessView();
        if (netBean instanceof GoodsDetailsNetBean) {
            // A details response without data leaves the page as it is, but the success view is
            // still shown.
            if (((GoodsDetailsNetBean) netBean).getData() == null) return;
            mGoodsDetailsNetBean = ((GoodsDetailsNetBean) netBean).getData().getGoodsDetails();
            //加载满减
            if (((GoodsDetailsNetBean) netBean).getData().getManSong() != null) {
                // Promotions are appended, not replaced. The entry at index 0 drives the label:
                // price 100 and discount 10 give "满100减10".
                mManSongBeanList.addAll(((GoodsDetailsNetBean) netBean).getData().getManSong());
            }
            if (mManSongBeanList.size() > 0) {
                mLyCoupon.setVisibility(View.VISIBLE);
                mTvCouponInfo.setText("满" + mManSongBeanList.get(0).getPrice() + "减" + mManSongBeanList.get(0).getDiscount());
            }
            //设置轮播图
            imageArray = mGoodsDetailsNetBean.getGoods_image_more().split(",");
            imageList.clear();
            imageList.addAll(Arrays.asList(imageArray));
            mBannerGoods.setBannerStyle(2);
            mBannerGoods.setImages(imageList)
                    .setImageLoader(new GlideImageLoader())
                    .start();
            grouponsGoodsId = ((GoodsDetailsNetBean) netBean).getData().getGrouponId();
            //设置标题
            ImageSpan imageSpan = null;

            // The four-character placeholder "icon" is fully covered by the image span, so the
            // badge is drawn in front of the goods name appended after it.
            imageSpan = new ImageSpan(getActivity(), R.mipmap.own_business_icon);

            SpannableString spanString = new SpannableString("icon");
            spanString.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvGoodsTitle.setText(spanString);
            mTvGoodsTitle.append(mGoodsDetailsNetBean.getGoods_name());

            mTvPrice.setText("￥" + DoubleUtils.formatString(mGoodsDetailsNetBean.getGoods_store_price()));
            mTvCostPrice.setText("￥" + DoubleUtils.formatString(mGoodsDetailsNetBean.getGoods_market_price()));
            // The strike-through flag is ORed in, so the paint's existing flags are kept.
            mTvCostPrice.getPaint().setFlags(mTvCostPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Base prices, which the flash-sale or wholesale branches below may override.
            goodsPrice = mGoodsDetailsNetBean.getGoods_store_price();
            markPrice = mGoodsDetailsNetBean.getGoods_market_price();

            // A spec id passed in the arguments wins; the server's spec id is used only when none
            // was given.
            if (TextUtils.isEmpty(space_id)) {
                space_id = mGoodsDetailsNetBean.getSpec_id();
            }
            mTvSaleNum.setText("销量：" + mGoodsDetailsNetBean.getSalenum());
            mTvStoreAddress.setText(mGoodsDetailsNetBean.getStoreCity());

            // The label is the passed spec name, else the server's default spec, else "默认". In the
            // last case space_ids stays empty, which turns off spec choice.
            if (TextUtils.isEmpty(spaceName)) {
                if (TextUtils.isEmpty(mGoodsDetailsNetBean.getDefaultSpec())) {
                    space_ids = "";
                    mTvGoodsInfo.setText("默认");
                } else {
                    mTvGoodsInfo.setText(mGoodsDetailsNetBean.getDefaultSpec());
                    space_ids = mGoodsDetailsNetBean.getSpecIds();
                }
            } else {
                mTvGoodsInfo.setText(spaceName);
                space_ids = mGoodsDetailsNetBean.getSpecIds();
            }

            // Enables or disables the buy buttons from the default spec's stock; 0 disables them.
            sendEventBus(mGoodsDetailsNetBean.getSpec_goods_storage());
            mLoadDetailsListener.callBack(mTvGoodsInfo.getText().toString().trim());

            //如果该商品属于秒杀的话，抢购价格的显示，通用价格的lyw不显示
            if (((GoodsDetailsNetBean) netBean).getData().getIsSeckillState() != 0) {
                space_id = ((GoodsDetailsNetBean) netBean).getData().getSeckillSpecId();
                if (((GoodsDetailsNetBean) netBean).getData().getIsSeckillState() == 2) {
                    // For an expired sale the store price is charged, and a banner shows the next
                    // start time and the flash-sale price. Any exception from the date or price
                    // conversion is caught so the rest of the binding still runs.
                    isSeckills = 0;
                    //活动过期了
                    goodsPrice = DoubleUtils.formatDouble2(mGoodsDetailsNetBean.getGoods_store_price());
                    markPrice = DoubleUtils.formatDouble2(mGoodsDetailsNetBean.getGoods_market_price());
                    mTvRobTimeAndPrice.setVisibility(View.VISIBLE);
                    try {
                        mTvRobTimeAndPrice.setText(TimeUtils.dateToMMDDHH(((GoodsDetailsNetBean) netBean).getData().getStartTime()) + "准点抢购！ "
                                + "抢购价" + DoubleUtils.formatDouble2(Double.valueOf(((GoodsDetailsNetBean) netBean).getData().getSeckillPrice())) + "元");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {   //活动未过期或者没开始,限时抢购
                    // A ViewStub can be inflated only once, so the views are looked up and kept on
                    // the first pass and reused after that.
                    if (mLyLimitTime == null) {
                        mSubGoodsStatus.inflate();
                        mLyLimitTime = (LinearLayout) getView(R.id.ly_goods_status);
                        mTvRobPrice = (TextView) getView(R.id.tv_rob_price);
                        mTvRobOlvPrice = (TextView) getView(R.id.tv_rob_old_price);
                        mTvRobLimitime = (LimitTimeView) getView(R.id.tv_goods_rob_time);
                        mTvDistanceAct = (TextView) getView(R.id.tv_distance_act);
                    }
                    isSeckills = 1;

                    // The flash-sale price arrives as a string; it is parsed and rounded through
                    // formatDouble2 before it becomes goodsPrice.
                    goodsPrice = DoubleUtils.formatDouble2(Double.valueOf(((GoodsDetailsNetBean) netBean).getData().getSeckillPrice()));
                    markPrice = DoubleUtils.formatDouble2(Double.valueOf(mGoodsDetailsNetBean.getGoods_market_price()));
                    mDataBean = ((GoodsDetailsNetBean) netBean).getData();
                    mTvRobPrice.setText("￥" + ((GoodsDetailsNetBean) netBean).getData().getSeckillPrice());
                    mTvRobOlvPrice.setText("￥" + mGoodsDetailsNetBean.getGoods_store_price());
                    mTvRobOlvPrice.getPaint().setFlags(mTvRobOlvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The end date is passed first and the start time second. showLitTime uses the
                    // first value when the state is 1 and the second otherwise, in both cases as a
                    // remaining duration in milliseconds.
                    showLitTime(((GoodsDetailsNetBean) netBean).getData().getIsSeckillState(), Long.valueOf(((GoodsDetailsNetBean) netBean).getData().getEndDate()), Long.valueOf(((GoodsDetailsNetBean) netBean).getData().getStartTime()));
                    mLyPrice.setVisibility(View.GONE);
                }
            }
            // Wholesale data wins over the flash sale: isSeckills goes back to 0 and the base
            // prices are restored, even if the branch above has already set flash-sale prices.
            if (((GoodsDetailsNetBean) netBean).getData().getSalePrice() != null && ((GoodsDetailsNetBean) netBean).getData().getSalePrice().size() > 0) {
                isSeckills = 0;
                goodsPrice = mGoodsDetailsNetBean.getGoods_store_price();
                markPrice = mGoodsDetailsNetBean.getGoods_market_price();
                saleMap = ((GoodsDetailsNetBean) netBean).getData().getSalePrice();
                // Tiers are shown only when the current space_id has an entry; they are appended
                // to bsalePrices, and the regular price row is hidden.
                if (saleMap.get(space_id) != null) {
                    bsalePrices.addAll(saleMap.get(space_id));
                    // The guard on mGoodsPrices keeps the stub from being inflated a second time.
                    if (mGoodsPrices == null) {
                        mSubBPriceLy.inflate();
                        mGoodsPrices = (LinearLayout) getView(R.id.ly_b_prices);
                        mTvBprice1 = (TextView) getView(R.id.tv_b_price1);
                        mTvBprice2 = (TextView) getView(R.id.tv_b_price2);
                        mTvBprice3 = (TextView) getView(R.id.tv_b_price3);
                        mTvBexpplain1 = (TextView) getView(R.id.tv_b_price_explain1);
                        mTvBexpplain2 = (TextView) getView(R.id.tv_b_price_explain2);
                        mTvBexpplain3 = (TextView) getView(R.id.tv_b_price_explain3);

                        mLyBprice1 = (LinearLayout) getView(R.id.ly_details_b_prices1);
                        mLyBprice2 = (LinearLayout) getView(R.id.ly_details_b_prices2);
                        mLyBprice3 = (LinearLayout) getView(R.id.ly_details_b_prices3);
                    }
                    mLyPrice.setVisibility(View.GONE);
                    showUpAndDownPrice();
                }
            }

            mTvGoodsStoreTitle.setText(mGoodsDetailsNetBean.getStore_name());
            mTvBuyNum.setText(String.valueOf(mGoodsDetailsNetBean.getSumSaleGoods()));
            mTvGoodsNum.setText(String.valueOf(mGoodsDetailsNetBean.getCountGoods()));
            mStoreRatingBar.setRating(mGoodsDetailsNetBean.getStoreScore());
            //设置logo
            ImageLoadUtils.loadImageCenterCrop(mContext, mIvStoreLogo, mGoodsDetailsNetBean.getStoreLogo(), R.mipmap.user_defult_pic);
            //加载html
            StringBuffer sb = new StringBuffer();
            sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
            sb.append("<meta charset='utf-8'  content='1'></head><style>img{width:100%}</style><body style='color: black'><p></p>");
            sb.append(mGoodsDetailsNetBean.getGoods_body());
            sb.append("</body></html>");
            mWebView.getSettings().setDefaultTextEncodingName("utf-8");
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            mWebView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setBuiltInZoomControls(false);
            mWebView.getSettings().setSupportZoom(false);
            // The initial scale is given in percent; zoom controls are off, so the user cannot
            // change it.
            mWebView.setInitialScale(80);
            mWebView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
            // Simulates a tap on the details tab, so onViewClicked shows the WebView and
            // highlights that tab.
            mTvGoodsDetails.performClick();
            if (!TextUtils.isEmpty(mGoodsDetailsNetBean.getGoods_attr())) {
                Gson gson = new Gson();
                // The attribute JSON object is read into a map, and only its values are listed in
                // the spec tab.
                mMap = gson.fromJson(mGoodsDetailsNetBean.getGoods_attr(), Map.class);
                List<String> maps = new ArrayList<>();
                for (Map.Entry<String, String> entry : mMap.entrySet()) {
                    maps.add(entry.getValue());
                }
                mSpaceAdapter = new SpaceAdapter(getActivity(), maps);
                mRvSpace.setLayoutManager(new LinearLayoutManager(getContext()));
                mRvSpace.setAdapter(mSpaceAdapter);
            }
        } else if (netBean instanceof ServiceStoreBean) {
            // Store results are appended and the dialog opens. ly_goods_service requests them only
            // while the list is empty, so this normally happens once.
            mStoreInfoBeen.addAll(((ServiceStoreBean) netBean).getData());
            showSelectServiceDialog();

        } else if (netBean instanceof SpaceNetBean) {
            try {
                mGoodsSpecsBeenList.addAll(((SpaceNetBean) netBean).getData().getGoodsSpecs());
                if (!TextUtils.isEmpty(((SpaceNetBean) netBean).getData().getSpecname())) {
                    // specname is a JSON object that maps each dimension id to its display name,
                    // and specvalue maps the same ids to their values. Each pair becomes one
                    // SpaceDataBean. A dimension id missing from specname throws JSONException,
                    // which is caught below, and no popup opens.
                    JSONObject jsonObject = new JSONObject(((SpaceNetBean) netBean).getData().getSpecname());
                    Iterator<Map.Entry<String, List<SpaceBean>>> itSpace = ((SpaceNetBean) netBean).getData().getSpecvalue().entrySet().iterator();
                    while (itSpace.hasNext()) {
                        Map.Entry<String, List<SpaceBean>> entryValue = itSpace.next();
                        SpaceDataBean spaceData = new SpaceDataBean();
                        spaceData.setSpaceBeanList(entryValue.getValue());
                        spaceData.setSpaceName(jsonObject.getString(entryValue.getKey()));
                        spaceData.setSpaceNameId(entryValue.getKey());
                        mDataList.add(spaceData);
                    }
                    //选择默认的规格
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (TextUtils.isEmpty(space_ids)) {
                            mDataList.get(i).setDefultSelect(0);
                            selectSpace.put(mDataList.get(i).getSpaceNameId(), mDataList.get(i).getSpaceBeanList().get(0).getSpValueId());
                        } else {
                            for (int j = 0; j < mDataList.get(i).getSpaceBeanList().size(); j++) {
                                if (space_ids.contains(mDataList.get(i).getSpaceBeanList().get(j).getSpValueId())) {
                                    mDataList.get(i).setDefultSelect(j);
                                    selectSpace.put(mDataList.get(i).getSpaceNameId(), mDataList.get(i).getSpaceBeanList().get(j).getSpValueId());
                                }
                            }
                        }
                    }
                }
                // Opens the wholesale popup when the current spec has tiers, and the plain one
                // otherwise.
                if (bsalePrices != null && bsalePrices.size() > 0) {
                    showBpop();
                } else {
                    showPop();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示批发价格
     */
    private void showUpAndDownPrice() {
        // Returns until the wholesale stub has been inflated. With tiers (10, 5.0), (50, 4.5),
        // (100, 4.0) the rows read "10件起批", "50-100件" and ">=100件". With two tiers the second row
        // reads ">=50件" and the third is hidden. One tier hides rows 2 and 3, and an empty list
        // changes nothing. INVISIBLE keeps the rows' space.
        if (mTvBprice1 == null) return;
        if (bsalePrices.size() == 1) {
            mLyBprice2.setVisibility(View.INVISIBLE);
            mLyBprice3.setVisibility(View.INVISIBLE);
        } else if (bsalePrices.size() == 2) {
            mLyBprice2.setVisibility(View.VISIBLE);
            mLyBprice3.setVisibility(View.VISIBLE);
        } else if (bsalePrices.size() > 2) {
            mLyBprice2.setVisibility(View.VISIBLE);
            mLyBprice3.setVisibility(View.VISIBLE);
            mTvBprice3.setVisibility(View.VISIBLE);
            mTvBexpplain3.setVisibility(View.VISIBLE);
        }

        if (bsalePrices.size() > 0) {
            // Only the first tier price goes through formatString; the others are concatenated as
            // they are.
            mTvBprice1.setText("￥" + DoubleUtils.formatString(bsalePrices.get(0).getPurchasePrice()));
            mTvBexpplain1.setText(bsalePrices.get(0).getPurchaseNum() + "件起批");
        }
        if (bsalePrices.size() == 2) {
            mTvBprice2.setText("￥" + bsalePrices.get(1).getPurchasePrice());
            mTvBexpplain2.setText(">=" + bsalePrices.get(1).getPurchaseNum() + "件");

            mTvBprice3.setVisibility(View.INVISIBLE);
            mTvBexpplain3.setVisibility(View.INVISIBLE);
        }
        if (bsalePrices.size() > 2) {
            mTvBprice2.setText("￥" + bsalePrices.get(1).getPurchasePrice());
            mTvBexpplain2.setText(bsalePrices.get(1).getPurchaseNum() + "-" + bsalePrices.get(2).getPurchaseNum() + "件");
        }
        if (bsalePrices.size() >= 3) {
            mTvBprice3.setText("￥" + bsalePrices.get(2).getPurchasePrice());
            mTvBexpplain3.setText(">=" + bsalePrices.get(2).getPurchaseNum() + "件");
        }
    }

    public void showPopUpAndDownPrice() {
        // Returns until showBpop has built the popup views. Otherwise it mirrors
        // showUpAndDownPrice for the popup's three tier rows.
        if (mPopWindowUtils == null) return;
        if (mTvBpopPrice1 == null) return;
        if (bsalePrices.size() > 0) {
            mTvBpopPrice1.setText("￥" + bsalePrices.get(0).getPurchasePrice());
            mTvBpopExplain1.setText(bsalePrices.get(0).getPurchaseNum() + "件起批");
        }
        if (bsalePrices.size() == 1) {
            mTvBpopPrice2.setVisibility(View.INVISIBLE);
            mTvBpopExplain2.setVisibility(View.INVISIBLE);
            mTvBpopPrice3.setVisibility(View.INVISIBLE);
            mTvBpopExplain3.setVisibility(View.INVISIBLE);
        }
        if (bsalePrices.size() == 2) {
            mTvBpopPrice2.setVisibility(View.VISIBLE);
            mTvBpopExplain2.setVisibility(View.VISIBLE);
            mTvBpopPrice2.setText("￥" + bsalePrices.get(1).getPurchasePrice());
            mTvBpopExplain2.setText(">=" + bsalePrices.get(1).getPurchaseNum() + "件");

            mTvBpopPrice3.setVisibility(View.INVISIBLE);
            mTvBpopExplain3.setVisibility(View.INVISIBLE);
        }
        if (bsalePrices.size() > 2) {
            mTvBpopPrice2.setText("￥" + bsalePrices.get(1).getPurchasePrice());
            mTvBpopExplain2.setText(bsalePrices.get(1).getPurchaseNum() + "-" + bsalePrices.get(2).getPurchaseNum() + "件");
        }
        if (bsalePrices.size() >= 3) {
            mTvBpopPrice2.setVisibility(View.VISIBLE);
            mTvBpopExplain2.setVisibility(View.VISIBLE);
            mTvBpopPrice3.setVisibility(View.VISIBLE);
            mTvBpopExplain3.setVisibility(View.VISIBLE);
            mTvBpopPrice3.setText("￥" + bsalePrices.get(2).getPurchasePrice());
            mTvBpopExplain3.setText(">=" + bsalePrices.get(2).getPurchaseNum() + "件");
        }
    }

    private void cancleTimer() {
        // The field is also nulled here, so the next showLitTime builds a new timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * 限时抢购的界面时间显示
     */
    private void showLitTime(int type, Long statTime, long endDate) {
        // Each value is divided by 1000 and multiplied back, which truncates the duration to whole
        // seconds: 90500 ms becomes 90 and then a 90000 ms countdown.
        long endTime = 0;
        //type = 1 活动进行中，显示距结束的时间
        if (type == 1) {
            endTime = statTime / 1000;
            mTvDistanceAct.setText("距结束");
        } else {
            mTvDistanceAct.setText("距开始");
            endTime = endDate / 1000;
        }

        // Stops any earlier countdown, so rebinding never leaves two timers writing to the same
        // view.
        cancleTimer();
        if (endTime > 0) {
            if (mCountDownTimer == null) {
                // Ticks once per second. Each tick's remaining milliseconds are formatted by
                // secHourTime and split on colons into the parts setHMS takes, the same shape as
                // the three-element array used on finish.
                mCountDownTimer = new CountDownTimer(endTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mTvRobLimitime.setHMS(TimeUtils.secHourTime(millisUntilFinished).split(":"));
                    }

                    @Override
                    public void onFinish() {
                        mTvRobLimitime.setHMS(new String[]{"00", "00", "00"});
                        mCountDownTimer.cancel();
                        mCountDownTimer = null;
                    }
                }.start();
            } else {
                mCountDownTimer.start();
            }

        } else {
            // When there is no time left, the view shows zeros at once and no timer is started.
            mTvRobLimitime.setHMS(new String[]{"00", "00", "00"});
        }

    }

    /**
     * One adapter instance serves whichever popup was built, both backed by mDataList.
     */
    private GoodsSpacePopAdapter mSpacePopAdapter;
    private View mPopView;


    /**
     * 显示不批发的pop
     */
    private void showPop() {
        // Shows a toast instead of an empty popup when no spec dimensions were parsed.
        if (mDataList.size() == 0) {
            ToastUtils.showMsg("没有更多的规格选项");
            return;
        }
        // The view callback runs when the popup is built. It wires the views and calls
        // getDefultSpace, so the first display already shows the matched spec's price and stock.
        if (mPopWindowUtils == null) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(false, getActivity(), new PopWindowUtils.onViewListener() {
                @Override
                public void getView(final PopupWindow pop, View view, View parent) {
                    mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_pop_space);
                    mTvPopGoodsNum = (TextView) view.findViewById(R.id.tv_pop_goods_num);
                    mTvPopGoodsPrice = (TextView) view.findViewById(R.id.tv_pop_goods_price);
                    mTvPopGoodsStock = (TextView) view.findViewById(R.id.tv_goods_stock);
                    mTvPopSure = (TextView) view.findViewById(R.id.tv_pop_sure);
                    mIvPopAdd = (ImageView) view.findViewById(R.id.iv_pop_add);
                    mIvPopReduce = (ImageView) view.findViewById(R.id.iv_pop_reduce);
                    mIVpopPic = (ImageView) view.findViewById(R.id.iv_pop_goods_pic);
                    mPopView = view.findViewById(R.id.pop_sealce_view);
                    mSpacePopAdapter = new GoodsSpacePopAdapter(getActivity(), mDataList);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    mRecyclerView.setAdapter(mSpacePopAdapter);
                    mSpacePopAdapter.setVhOnItemClickCallBackListener(mVhOnItemClickCallBackListener);

                    ImageLoadUtils.loadImageCenterCrop(getContext(), mIVpopPic, mGoodsDetailsNetBean.getGoods_image(), R.mipmap.user_defult_pic);
                    mTvPopGoodsPrice.setText("￥" + DoubleUtils.formatString(goodsPrice));
                    mPopView.setOnClickListener(mOnClickListener);
                    mIvPopAdd.setOnClickListener(mOnClickListener);
                    mIvPopReduce.setOnClickListener(mOnClickListener);
                    mTvPopSure.setOnClickListener(mOnClickListener);
                    getDefultSpace();

                }
            }, mIvTypeMore, R.layout.pop_space_layout, false);
        }
        // The same call is used by the popup's confirm and backdrop handlers to close it.
        mPopWindowUtils.showPop(mIvTypeMore);
    }

    /**
     * 获取系统的默认规格
     */
    public void getDefultSpace() {
        // Picks the spec whose id equals space_id, and when there are duplicates the last one
        // wins. space_id must not be null here. If nothing matches, mGoodsSpecsBean keeps its
        // previous value, and a null value sends showMsg down the sold-out path. An empty spec
        // list does nothing.
        if (mGoodsSpecsBeenList.size() > 0) {
            for (int i = 0; i < mGoodsSpecsBeenList.size(); i++) {
                if (space_id.equals(mGoodsSpecsBeenList.get(i).getGoodsSpecId())) {
                    mGoodsSpecsBean = mGoodsSpecsBeenList.get(i);
                }
            }
            showMsg();
        }
    }

    //显示批发的提起来的popwindow
    public void showBpop() {

        // Same structure as showPop, but built on the wholesale layout, which adds tier rows, an
        // editable quantity, buy and add-to-cart buttons, and a watcher on the quantity.
        if (mDataList.size() == 0) {
            ToastUtils.showMsg("没有更多的规格选项");
            return;
        }
        if (mPopWindowUtils == null) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(false, getActivity(), new PopWindowUtils.onViewListener() {
                @Override
                public void getView(final PopupWindow pop, View view, View parent) {
                    mPopRv = (RecyclerView) view.findViewById(R.id.rv_b_pop_space);
                    mIvGoodsPic = (ImageView) view.findViewById(R.id.iv_pop_b_goods_pic);
                    mTvBpopPrice1 = (TextView) view.findViewById(R.id.tv_pop_b_price1);
                    mTvBpopPrice2 = (TextView) view.findViewById(R.id.tv_pop_b_price2);
                    mTvBpopPrice3 = (TextView) view.findViewById(R.id.tv_pop_b_price3);

                    mTvBpopExplain1 = (TextView) view.findViewById(R.id.tv_pop_b_price_explain1);
                    mTvBpopExplain2 = (TextView) view.findViewById(R.id.tv_pop_b_price_explain2);
                    mTvBpopExplain3 = (TextView) view.findViewById(R.id.tv_pop_b_price_explain3);

                    mIvBpopAdd = (ImageView) view.findViewById(R.id.iv_b_pop_add);
                    mIvBpopReduce = (ImageView) view.findViewById(R.id.iv_b_pop_reduce);
                    mTvBpopGoodsNum = (EditText) view.findViewById(R.id.tv_b_pop_goods_num);
                    mTvBpopAllNum = (TextView) view.findViewById(R.id.tv_b_pop_all_goods_num);
                    mTvBpopPrice = (TextView) view.findViewById(R.id.tv_b_pop_price);
                    mTvBbuy = (TextView) view.findViewById(R.id.tv_pop_buy);
                    mTvBAddCar = (TextView) view.findViewById(R.id.tv_pop_add_car);
                    mTvPopStock = (TextView) view.findViewById(R.id.tv_pop_stock);

                    mPopView = view.findViewById(R.id.pop_sealce_view);
                    mSpacePopAdapter = new GoodsSpacePopAdapter(getActivity(), mDataList);
                    mPopRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    mPopRv.setAdapter(mSpacePopAdapter);
                    mSpacePopAdapter.setVhOnItemClickCallBackListener(mVhOnItemClickCallBackListener);

                    ImageLoadUtils.loadImageCenterCrop(getContext(), mIvGoodsPic, mGoodsDetailsNetBean.getGoods_image(), R.mipmap.user_defult_pic);
                    mIvBpopAdd.setOnClickListener(mOnClickListener);
                    mIvBpopReduce.setOnClickListener(mOnClickListener);
                    mTvBbuy.setOnClickListener(mOnClickListener);
                    mTvBAddCar.setOnClickListener(mOnClickListener);
                    mPopView.setOnClickListener(mOnClickListener);
                    getDefultSpace();
                    mTvBpopGoodsNum.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Empty text is ignored. The equality check stops the loop: showMsg
                            // writes goodsNum back into this EditText, which fires onTextChanged
                            // again with the same number. A quantity at or above stock only shows
                            // a toast and is still accepted.
                            if (mTvBpopGoodsNum.getText().toString().length() > 0) {
                                int num = Integer.valueOf(mTvBpopGoodsNum.getText().toString().trim());
                                if (num != goodsNum) {
                                    goodsNum = num;
                                    if (mGoodsSpecsBean != null && goodsNum >= mGoodsSpecsBean.getSpecGoodsStorage()) {
                                        ToastUtils.showMsg("超过库存啦");
                                    }
                                    if (mGoodsSpecsBean != null) {
                                        showMsg();
                                        // Moves the cursor to the end after showMsg has rewritten
                                        // the text.
                                        mTvBpopGoodsNum.setSelection(mTvBpopGoodsNum.length());
                                    }
                                }
                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
            }, mIvTypeMore, R.layout.pop_space_b_layout, true);
        }
        mPopWindowUtils.showPop(mIvTypeMore);
    }


    @Override
    public void bindMoreDataToView(NetBean netBean) {   //评论
        // An empty comment list returns before the stub is inflated, so the section stays hidden.
        showSuccessView();
        if (netBean instanceof GoodsDetailsCommentBean) {
            if (((GoodsDetailsCommentBean) netBean).getData() == null) return;
            if (((GoodsDetailsCommentBean) netBean).getData().getInfo() == null || ((GoodsDetailsCommentBean) netBean).getData().getInfo().size() <= 0)
                return;
            // The adapter is built only from the first non-empty list; later responses update just
            // the total in the header.
            if (mLyComment == null) {
                mSubComment.inflate();
                tvMoreComment = (TextView) getView(R.id.tv_more_comment);
                tvMoreCommentNum = (TextView) getView(R.id.tv_comment_num);
                rv_comment = (RecyclerView) getView(R.id.rv_comment);

                mCommentAdapter = new GoodsCommnetAdapter(getActivity(), ((GoodsDetailsCommentBean) netBean).getData().getInfo());
                rv_comment.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_comment.setAdapter(mCommentAdapter);
                tvMoreComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "more" link posts a GoodsDetailsPage event for the host to handle
                        // instead of opening a screen itself.
                        EventBus.getDefault().post(new GoodsDetailsPage(2));
                    }
                });
            }
            tvMoreCommentNum.setText("用户评论（" + ((GoodsDetailsCommentBean) netBean).getData().getTotal() + "）");
        }

    }

    @OnClick({R.id.ly_more, R.id.ly_type_more, R.id.ly_goods_service, R.id.tv_go_store, R.id.tv_goods_spec, R.id.tv_goods_details, R.id.ly_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_coupon:
                showCouponDialog();
                break;
            case R.id.tv_goods_details:
                // The two tabs switch between the HTML body and the attribute list, highlighting
                // the active tab in the master color.
                mTvGoodsDetails.setTextColor(getResources().getColor(R.color.master_color));
                mTvGoodsSpec.setTextColor(getResources().getColor(R.color.gray_666666));
                if (mWebView.getVisibility() == View.GONE) {
                    mWebView.setVisibility(View.VISIBLE);
                    mRvSpace.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_goods_spec:
                mTvGoodsDetails.setTextColor(getResources().getColor(R.color.gray_666666));
                mTvGoodsSpec.setTextColor(getResources().getColor(R.color.master_color));
                if (mRvSpace.getVisibility() == View.GONE) {
                    mWebView.setVisibility(View.GONE);
                    mRvSpace.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_go_store:
                Bundle bundle = new Bundle();
                // Opens the store page with the brand and store ids of the loaded goods.
                bundle.putString("brandId", mGoodsDetailsNetBean.getBrand_id());
                bundle.putString("storeId", mGoodsDetailsNetBean.getStore_id());
                jumpActivity(bundle, BrandHoemActivity.class);
                break;
            case R.id.ly_type_more:
                // Without spec ids only a toast is shown. If the spec list is not loaded yet, it
                // is requested and the response opens the popup. Otherwise the wholesale popup is
                // chosen whenever saleMap is non-empty.
                if (TextUtils.isEmpty(space_ids)) {
                    ToastUtils.showMsg("没有更多规格选择");
                } else {
                    if (mDataList.size() == 0) {
                        mPersenter.getSpace();
                    } else {
                        if (saleMap == null || saleMap.size() <= 0) {
                            showPop();
                        } else {
                            showBpop();
                        }
                    }
                }
                break;
            case R.id.ly_goods_service:
                // A service_id of 0 means the goods have no service. Nearby stores are requested
                // with the longitude and latitude stored in Hawk, each defaulting to 0.0, and
                // fixed literal arguments.
                if (mGoodsDetailsNetBean.getService_id() == 0) {
                    ToastUtils.showMsg("此商品无服务");
                } else {
                    if (mStoreInfoBeen.size() == 0) {
                        mPersenter.getServiceStore(String.valueOf(mGoodsDetailsNetBean.getService_id()), String.valueOf(Hawk.get("longitude", 0.0d)), String.valueOf(Hawk.get("latitude", 0.0d)), null, "2", "1", "2");
                    } else {
                        showSelectServiceDialog();
                    }
                }
                break;
            case R.id.ly_more:
                showServiceDialog();
                break;
        }
    }


    /**
     * 显示优惠券的dialog
     */
    private void showCouponDialog() {
        // The adapter holds the same mManSongBeanList that bindDataToView fills; each tap toggles
        // the dialog.
        if (mCouponDialog == null) {
            mCouponDialog = new BottomSheetDialog(getContext());
            View view = View.inflate(getContext(), R.layout.dialog_coupon_goods, null);
            mRvCoupon = (RecyclerView) view.findViewById(R.id.rv_coupon);
            mRvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
            mDialogCouponAdapter = new DialogCouponAdapter(getActivity(), mManSongBeanList);
            mRvCoupon.setAdapter(mDialogCouponAdapter);
            mTvCouponDialogSure = (TextView) view.findViewById(R.id.tv_coupon_dialog_sure);
            mTvCouponDialogSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCouponDialog.dismiss();
                }
            });
            mCouponDialog.setContentView(view);
        }
        if (mCouponDialog.isShowing()) {
            mCouponDialog.dismiss();
        } else {
            mCouponDialog.show();
        }

    }

    /**
     * 显示服务的dialog
     */
    private void showServiceDialog() {
        // Built once from its layout; the confirm button and repeated taps both close it.
        if (mServiceDialog == null) {
            mServiceDialog = new BottomSheetDialog(getContext());
            View view = View.inflate(getContext(), R.layout.dialog_serivce_ensure, null);
            mTvServiceDialogSure = (TextView) view.findViewById(R.id.tv_service_dialog_sure);
            mTvServiceDialogSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mServiceDialog.dismiss();
                }
            });
            mServiceDialog.setContentView(view);
        }
        if (mServiceDialog.isShowing()) {
            mServiceDialog.dismiss();
        } else {
            mServiceDialog.show();
        }
    }

    // 显示服务选择店面的dialog
    private void showSelectServiceDialog() {
        // On first build the dialog defaults to "no service", with the store list hidden. The
        // fragment itself handles the three buttons in onClick. Later opens only refresh the
        // adapter, because mStoreInfoBeen may have grown.
        if (mSelectServiceDialog == null) {
            mSelectServiceDialog = new BottomSheetDialog(getContext());
            View view = View.inflate(getContext(), R.layout.dialog_service_store, null);
            mTvNeedService = (TextView) view.findViewById(R.id.tv_need_service);
            mTvNoNeedService = (TextView) view.findViewById(R.id.tv_no_need_service);
            mRvServiceStore = (RecyclerView) view.findViewById(R.id.rv_servive_store);
            mTvServiceStoeSure = (TextView) view.findViewById(R.id.tv_service_store_dialog_sure);
            mlySelectDialog = (LinearLayout) view.findViewById(R.id.ly_select_dialog);
            mDialogAdapter = new DialogStoreAdapter(getActivity(), mStoreInfoBeen);
            mRvServiceStore.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvServiceStore.setAdapter(mDialogAdapter);
            mSelectServiceDialog.setContentView(view);

            mlySelectDialog.setVisibility(View.GONE);
            mTvNoNeedService.setSelected(true);
            mTvNeedService.setOnClickListener(this);
            mTvNoNeedService.setOnClickListener(this);
            mTvServiceStoeSure.setOnClickListener(this);
            mDialogAdapter.setVhOnItemClickListener(onItemClickListener);
        } else {
            mDialogAdapter.notifyDataSetChanged();
        }
        if (mSelectServiceDialog.isShowing()) {
            mSelectServiceDialog.dismiss();
        } else {
            mSelectServiceDialog.show();
        }
    }


    /**
     * 清空规格相关的显示
     */

    public void notAllMsg() {
        // Runs when a spec value is deselected. Zeroing goodsNum and clearing space_id makes
        // buyShop and addShopToCar refuse until a full spec is chosen again. Unlike the sold-out
        // path in showMsg, it does not post sendEventBus.
        goodsPrice = 0;
        if (mTvPopGoodsPrice != null) {
            mTvPopGoodsPrice.setText("￥0.00");
            mTvPopGoodsStock.setText("库存0");
            mTvPopGoodsNum.setText("0");
        }
        if (mTvBpopAllNum != null) {
            mTvPopStock.setText("库存：0");
            mTvBpopPrice.setText("￥ 0.00");
            mTvBpopAllNum.setText("共0件");
        }
        goodsNum = 0;
        space_id = "";
        mTvGoodsInfo.setText("");

        mTvPrice.setText("￥" + DoubleUtils.formatString(goodsPrice));
        if (mTvRobPrice != null) {
            mTvRobPrice.setText("￥" + DoubleUtils.formatString(goodsPrice));
        }
        mLoadDetailsListener.callBack(mTvGoodsInfo.getText().toString().trim());
    }

    private void showMsg() {
        // Takes the sold-out path when no spec is matched or the spec has no name JSON. Prices,
        // stock and quantity are zeroed in whichever popup exists, sendEventBus(0) disables
        // buying, and the label is cleared.
        if (mGoodsSpecsBean == null || TextUtils.isEmpty(mGoodsSpecsBean.getSpecGoodsSpec())) {
            ToastUtils.showMsg("此规格产品已售馨~");
            goodsPrice = 0;
            if (mTvPopGoodsPrice != null) {
                mTvPopGoodsPrice.setText("￥0.00");
                mTvPopGoodsStock.setText("库存0");
                mTvPopGoodsNum.setText("0");
            }
            if (mTvBpopAllNum != null) {
                mTvPopStock.setText("库存：0");
                mTvBpopPrice.setText("￥ 0.00");
                mTvBpopAllNum.setText("共0件");

            }
            sendEventBus(0);

            goodsNum = 0;
            space_id = "";
            mTvGoodsInfo.setText("");

            mTvPrice.setText("￥" + DoubleUtils.formatString(goodsPrice));
            if (mTvRobPrice != null) {
                mTvRobPrice.setText("￥" + DoubleUtils.formatString(goodsPrice));
            }
            mLoadDetailsListener.callBack(mTvGoodsInfo.getText().toString().trim());

            return;
        }
        // A valid spec is bought at least once, so a quantity of 0 left by the sold-out path
        // becomes 1.
        if (goodsNum == 0) goodsNum = 1;

        // In wholesale mode the matched spec's tiers replace bsalePrices and both tier displays
        // refresh. The unit price is the highest tier whose threshold is at most goodsNum, or the
        // spec price below the first tier. Example: spec price 6.0 and tiers (10, 5.0), (50, 4.5),
        // (100, 4.0) with goodsNum 60 give 4.5, and a total of 270.0.
        if (saleMap != null && saleMap.size() > 0) {
            bsalePrices.clear();
            List<SalePrice> specSalePrices = saleMap.get(mGoodsSpecsBean.getGoodsSpecId());
            if (specSalePrices != null) {
                bsalePrices.addAll(specSalePrices);
            }

            showUpAndDownPrice();

            showPopUpAndDownPrice();
            //构建价格
            if (bsalePrices.size() == 0) {
                goodsPrice = mGoodsSpecsBean.getSpecGoodsPrice();
            } else if (bsalePrices.size() == 1) {
                if (bsalePrices.get(0).getPurchaseNum() > goodsNum) {
                    goodsPrice = mGoodsSpecsBean.getSpecGoodsPrice();
                } else {
                    goodsPrice = bsalePrices.get(0).getPurchasePrice();
                }
            } else if (bsalePrices.size() == 2) {
                if (bsalePrices.get(0).getPurchaseNum() > goodsNum) {
                    goodsPrice = mGoodsSpecsBean.getSpecGoodsPrice();
                } else if (bsalePrices.get(0).getPurchaseNum() <= goodsNum && goodsNum < bsalePrices.get(1).getPurchaseNum()) {
                    goodsPrice = bsalePrices.get(0).getPurchasePrice();
                } else {
                    goodsPrice = bsalePrices.get(1).getPurchasePrice();
                }
            } else {
                if (bsalePrices.get(0).getPurchaseNum() > goodsNum) {
                    goodsPrice = mGoodsSpecsBean.getSpecGoodsPrice();
                } else if (bsalePrices.get(0).getPurchaseNum() <= goodsNum && goodsNum < bsalePrices.get(1).getPurchaseNum()) {
                    goodsPrice = bsalePrices.get(0).getPurchasePrice();
                } else if (bsalePrices.get(1).getPurchaseNum() <= goodsNum && goodsNum < bsalePrices.get(2).getPurchaseNum()) {
                    goodsPrice = bsalePrices.get(1).getPurchasePrice();
                } else {
                    goodsPrice = bsalePrices.get(2).getPurchasePrice();
                }
            }
            // This branch writes to the views built by showBpop. Setting the quantity text fires
            // the watcher, which returns at once because the value equals goodsNum.
            mTvBpopGoodsNum.setText("" + goodsNum);

            mTvPopStock.setText("库存：" + mGoodsSpecsBean.getSpecGoodsStorage());
            sendEventBus(mGoodsSpecsBean.getSpecGoodsStorage());

            mTvBpopPrice.setText("￥" + DoubleUtils.formatString(DoubleUtils.formatDouble2(goodsPrice * goodsNum)));
            mTvBpopAllNum.setText("共" + goodsNum + "件");
        } else {
            // When flash-sale data is present and the sale is live, the flash-sale price is
            // charged whatever spec is chosen; an expired sale or plain goods use the spec's own
            // prices.
            if (mDataBean != null) {//秒杀商品
                if (isSeckills == 0) {
                    //活动过期了
                    goodsPrice = (mGoodsSpecsBean.getSpecGoodsPrice());
                    markPrice = (mGoodsSpecsBean.getMarketPrice());
                } else {
                    goodsPrice = DoubleUtils.formatDouble2(Double.valueOf(mDataBean.getSeckillPrice()));
                    markPrice = (mGoodsDetailsNetBean.getGoods_market_price());
                }
            } else {
                goodsPrice = (mGoodsSpecsBean.getSpecGoodsPrice());
                markPrice = (mGoodsSpecsBean.getMarketPrice());
            }
            mTvPopGoodsPrice.setText("￥" + DoubleUtils.formatString(goodsPrice));
            mTvPopGoodsStock.setText("库存" + mGoodsSpecsBean.getSpecGoodsStorage());
            mTvPopGoodsNum.setText("" + goodsNum);
            sendEventBus(mGoodsSpecsBean.getSpecGoodsStorage());
            // Only this branch updates the crossed-out market price on the main page.
            mTvCostPrice.setText("￥" + DoubleUtils.formatString(markPrice));
            mTvCostPrice.getPaint().setFlags(mTvCostPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // space_id follows the matched spec, and the label is built from its name map.
        space_id = mGoodsSpecsBean.getGoodsSpecId();
        // The spec name JSON is read into a map and its values are joined with commas, dropping
        // the trailing one: {"1":"Red","2":"XL"} gives "Red,XL".
        mMap = gson.fromJson(mGoodsSpecsBean.getSpecGoodsSpec(), Map.class);

        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : mMap.entrySet()) {
            sb.append(entry.getValue());
            sb.append(",");
        }
        mTvGoodsInfo.setText(sb.toString());
        mTvGoodsInfo.setText(sb.toString().substring(0, sb.length() - 1));
        mTvPrice.setText("￥" + DoubleUtils.formatString(goodsPrice));
        if (mTvRobPrice != null) {
            mTvRobPrice.setText("￥" + DoubleUtils.formatString(goodsPrice));
        }
        // The host receives the new label on every successful match.
        mLoadDetailsListener.callBack(mTvGoodsInfo.getText().toString().trim());
    }


    private RecyclerView mPopRv;
    /**
     * position[0] is the dimension index and position[1] the value index, with -1 meaning the
     * value was deselected. After a selection, the first spec whose value ids match every selected
     * value becomes current. If none matches, nothing changes.
     */
    VhOnItemClickCallBackListener mVhOnItemClickCallBackListener = new VhOnItemClickCallBackListener() {
        @Override
        public void onItemOnclick(View v, int... position) {
            if (position[1] == -1) {
                mGoodsSpecsBean = null;
                notAllMsg();
            } else {
                selectSpace.put(mDataList.get(position[0]).getSpaceNameId(), mDataList.get(position[0]).getSpaceBeanList().get(position[1]).getSpValueId());
                for (int i = 0; i < mGoodsSpecsBeenList.size(); i++) {
                    if (getPrice(mGoodsSpecsBeenList.get(i)) != null) {
                        //证明选中的规格包含在数据里面了
                        mGoodsSpecsBean = getPrice(mGoodsSpecsBeenList.get(i));
                        showMsg();
                        return;
                    }
                }
            }
        }
    };

    /**
     * 判断是不是以前的规格,如果是返回对应的规格实体类
     */
    public SpaceNetBean.DataBean.GoodsSpecsBean getPrice(SpaceNetBean.DataBean.GoodsSpecsBean goodsSpecInfo) {
        // Returns the spec only if its comma-separated value ids have the same count as
        // selectSpace and contain every selected value, in any order. Example: "3,7" against
        // {a:"3", b:"7"} matches, but against {a:"3"} it returns null because 2 ≠ 1.
        if (TextUtils.isEmpty(goodsSpecInfo.getSpecValueIdStr())) return null;
        String[] spl = goodsSpecInfo.getSpecValueIdStr().split(",");
        if (spl.length != selectSpace.size()) return null;
        Iterator<Map.Entry<String, String>> iterator = selectSpace.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> map = iterator.next();
            if (!Arrays.asList(spl).contains(selectSpace.get(map.getKey()))) {//判断两个数组是不是相同
                return null;
            }
        }
        return goodsSpecInfo;
    }


    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shared by both popups: the plain and wholesale plus, minus and close buttons share
            // cases.
            switch (v.getId()) {
                case R.id.iv_pop_add:
                case R.id.iv_b_pop_add:
                    // Without a matched spec, the quantity is not touched and showMsg is skipped.
                    // At the stock limit a toast is shown, but the display is still refreshed.
                    if (mGoodsSpecsBean == null) {
                        ToastUtils.showMsg("没有此规格商品的库存");
                        break;
                    } else if (goodsNum >= mGoodsSpecsBean.getSpecGoodsStorage()) {
                        ToastUtils.showMsg("超过库存啦");
                    } else {
                        goodsNum = goodsNum + 1;
                    }
                    showMsg();
                    break;
                case R.id.iv_pop_reduce:
                case R.id.iv_b_pop_reduce:
                    // Quantity 1 is the floor for the minus buttons.
                    if (goodsNum == 1) {
                        ToastUtils.showMsg("不能小于1");
                    } else {
                        goodsNum = goodsNum - 1;
                    }
                    showMsg();
                    break;
                case R.id.tv_pop_sure:
                    mPopWindowUtils.showPop(mIvTypeMore);
                    break;
                case R.id.pop_sealce_view:
                    mPopWindowUtils.showPop(mIvTypeMore);
                    break;
                // Buying or adding to the cart runs its own checks first, then the same toggle
                // call closes the popup.
                case R.id.tv_pop_buy:
                    buyShop();
                    mPopWindowUtils.showPop(mIvTypeMore);
                    break;
                case R.id.tv_pop_add_car:
                    addShopToCar();
                    mPopWindowUtils.showPop(mIvTypeMore);
                    break;
            }
        }
    };


    @Override
    public void onClick(View v) {
        // Handles the store dialog buttons. "Need" shows the store list and "no need" hides it;
        // the selection marks on the two buttons follow.
        switch (v.getId()) {
            case R.id.tv_need_service:
                mTvNoNeedService.setSelected(false);
                mTvNeedService.setSelected(true);
                mlySelectDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_no_need_service:
                mTvNoNeedService.setSelected(true);
                mTvNeedService.setSelected(false);
                mlySelectDialog.setVisibility(View.GONE);
                break;
            case R.id.tv_service_store_dialog_sure:
                // Reads the checked store only after the dialog is dismissed.
                if (mSelectServiceDialog.isShowing()) {
                    mSelectServiceDialog.dismiss();
                }
                getStoreId();
                break;

        }
    }

    /**
     * 获取服务中单选店面的id
     */
    private void getStoreId() {
        // The label defaults to "无需服务". If several stores were checked, the last one wins for both
        // the id and the label.
        mTvGoodsService.setText("无需服务");
        for (int i = 0; i < mStoreInfoBeen.size(); i++) {
            if (mStoreInfoBeen.get(i).getStoreInfo().isCheck()) {
                mSelectstoreId = mStoreInfoBeen.get(i).getStoreInfo().getStoreId();
                mTvGoodsService.setText("到" + mStoreInfoBeen.get(i).getStoreInfo().getShop_name() + "服务");
            }
        }
    }

    public void buyShop() {   //购买
        // Checks run in order: default stock of 0 while no spec is matched, then stock 0 or a
        // quantity over stock for the matched spec, then an empty space_id, then a zero quantity.
        // The first failure shows its toast.
        if (mGoodsSpecsBean == null && (mGoodsDetailsNetBean != null && mGoodsDetailsNetBean.getSpec_goods_storage() == 0)) {
            ToastUtils.showMsg("库存不足");
        } else if (mGoodsSpecsBean != null && (mGoodsSpecsBean.getSpecGoodsStorage() == 0 || goodsNum > mGoodsSpecsBean.getSpecGoodsStorage())) {
            ToastUtils.showMsg("库存不足");
        } else if (TextUtils.isEmpty(space_id)) {
            ToastUtils.showMsg("请选择规格后再加入购物车");
        } else if (goodsNum == 0) {
            ToastUtils.showMsg("请添加数量后再加入购物车");
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("dataList", (ArrayList<? extends Parcelable>) getList(BUY_TYPE));
            // The total is passed as a string, so 4.5 × 60 becomes "270.0".
            bundle.putString("money", "" + goodsPrice * goodsNum);
            jumpActivity(bundle, SureOrderActivity.class);
        }

    }


    /**
     * 获取添加商品的list
     */
    public List<ShopCartGoodsDetails> getList(int type) {
        //加入商品和服务
        List<ShopCartGoodsDetails> mCheckList = new ArrayList<>();
        // Each row is created from a freshly obtained Parcel, through the constructor
        // ShopCartGoodsDetails provides, and the Parcel is recycled right away.
        Parcel parcel = Parcel.obtain();
        ShopCartGoodsDetails shopCartGoodsDetails = new ShopCartGoodsDetails(parcel);
        parcel.recycle();
        shopCartGoodsDetails.setGoods_num(goodsNum);
        shopCartGoodsDetails.setGoods_store_price(goodsPrice);
        shopCartGoodsDetails.setStore_id(mGoodsDetailsNetBean.getStore_id());
        shopCartGoodsDetails.setStore_name(mGoodsDetailsNetBean.getStore_name());
        // Goods rows carry 2 and service rows 1, the same codes addShopToCar sends as "type".
        shopCartGoodsDetails.setGoodsOrService(2);
        shopCartGoodsDetails.setGoods_id("" + mGoodsDetailsNetBean.getGoods_id());
        shopCartGoodsDetails.setGoods_image(mGoodsDetailsNetBean.getGoods_image());
        shopCartGoodsDetails.setSpec_id(space_id);
        shopCartGoodsDetails.setGoods_name(mGoodsDetailsNetBean.getGoods_name());
        shopCartGoodsDetails.setIs_groupons(isSeckills);
        shopCartGoodsDetails.setSelectSpecName(mTvGoodsInfo.getText().toString().trim());
        if (!TextUtils.isEmpty(grouponsGoodsId))//秒杀商品
            shopCartGoodsDetails.setGrouponsGoodsId(grouponsGoodsId);

        mCheckList.add(shopCartGoodsDetails);
        //加入服务
        if (mStoreInfoBeen.size() > 0) {
            for (int i = 0; i < mStoreInfoBeen.size(); i++) {
                if (mStoreInfoBeen.get(i).getStoreInfo().isCheck()) {  //准备加入服务
                    Parcel parcel1 = Parcel.obtain();
                    ShopCartGoodsDetails serviceDetails = new ShopCartGoodsDetails(parcel1);
                    parcel1.recycle();
                    serviceDetails.setGoods_num(1);
                    serviceDetails.setGoods_store_price(mStoreInfoBeen.get(i).getPriceList().get(0).getPrice());
                    serviceDetails.setStore_id(mStoreInfoBeen.get(i).getStoreInfo().getStoreId());
                    serviceDetails.setStore_name(mStoreInfoBeen.get(i).getStoreInfo().getShop_name());
                    serviceDetails.setGoodsOrService(1);
                    serviceDetails.setGoods_id(String.valueOf(mStoreInfoBeen.get(i).getPriceList().get(0).getServiceId()));
                    serviceDetails.setGoods_image(mStoreInfoBeen.get(i).getStoreInfo().getLogoURL());
                    mCheckList.add(serviceDetails);
                    if (type == ADD_CAR) {
                        doGreenDao(mStoreInfoBeen.get(i).getPriceList().get(0).getServiceId(), "", mStoreInfoBeen.get(i).getSumPrice(), mStoreInfoBeen.get(i).getStoreInfo().getStoreId(), mStoreInfoBeen.get(i).getStoreInfo().getShop_name(), mStoreInfoBeen.get(i).getStoreInfo().getLogoURL(),
                                1, 1, "到店服务");
                    }
                }
            }
        }
        // The goods row is stored locally only for ADD_CAR, after any service rows.
        if (type == ADD_CAR) {
            doGreenDao(mGoodsDetailsNetBean.getGoods_id(), space_id, goodsPrice, mGoodsDetailsNetBean.getStore_id(), mGoodsDetailsNetBean.getStore_name(),
                    mGoodsDetailsNetBean.getGoods_image(), 2, goodsNum, mGoodsDetailsNetBean.getGoods_name());
        }

        return mCheckList;
    }


    /**
     * 将未登陆改为加入未登陆的list中
     */
    public void doGreenDao(String goods_id, String goods_space_id, double goodsPrice, String store_id, String
            store_name, String goods_pic, int goodoservice, int sgoodsNum, String
                                   goods_name) {
        ShopCartGoodsDb shopCartGoodsDb;
        // Rows are keyed by goods id and spec id; service rows use an empty spec id. An existing
        // row only has its quantity raised (2 + 3 gives 5), and its price and label are left
        // unchanged. Each call shows the success toast and posts both cart events.
        if (GreenDaoUtils.getIntance().select(goods_id, goods_space_id) == null) {
            shopCartGoodsDb = new ShopCartGoodsDb();
            shopCartGoodsDb.setGoods_num(sgoodsNum);
            shopCartGoodsDb.setGoods_store_price(goodsPrice);
            shopCartGoodsDb.setStore_id(store_id);
            shopCartGoodsDb.setStore_name(store_name);
            shopCartGoodsDb.setGoodsOrService(goodoservice);
            shopCartGoodsDb.setGoods_id(goods_id);
            shopCartGoodsDb.setGoods_image(goods_pic);
            shopCartGoodsDb.setSpec_id(goods_space_id);
            shopCartGoodsDb.setGoods_name(goods_name);
            shopCartGoodsDb.setSelectSpecName(mTvGoodsInfo.getText().toString().trim());
            if (!TextUtils.isEmpty(grouponsGoodsId))//秒杀商品
                shopCartGoodsDb.setGrouponsGoodsId(grouponsGoodsId);
            GreenDaoUtils.getIntance().add(shopCartGoodsDb);
        } else {
            shopCartGoodsDb = GreenDaoUtils.getIntance().select(goods_id, goods_space_id);
            shopCartGoodsDb.setGoods_num(shopCartGoodsDb.getGoods_num() + sgoodsNum);
            GreenDaoUtils.getIntance().update(shopCartGoodsDb);
        }
        ToastUtils.showMsg("添加购物车成功");
        EventBus.getDefault().post(new AddShopToCar());
        EventBus.getDefault().post(new UpDateShopCarEventBus());
    }


    /**
     * 加入购物车
     */


    public void addShopToCar() {   //添加购物车
        // Runs the same checks, in the same order, as buyShop.
        if (mGoodsSpecsBean == null && (mGoodsDetailsNetBean != null && mGoodsDetailsNetBean.getSpec_goods_storage() == 0)) {
            ToastUtils.showMsg("库存不足");
        } else if (mGoodsSpecsBean != null && (mGoodsSpecsBean.getSpecGoodsStorage() == 0 || goodsNum > mGoodsSpecsBean.getSpecGoodsStorage())) {
            ToastUtils.showMsg("库存不足");
        } else if (TextUtils.isEmpty(space_id)) {
            ToastUtils.showMsg("请选择规格后再加入购物车");
        } else if (goodsNum == 0) {
            ToastUtils.showMsg("请添加数量后再加入购物车");
        } else {
            // Builds {"all": [...]}, where each array element is a JSON object turned into a
            // string, with service entries first and the goods entry last. Service entries carry
            // goodsNum as their number.
            JSONObject isAll = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("type", "2");
                jsonObject.put("isGroupons", String.valueOf(isSeckills));
                jsonObject.put("number", goodsNum);
                jsonObject.put("goodsId", goods_id);
                jsonObject.put("specId", space_id);
                jsonObject.put("storeId", store_id);
                jsonObject.put("selectSpecName", mTvGoodsInfo.getText().toString().trim());

                if (mStoreInfoBeen.size() > 0) {
                    for (int i = 0; i < mStoreInfoBeen.size(); i++) {
                        if (mStoreInfoBeen.get(i).getStoreInfo().isCheck()) {
                            JSONObject servicrjsonObject = new JSONObject();
                            servicrjsonObject.put("type", "1");
                            servicrjsonObject.put("isGroupons", String.valueOf(isSeckills));
                            servicrjsonObject.put("number", goodsNum);
                            servicrjsonObject.put("serviceId", mStoreInfoBeen.get(i).getPriceList().get(0).getServiceId());
                            servicrjsonObject.put("storeId", mStoreInfoBeen.get(i).getStoreInfo().getStoreId());
                            jsonArray.put(servicrjsonObject.toString());
                        }
                    }
                }

                jsonArray.put(jsonObject.toString());
                isAll.put("all", jsonArray);
                // Without a login token the items go to the local database through
                // getList(ADD_CAR), and the returned list is not used. Otherwise the presenter
                // sends the JSON.
                if (TextUtils.isEmpty(TokenUtils.getToken())) {
                    getList(ADD_CAR);
                } else {
                    mPersenter.addAllShopToCart(isAll.toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown after the base teardown, so no tick runs against views that were
        // released.
        cancleTimer();
    }

    public void showFreight(FreightBean freightBean) {
        // Skips the update once the views are unbound. Template state 1 shows the shipping price,
        // and any other state shows free shipping.
        if (mTvFreight != null) {
            if (freightBean.getData().getTemplateState() == 1) {
                mTvFreight.setText("快递：" + freightBean.getData().getTemplateData().getSprice());
            } else {
                mTvFreight.setText("快递：包邮");
            }
        }
    }


    public void sendEventBus(int num) {
        // One event instance is reused for every post. A count of 0 disables buying, and any other
        // value enables it. The wholesale popup buttons follow only after showBpop has created
        // them.
        if (mBuyGoodsEventBus == null) {
            mBuyGoodsEventBus = new BuyGoodsEventBus();
        }
        if (num == 0) {
            mBuyGoodsEventBus.setEnabled(false);

            if (mTvBAddCar != null) {
                mTvBAddCar.setEnabled(false);
                mTvBbuy.setEnabled(false);
            }
        } else {
            mBuyGoodsEventBus.setEnabled(true);
            if (mTvBAddCar != null) {
                mTvBAddCar.setEnabled(true);
                mTvBbuy.setEnabled(true);
            }
        }
        EventBus.getDefault().post(mBuyGoodsEventBus);
    }

    public void setLoadDetailsListener(LoadDetailsListener loadDetailsListener) {
        mLoadDetailsListener = loadDetailsListener;

    }

    /**
     * Bound from the comment stub on its first inflation in bindMoreDataToView.
     */
    TextView tvMoreComment;
    TextView tvMoreCommentNum;
    RecyclerView rv_comment;

    /**
     * Implemented by the host to mirror the current spec label; it must be set before the first
     * details response.
     */
    public interface LoadDetailsListener {
        void callBack(String dataString);
    }

}
