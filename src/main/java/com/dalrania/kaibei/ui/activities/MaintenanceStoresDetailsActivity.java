/*
 * Shows one maintenance shop's detail page: logo, name, address, hours, average rating,
 * description, service and environment grids, one user comment, and either a booking button or a
 * select-this-store bar. Callers hand over the shop summary and the mode through startActivity,
 * which stores them in static fields read later by setUpViews and onResume. Every onResume asks
 * the home interactor for the shop detail, and onFinished fills the views from the reply. doClick
 * handles navigation, calling the shop, opening all comments, choosing this store by posting bus
 * events, and booking through a confirm dialog. A FinishActivityEvent delivered to the bus
 * subscriber closes the page.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.ShopListModel;
import com.dalrania.kaibei.model.Resp.SubscribeSuccessModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.ShopDetailModel;
import com.dalrania.kaibei.model.event.ChangeOrderStores;
import com.dalrania.kaibei.model.event.FinishActivityEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.ShopDetailServicesLayout;
import com.dalrania.kaibei.ui.bindable.ShopEnvironmentLayout;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.DisplayUtils;
import com.dalrania.kaibei.utils.MapUtils;
import com.dalrania.kaibei.utils.StringUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

import io.nlopez.smartadapters.SmartAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class MaintenanceStoresDetailsActivity extends BaseActivity implements OnFinishedListener<ShopDetailModel> {

    /**
     * Both totals come from the list entity rather than the detail reply. setUpShopBaseInfos
     * divides them to get the average rating.
     */
    private float mTotalScore;
    private float mTotalMember;
    /**
     * Stays null until the first detail reply arrives. The location and phone clicks check it
     * before using it.
     */
    ShopDetailModel.DataEntity model;//商店对象

    /**
     * Static so that startActivity can pass the entity without Intent extras. All instances share
     * it, and the most recent caller's value wins.
     */
    static ShopListModel.DataEntity.PageDataEntity mShopEntity; //商店对象

    /**
     * Shared the same way as mShopEntity. setUpViews reads it to pick which bottom control to
     * show.
     */
    private static boolean mTag = false; //true 显示选择门店  false 显示预约按钮

    @Bind(R.id.shopLogo)
    ImageView mImage;

    @Bind(R.id.shopAddress)
    TextView mShopAddress;

    @Bind(R.id.shopIntroduce)
    TextView mShopIntroduce;

    @Bind(R.id.platformServicesRecyclerView)
    RecyclerView mPlatFormServices;

    @Bind(R.id.shopSubscribe)
    TextView mShopSubscribe;

    @Bind(R.id.environment)
    RecyclerView mEnvironmentRecyclerView;

    @Bind(R.id.bottom)
    RelativeLayout bottom;

    @Bind(R.id.selectCurrentStore)
    TextView mSelectStore;

    @Bind(R.id.seeMoreLayout)
    LinearLayout mSeeMoreLayout;

    @Bind(R.id.commentContainer)
    LinearLayout mCommentContainer;

    @Bind(R.id.shopName_Top)
    TextView shopName;

    @Bind(R.id.shopTime)
    TextView shopTime;

    @Bind(R.id.shopRating_number)
    TextView shopRatingNumber;

    @Bind(R.id.shopeServiceDesc)
    TextView mShopeServiceDesc;

    /**
     * Filled from resources at bind time. It becomes the title of the contact-shop dialog.
     */
    @BindString(R.string.contact_artificia_shop)
    String shopPhoneName;

    @BindString(R.string.artificia_contact_phone)
    String artificia_contact_phone;


    @Bind(R.id.shopPhone)
    ImageView shopPhoneImage;

    @Bind(R.id.detilsRatingBar)
    RatingBar shopRatingBar;

    @Bind(R.id.location_rl)
    RelativeLayout location_rl;
    @Bind(R.id.user_commentView)
    LinearLayout userCommentView;


    /**
     * The statics must be assigned before the Intent starts, because the new instance reads them
     * in setUpViews and onResume. They keep these values until the next call.
     */
    public static void startActivity(Context context, ShopListModel.DataEntity.PageDataEntity entity, boolean tag) {
        mShopEntity = entity;
        mTag = tag;
        context.startActivity(new Intent(context, MaintenanceStoresDetailsActivity.class));
    }

    @Override
    protected void setUpViews() {
        // With no entity both totals stay 0, so setUpShopBaseInfos skips the rating display.
        if (mShopEntity != null) {
            mTotalScore = mShopEntity.getTotalScore();
            mTotalMember = mShopEntity.getTotalMember();
        }
        // Both grids use three columns. The setUp methods later size their heights from the row
        // count.
        mEnvironmentRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPlatFormServices.setLayoutManager(new GridLayoutManager(mContext, 3));
        // true shows the select-store bar and hides booking; false does the reverse.
        if (mTag) {
            mShopSubscribe.setVisibility(View.GONE);
            bottom.setVisibility(View.VISIBLE);
        } else {
            mShopSubscribe.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mShopEntity != null) {
            // This runs on every resume, so returning from another screen fetches the detail
            // again. Passing this activity as the listener routes the reply to onFinished.
            component.getHomeInteractor().getShopDetail(mShopEntity.getId(), this);
        }
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.stores_detail);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shop_details;
    }


    @Override
    public void onFinished(ShopDetailModel items) {

        // Each reply replaces the stored model, and the click handlers then use the newest data.
        model = items.getData();
        //加载图片
        Glide.with(mContext).load(model.getImageUrls())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .placeholder(R.mipmap.mendian_icon)
                .into(mImage);


        setUpShopBaseInfos();


        setUpShopEnvironment();

        //平台服务
        setUpShopPlatformServices();


        // A single comment object is shown inline. A null comment hides the whole comment section.
        ShopDetailModel.DataEntity.CommentListEntity commentList = model.getCommentList();
        if (commentList != null) {
            userCommentView.setVisibility(View.VISIBLE);
            setUpUserComments(commentList);
        } else {
            userCommentView.setVisibility(View.GONE);
        }

    }

    private void setUpUserComments(ShopDetailModel.DataEntity.CommentListEntity comment) {

        // The comment views are not bound fields, so they are looked up by id on each reply.
        TextView score = (TextView) findViewById(R.id.score);
        RatingBar ratingBar = (RatingBar) findViewById(R.id.colorRatingBar);
        TextView phone = (TextView) findViewById(R.id.userPhone);
        TextView commentContent = (TextView) findViewById(R.id.commentContent);
        TextView commentDate = (TextView) findViewById(R.id.commentDate);
        String phoneNumber = "";
        // The first three characters are kept, characters 3 to 6 become "****", and the rest is
        // kept from index 7. For example, 13812345678 becomes 138****5678.
        if (comment.getPhone() != null) {
            // 隐藏手机号第 4 到第 7 位
            phoneNumber = comment.getPhone().substring(0, 3) + "****" + comment.getPhone().substring(7);

        }
        // "##0.0" gives exactly one decimal and at least one integer digit, so 4 prints as "4.0"
        // and 0.5 as "0.5".
        DecimalFormat fnum = new DecimalFormat("##0.0");
        String mTotalNumber = fnum.format(comment.getScore());
        score.setText(mTotalNumber + "分");
        ratingBar.setRating(Float.valueOf(comment.getScore()));
        phone.setText(phoneNumber);
        commentContent.setText(comment.getContent());
        commentDate.setText(comment.getDate());
    }

    private void setUpShopPlatformServices() {
        List<ShopDetailModel.DataEntity.ServiceListEntity> serviceList = model.getServiceList();

        if (serviceList != null && serviceList.size() != 0) {
            LogUtils.d(serviceList.size());
            // The row count is the item count divided by three, rounded up. For 7 services: 7/3 =
            // 2, remainder 1, so 3 rows and a height of 420dp.
            int divisor = serviceList.size() / 3;
            int remainder = serviceList.size() % 3;
            if (remainder > 0) {
                divisor++;
            }
            ViewGroup.LayoutParams lp = mPlatFormServices.getLayoutParams();
            // Fixing the height to rows times 140dp makes the grid tall enough to show every row
            // at once.
            lp.height = DisplayUtils.dp2px(mContext, divisor * 140);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mPlatFormServices.setLayoutParams(lp);
        }
        // Each ServiceListEntity is rendered by a ShopDetailServicesLayout item in the
        // three-column grid.
        SmartAdapter.items(serviceList)
                .map(ShopDetailModel.DataEntity.ServiceListEntity.class, ShopDetailServicesLayout.class)
                .into(mPlatFormServices);
    }

    //店铺设备
    private void setUpShopEnvironment() {
        List<ShopDetailModel.DataEntity.EnvironmentTypeIdsEntity> environmentTypeIds = model.getEnvironmentTypeIds();
        if (environmentTypeIds != null) {
            // Same ceiling division as the service grid, but at 40dp per row. For example, 4 items
            // give 2 rows and a height of 80dp.
            int divisor = environmentTypeIds.size() / 3;
            int remainder = environmentTypeIds.size() % 3;
            if (remainder > 0) {
                divisor++;
            }
            // An empty list leaves the height as the layout defines it, since there are no rows to
            // size for.
            if (environmentTypeIds != null && environmentTypeIds.size() != 0) {
                ViewGroup.LayoutParams lp = mEnvironmentRecyclerView.getLayoutParams();
                lp.height = DisplayUtils.dp2px(mContext, divisor * 40);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mEnvironmentRecyclerView.setLayoutParams(lp);
            }
            // An adapter is attached only when the list is non-null. Each entry is shown by a
            // ShopEnvironmentLayout item.
            SmartAdapter.items(environmentTypeIds)
                    .map(ShopDetailModel.DataEntity.EnvironmentTypeIdsEntity.class, ShopEnvironmentLayout.class)
                    .into(mEnvironmentRecyclerView);
        }
    }

    private void setUpShopBaseInfos() {

        mShopAddress.setText(model.getAdderss());

        shopName.setText(model.getShopName());

        // The average is total score divided by member count; for example, 45 / 10 = 4.5 gives 4.5
        // stars and "4.5分". The member check avoids dividing by zero, which with floats would give
        // NaN or Infinity.
        if (mTotalMember != 0) {

            float totalNumber = mTotalScore / mTotalMember;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            String mTotalNumber = fnum.format(totalNumber);

            shopRatingBar.setRating(totalNumber);

            shopRatingNumber.setText(mTotalNumber + "分");
        }
        String businessHours = model.getBusinessHours();
        // A null value leaves whatever text shopTime already shows.
        if (businessHours != null) {
            shopTime.setText(businessHours);
        }

        // An empty or null description is shown as an empty string.
        mShopIntroduce.setText(TextUtils.isEmpty(model.getDescription()) ? "" : model.getDescription());

        mShopeServiceDesc.setText(model.getBusinessDescription());


    }

    /**
     * The annotation lists the ids whose clicks the binder forwards here. Each case below matches
     * one of them.
     */
    @OnClick({R.id.location_rl, R.id.shopPhone, R.id.seeMoreLayout, R.id.selectCurrentStore, R.id.shopSubscribe})
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.location_rl://导航地址
            {
                // Before the first detail reply model is null, so tapping navigation or phone does
                // nothing.
                if (model != null) {
                    String mShopName = model.getAdderss();
                    double mLongitude = model.getLongitude();
                    double mLatitude = model.getLatitude();
                    MapUtils.startGeo(mContext, mShopName, mLongitude, mLatitude);
                }
            }
            break;
            case R.id.shopPhone: //联系商家
                if (model != null) {
                    showContactShopDialog();
                }
                break;
            case R.id.seeMoreLayout://查看所有评论
                // Uses the id from the static list entity, not from the detail model.
                ShopCommentListActivity.startActivity(mContext,mShopEntity.getId());
                break;
            case R.id.selectCurrentStore://选择更换门店
                // FinishActivityEvent is posted first, telling its subscribers, including this
                // activity's own handler, to close. ChangeOrderStores then carries the chosen shop
                // entity to its subscribers.
                BusProvider.getInstance().post(new FinishActivityEvent());
                BusProvider.getInstance().post(new ChangeOrderStores(mShopEntity));
                finish();
                break;
            case R.id.shopSubscribe://预约
                showAppointmentDialog();
                break;
        }
    }


    /**
     * The dialog shows a notice and two buttons. Cancel only dismisses it, while confirm starts
     * the booking path below.
     */
    private void showAppointmentDialog() {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, 3)
                .setTitleText("")
                .setContentText(getString(R.string.tips_non_self_support))
                .setCancelText(getString(R.string.dialog_cancel))
                .setConfirmText(getString(R.string.confirm))
                .showCancelButton(true);
        sweetAlertDialog.show();

        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        });

        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                // A logged-in user's record is read from Hawk under "USER_INFO" and an order is
                // placed for this shop. On success, the returned order id opens
                // SubscribeSuccessActivity. Users who are not logged in are sent to the login
                // screen, and the booking is not placed.
                if (isLogin()) {
                    UserLoginModel.DataEntity loginModel = (UserLoginModel.DataEntity) Hawk.get("USER_INFO");
                    component.getOrderInteactor().inertOtherOrder(loginModel.getUserId(), loginModel.getPhone(), mShopEntity.getId(), new OnFinishedListener<SubscribeSuccessModel>() {
                        @Override
                        public void onFinished(SubscribeSuccessModel items) {
                            SubscribeSuccessActivity.startActivity(mContext, items.getData().getId());
                        }
                    });
                } else {
                    UserNormalLoginActivity.startAct(mContext);
                }
            }
        });
    }

    private void showContactShopDialog() {
        // Builds a centered, full-width, cancelable dialog from its own layout. Its views are
        // looked up after show().
        View contentView = View.inflate(mContext, R.layout.dialog_artificia_service, null);
        ViewHolder holder = new ViewHolder(contentView);
        final DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(holder)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        dialog.show();
        TextView dialog_Title = (TextView) dialog
                .findViewById(R.id.title_text);
        dialog_Title.setText(shopPhoneName);

        TextView dialog_content_tv = (TextView) dialog.findViewById(R.id.dialog_content_tv);
        // The fixed prefix and the shop phone, marked through StringUtil.strToRed, are joined and
        // parsed as HTML, so the markup from strToRed is rendered rather than shown as text.
        dialog_content_tv.setText(Html.fromHtml(artificia_contact_phone + StringUtil.strToRed(model.getPhone())));

        dialog.findViewById(R.id.cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL places the call directly instead of opening the dialer, which on
                // Android requires the CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + model.getPhone()));
                startActivity(intent);
            }
        });
    }

    /**
     * Otto delivers each posted FinishActivityEvent here, including the one this activity posts
     * itself when a store is selected.
     */
    @Subscribe
    public void subsrcibeFinishActivity(FinishActivityEvent event) {
        finish();
    }
}
