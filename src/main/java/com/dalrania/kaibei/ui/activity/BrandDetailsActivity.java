/*
 * Shows one store's detail page: its brand items, ratings, HTML introduction, qualification images
 * and contact count, plus favourite, share and navigation actions. The presenter is built from the
 * store id in the launch extras, and every server response comes back through bindDataToView. That
 * method dispatches on the response type to fill the views and the lists already handed to the two
 * adapters in initView. Favourite state (isCollect, mCollectId) is set by the query and add/remove
 * responses and read again by the favourite button. Share data built from the first brand item is
 * used by the share dialog and its item clicks.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BrandDetailsBean;
import com.dalrania.kaibei.bean.BrandHomeMessageBean;
import com.dalrania.kaibei.bean.BrandHomeMessageBeanDetail;
import com.dalrania.kaibei.bean.CollectBean;
import com.dalrania.kaibei.bean.ConectionPersonNumBrandBean;
import com.dalrania.kaibei.bean.DelCollectionBean;
import com.dalrania.kaibei.bean.IsCollectAmendBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.eventbus.BrandHoemEventBus;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.adapter.BrandDetailsAdapter;
import com.dalrania.kaibei.ui.adapter.QualificationsAdapter;
import com.dalrania.kaibei.ui.adapter.ShareAdapter;
import com.dalrania.kaibei.ui.presenter.BrandDetailsPresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.TimeUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrandDetailsActivity extends BaseActivity<NetBean> implements View.OnClickListener, VhOnItemClickListener {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.store_deliverycredit)
    RatingBar mStoreDeliverycredit;
    @Bind(R.id.store_desccredit)
    RatingBar mStoreDesccredit;
    @Bind(R.id.store_servicecredit)
    RatingBar mStoreServicecredit;
    @Bind(R.id.regtime)
    TextView mRegtime;
    @Bind(R.id.company_phone)
    TextView mCompanyPhone;
    @Bind(R.id.month_count)
    TextView mMonthCount;
    @Bind(R.id.store_introduce)
    TextView mStoreIntroduce;
    @Bind(R.id.recycle_image)
    RecyclerView mRecycleImage;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.ly_share)
    LinearLayout mLyShare;
    @Bind(R.id.store_class_names)
    TextView mStoreClassNames;
    @Bind(R.id.company_address)
    TextView mCompanyAddress;
    @Bind(R.id.rl_collection)
    RelativeLayout mRlCollection;
    @Bind(R.id.tv_collection)
    TextView mTvCollection;
    @Bind(R.id.web_view)
    WebView mWebView;
    /**
     * Qualification image URLs shown by QualificationsAdapter; bindDataToView clears and refills
     * this same list, then notifies the adapter.
     */
    List<String> mImageList = new ArrayList<>();
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.store_rating_bar)
    RatingBar mTvStoreBar;
    @Bind(R.id.tv_praise_rate)
    TextView mTvPraiseRate;
    @Bind(R.id.tv_dd_collection)
    TextView mTvAddCollection;
    @Bind(R.id.tv_abolish_collection)
    TextView mTvAbolishCollection;
    private PopWindowUtils mPopWindowUtils;
    private TextView mTvPopMain;
    private TextView mTvPopMsg;
    private TextView mTvPopShare;
    private BrandDetailsAdapter mBrandDetailsAdapter;
    private QualificationsAdapter mQualificationsAdapter;
    private BottomSheetDialog mDialog;
    private TextView mTvShareCancle;
    private RecyclerView mShareRv;
    private ShareAdapter mShareAdapter;
    private BrandDetailsPresenter mPresenter;
    /**
     * Favourites id from the last query or add response; delCollection sends it to remove the
     * favourite.
     */
    private String mCollectId;
    /**
     * True while the store is in the user's favourites; decides whether a tap on the favourite
     * button adds or removes.
     */
    private boolean isCollect;
    @Bind(R.id.iv_store_logo)
    ImageView mTvStoreLogo;
    @Bind(R.id.tv_goods_store_title)
    TextView mTvStoreTitle;

    @Bind(R.id.tv_num)
    TextView mTvNum;
    //联系人数量
    private int connectNum;


    /**
     * Brand items shown in the three-column grid; bindDataToView appends to this list and the
     * first entry supplies the title, logo and share content.
     */
    private List<BrandDetailsBean.DataBean.BrandBean> mBrand = new ArrayList<>();
    /**
     * Taken from the "store_Id" launch extra in getPresenter and used for the presenter, the
     * add-favourite request and the share URL.
     */
    private String store_id;
    private String mGoodsImge;
    private String mGoodsName;
    private String mShareUrl;
    BrandHomeMessageBeanDetail mHomeMessageList = new BrandHomeMessageBeanDetail();
    private String phone;

    /**
     * Updates the displayed contact count locally after a favourite is added or removed, so no new
     * count request is needed; true adds one and false removes one. The count never drops below
     * zero: a count of 0 that is decremented becomes -1 and is reset to 0.
     */
    public void setConnectNum(boolean isCollect) {
        if (isCollect) {
            connectNum += 1;
        } else {
            connectNum -= 1;
            if (connectNum < 0) {
                connectNum = 0;
            }
        }
        mTvNum.setText(connectNum + "人");
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        if (netBean instanceof BrandDetailsBean) {
            mBrand.addAll(((BrandDetailsBean) netBean).getData().getBrand());
            mBrandDetailsAdapter.notifyDataSetChanged();
            // With fewer than six brand items (for example five), the "more" view is hidden.
            if (mBrand.size() < 6) {
                tvMore.setVisibility(View.GONE);
            }

            BrandDetailsBean.DataBean.MessageBean message = ((BrandDetailsBean) netBean).getData().getMessage();
            mStoreClassNames.setText(message.getStore_class_names());
            mCompanyAddress.setText(message.getProvinceName() + message.getCityName() + message.getAreaName());
            mCompanyPhone.setText(message.getCompany_phone());
            String regTime = TimeUtils.yearMonthDay(message.getRegtime() + "");
            mRegtime.setText(regTime + "");
            mMonthCount.setText(message.getMonthCount() + "月");
            String qualifications_image = message.getQualifications_image();
            String store_introduce = message.getStore_introduce();
            Log.v("ssss", "后台内容:  " + store_introduce);

            // Wraps the server's introduction fragment in a full UTF-8 HTML page whose style
            // stretches images to the view width and indents and enlarges paragraph text.
            StringBuffer sb = new StringBuffer();
            sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
            sb.append("<meta charset='utf-8'  content='1'></head><style>img{width:100%} body,p{text-indent:2em;font-size:36px!important;}</style><body>");
            sb.append(store_introduce);
            sb.append("</body></html>");

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            WebSettings.LayoutAlgorithm algorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
            webSettings.setLayoutAlgorithm(algorithm);
            webSettings.setUseWideViewPort(true);
            // JavaScript and file access stay off and zoom is disabled, so the introduction
            // renders as static text at the fixed initial scale of 80.
            webSettings.setJavaScriptEnabled(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            mWebView.setInitialScale(80);
            // A null base URL means the markup is loaded as inline data rather than fetched from a
            // page address.
            mWebView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    Log.v("ssss", "后台WEbView JINDU内容:  " + newProgress);

                }
            });

            // The header title and logo come from the first brand item, and so do the share title
            // and thumbnail used later by showDetailsShareDialog.
            if (mBrand != null && mBrand.size() > 0) {
                mTvStoreTitle.setText(mBrand.get(0).getBrand_name());
                //店铺 图标
                ImageLoadUtils.loadImageCenterCrop(this,mTvStoreLogo, mBrand.get(0).getBrand_pic(), R.mipmap.anim_logo0);
                mGoodsName = mBrand.get(0).getBrand_name();
                mGoodsImge = mBrand.get(0).getBrand_pic();
            }
            // Depends on store_id already being read from the intent in getPresenter.
            mShareUrl = "http://sc.shop.example/shopIndex.html?brandSort=" + store_id;

            mStoreServicecredit.setRating(Float.valueOf(message.getStore_servicecredit()));
            mStoreDesccredit.setRating(Float.valueOf(message.getStore_desccredit()));
            mStoreDeliverycredit.setRating(Float.valueOf(message.getStore_deliverycredit()));

            String[] imgs = message.getQualifications_image().split(",");
            for (String num : imgs) {
                System.out.println(num.toString());
            }

            mImageList.clear();
            for (int j = 0; j < imgs.length; j++) {
                String img = imgs[j];
                // Entries without an "http" prefix are treated as relative paths and get the
                // resource host prepended, so "/a.jpg" becomes host + "/a.jpg" while the second
                // entry stays as it is.
                boolean startsWith = img.startsWith("http");
                if (!startsWith) {
                    img = "http://res.shop.example" + img;
                }
                mImageList.add(img);
            }
            mQualificationsAdapter.notifyDataSetChanged();

        }
        if (netBean instanceof BrandHomeMessageBean) {
            mHomeMessageList = ((BrandHomeMessageBean) netBean).getData();
            String store_id = mHomeMessageList.getStore().getStore_id();
            // The praise rate drives both the rating bar and the text, with ".0分" appended, so 4
            // displays as "4.0分".
            mTvStoreBar.setRating(Float.valueOf(mHomeMessageList.getStore().getPraise_rate()));
            mTvPraiseRate.setText(mHomeMessageList.getStore().getPraise_rate() + ".0分");

        }
        if (netBean instanceof IsCollectAmendBean) {
            String favoritesId = ((IsCollectAmendBean) netBean).getData().getFavoritesId();
            // A null favourites id leaves isCollect unchanged, so a store that is not a favourite
            // keeps the add button state from the layout.
            if (((IsCollectAmendBean) netBean).getData().getFavoritesId() != null) {//收藏
                isCollect = true;
                mTvAbolishCollection.setVisibility(View.VISIBLE);
                mTvAddCollection.setVisibility(View.GONE);
                mCollectId = ((IsCollectAmendBean) netBean).getData().getFavoritesId();
            }

        } else if (netBean instanceof CollectBean) {
            // Only status 200 counts as success; otherwise the state, buttons and count stay
            // unchanged.
            if (netBean.getStatus() == 200) {
                isCollect = true;
                // The add response returns the new favourites id, which a later removal needs.
                mCollectId = ((CollectBean) netBean).getData();
                mTvAbolishCollection.setVisibility(View.VISIBLE);
                mTvAddCollection.setVisibility(View.GONE);
                ToastUtils.showMsg(this, "添加收藏成功");
                setConnectNum(true);
                // Posts the new state and id on the default EventBus so subscribers elsewhere can
                // update their copy of this store's favourite status.
                EventBus.getDefault().post(new BrandHoemEventBus(isCollect, mCollectId));

            }
        } else if (netBean instanceof DelCollectionBean) {
            if (netBean.getStatus() == 200) {
                // mCollectId is not cleared here, so the posted event still carries the id that
                // was just removed.
                isCollect = false;
                mTvAbolishCollection.setVisibility(View.GONE);
                mTvAddCollection.setVisibility(View.VISIBLE);
                ToastUtils.showMsg(this, "取消收藏成功");
                setConnectNum(false);
                EventBus.getDefault().post(new BrandHoemEventBus(isCollect, mCollectId));
            }

        }
        if (netBean instanceof ConectionPersonNumBrandBean) {
            // The server count replaces any local value; later favourite changes adjust it through
            // setConnectNum.
            connectNum = ((ConectionPersonNumBrandBean) netBean).getData();
            mTvNum.setText(connectNum + "人");
        }

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_brand_details;
    }

    @Override
    public BasePresenter getPresenter() {
        // Reads the launch extras and builds the presenter here; the extras must be present and
        // carry "store_Id", or store_id stays null for every later request and the share URL.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        store_id = extras.getString("store_Id");
        String brandId = extras.getString("brandId");
        mPresenter = new BrandDetailsPresenter(this, store_id);
        return mPresenter;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("店铺详情");
        // Brand items are laid out three per row, and qualification images scroll in one
        // horizontal row.
        mRecycleList.setLayoutManager(new GridLayoutManager(ContextUtil.getContext(), 3));
        // Both adapters receive the activity's own lists, which bindDataToView later fills before
        // calling notifyDataSetChanged.
        mBrandDetailsAdapter = new BrandDetailsAdapter(this, mBrand);
        mRecycleList.setAdapter(mBrandDetailsAdapter);
        mLyShare.setVisibility(View.VISIBLE);

        mQualificationsAdapter = new QualificationsAdapter(this, mImageList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextUtil.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleImage.setLayoutManager(linearLayoutManager);
        mRecycleImage.setAdapter(mQualificationsAdapter);
    }


    @OnClick({R.id.rl_collection, R.id.ly_share, R.id.ly_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_collection:
                // Favouriting needs a login token; without one the user gets a toast and is sent
                // to LoginActivity, and no request is made.
                String token = TokenUtils.getToken();
                if (!TextUtils.isEmpty(token)) {
                    if (isCollect) {
                        delCollection();
                    } else {
                        addCollection();
                    }
                } else {
                    Intent intent = new Intent();
                    ToastUtils.showMsg("请先登录");
                    intent.setClass(BrandDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ly_share:
                // The popup menu is built once, on the first tap; later taps reuse the same
                // instance and only show it again.
                if (mPopWindowUtils == null) {
                    mPopWindowUtils = PopWindowUtils.getInstance();
                    mPopWindowUtils.general(false, this, new PopWindowUtils.onViewListener() {
                        @Override
                        public void getView(PopupWindow pop, View view, View parent) {

                            mTvPopMain = (TextView) view.findViewById(R.id.tv_pop_main);
                            mTvPopShare = (TextView) view.findViewById(R.id.tv_pop_share);
                            mTvPopMsg = (TextView) view.findViewById(R.id.tv_pop_msg);

                            // The three menu entries route to this activity's onClick.
                            mTvPopMain.setOnClickListener(BrandDetailsActivity.this);
                            mTvPopShare.setOnClickListener(BrandDetailsActivity.this);
                            mTvPopMsg.setOnClickListener(BrandDetailsActivity.this);
                        }
                    }, mLyShare, R.layout.pop_more_word_select, true);

                }
                // Shows the popup below the share bar on every tap.
                mPopWindowUtils.showAsDownViewPop(mLyShare, Gravity.BOTTOM);
                break;


        }
    }

    private void addCollection() {
        //添加收藏
        mPresenter.addCollection(store_id, "1", null);
    }

    private void delCollection() {
        // Uses the id stored by the favourite query or add response.
        mPresenter.delCollection(mCollectId);
    }


    @Override
    public void onClick(View v) {
        // Hides the popup before any action, including the share dialog's cancel button, which
        // also routes here.
        mPopWindowUtils.hidePop();
        switch (v.getId()) {
            case R.id.tv_pop_main://首页
                // For the home and message entries, this page is finished before the target
                // activity is started.
                finish();
                jumpActivity(null, MainActivity.class);
                break;
            case R.id.tv_pop_share://分享
                showDetailsShareDialog();

                break;
            case R.id.tv_pop_msg://消息
                finish();
                jumpActivity(null, MsgActivity.class);
                break;
            case R.id.tv_pop_share_cancle:
                // Reached from the cancel view in the share dialog, which exists by then because
                // showDetailsShareDialog created it.
                mDialog.dismiss();
                break;
        }
    }

    UMWeb umWeb;

    private void showDetailsShareDialog() {
        // The share content is rebuilt on every open from the current URL, title and image; the
        // dialog is built on the first open only.
        umWeb = new UMWeb(mShareUrl);
        umWeb.setTitle(mGoodsName);//标题
        umWeb.setThumb(new UMImage(this, mGoodsImge));  //缩略图
        umWeb.setDescription(mGoodsName);//描述
        if (mDialog == null) {
            // The bottom sheet uses a three-column grid of share targets and sends its cancel
            // click to onClick and its item clicks to onItemOnclick.
            mDialog = new BottomSheetDialog(this);

            View view = View.inflate(this, R.layout.dialog_share_layout, null);

            mTvShareCancle = (TextView) view.findViewById(R.id.tv_pop_share_cancle);
            mShareRv = (RecyclerView) view.findViewById(R.id.rv_share);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            mShareRv.setLayoutManager(gridLayoutManager);
            mShareAdapter = new ShareAdapter(this);
            mShareRv.setAdapter(mShareAdapter);

            mDialog.setContentView(view);
            mTvShareCancle.setOnClickListener(this);
            mShareAdapter.setVhOnItemClickListener(this);
        }
        // Opening the dialog again while it is showing closes it instead.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            mDialog.show();
        }

    }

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
    public void onItemOnclick(View v, int position) {
        // The sheet is closed first, then the chosen position decides the action.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        switch (position) {
            // Positions 0 to 3 share umWeb, which showDetailsShareDialog built from the current
            // URL, title and thumbnail before the sheet could be tapped; each share reports to
            // mUMShareListener.
            case 0: //微信
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener).share();

                break;
            case 1://朋友圈
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener).share();
                break;
            case 2://QQ
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener).share();
                break;
            case 3://QQ空间
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(umWeb)
                        .setCallback(mUMShareListener).share();
                break;
            // Position 4 copies the plain share URL to the clipboard instead of sharing; any other
            // position does nothing.
            case 4://复制链接
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText(mShareUrl);
                ToastUtils.showMsg("已经复制到粘贴板");
                break;

        }

    }

}
