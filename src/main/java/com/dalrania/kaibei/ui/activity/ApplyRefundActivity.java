/*
 * Runs the screen where a buyer files a refund or return for an order. Intent extras choose
 * between the goods and service branch and supply the price cap, and the order bean or a passed
 * status string supplies the status label. Refund type and reason are picked from one bottom-sheet
 * wheel that fills the shared mList, and the reasons arrive from the presenter through
 * bindDataToView. Photos are taken or picked through TakePhoto, then cropped, uploaded, and kept
 * both as imageList and as the comma-joined pics string. On confirm the entered amount is checked
 * against the price and sent to the presenter, and a status of 200 in the reply closes the screen.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.demo.pickerview.listener.OnWheelChangedListener;
import com.demo.pickerview.view.WheelView;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.bean.RefundResonBean;
import com.dalrania.kaibei.bean.UpLoadFileBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.adapter.MDdialogAdapter;
import com.dalrania.kaibei.ui.adapter.PicAdapter;
import com.dalrania.kaibei.ui.adapter.wheeladapter.ListWheelTextAdapter;
import com.dalrania.kaibei.ui.presenter.ApplyRefundPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyRefundActivity extends BaseActivity<RefundResonBean> implements OnWheelChangedListener, View.OnClickListener, VhOnItemClickListener , InvokeListener, TakePhoto.TakeResultListener {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_goods_status)
    TextView mTvGoodsStatus;
    @Bind(R.id.tv_service_status)
    TextView mTvServiceStatus;
    @Bind(R.id.tv_refund_type)
    TextView mTvRefundType;
    @Bind(R.id.tv_refund_goods_reason)
    TextView mTvRefundGoodsReason;
    @Bind(R.id.tv_goods_pricee)
    EditText mTvGoodsPricee;
    @Bind(R.id.et_service_price)
    EditText mEtServicePrice;
    @Bind(R.id.et_logistics_price)
    EditText mEtLogisticsPrice;
    @Bind(R.id.et_msg)
    EditText mEtMsg;
    @Bind(R.id.rv_pic)
    RecyclerView mRvPic;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    private ApplyRefundPersenter mPersenter;
    private WheelView mWheelView;
    private ListWheelTextAdapter mWheelAdapter;
    private BottomSheetDialog dialog;
    /**
     * Backs the wheel adapter. It holds either the refund types or the reason texts, depending on
     * which field opened the dialog.
     */
    private List<String> mList = new ArrayList<>();
    private TextView mTvDialogCancle;
    private TextView mTvDialogConfirm;
    private String goodsPrece;
    private String servicePrice;
    private String[] refunds;
    /**
     * Index of the chosen refund type in the wheel. It is sent one-based on submit.
     */
    private int selectType;
    /**
     * 0 when the wheel is picking the refund type, 1 when it is picking a reason. onChanged and
     * onClick both branch on it.
     */
    private int clickType;
    /**
     * Reason beans in the same order as mList while the reason wheel is showing, so a wheel index
     * maps straight to its reason id.
     */
    private List<RefundResonBean.DataBean> mResonList = new ArrayList<>();
    private String reasonId;
    private int resonSelect;
    private String reasonInfo;
    private int applyType;
    private String buyerMessage;
    private String order_id;
    private String status;
    private String shopId;
    private int type;
    OrderModelBean mOrderModelBean;
    private List<String> imageList =new ArrayList<>();
    /**
     * Comma-joined uploaded image URLs, sent on submit and saved across recreation.
     */
    private String pics;
    /**
     * 图片的adapter
     */
    private PicAdapter mPicAdapter;
    private TakePhoto takePhoto;
    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView rvDialog;
    /**
     * 弹框的adapter
     */
    private MDdialogAdapter mDialogAdapter;
    private List<String> dialogList =new ArrayList<>();
    private InvokeParam invokeParam;
    /**
     * Upper limit for the entered amount. It defaults to 0 when the extra is missing.
     */
    private double price;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its own state from the bundle here, together with the activity.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // pics is stored as one comma-joined string, so splitting it on commas rebuilds
            // imageList. For example "a,b" gives two entries.
            pics = savedInstanceState.getString("images");
            if (!TextUtils.isEmpty(pics)) {
                imageList.addAll(Arrays.asList(pics.split(",")));
            }
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("images", pics);
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the TakePhoto call that invoke held back while it waited for permission.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    public BasePresenter getPresenter() {
        // Reads every intent extra here along with the presenter. If an extra is missing, the type
        // and apply type fall back to 1 and the price to 0.
        type = getIntent().getIntExtra("goods_type", 1);
        order_id = getIntent().getStringExtra("order_num");
        price = getIntent().getDoubleExtra("goods_price",0);
        applyType=getIntent().getIntExtra("apply_type",1);
        mOrderModelBean = getIntent().getParcelableExtra("data");
        status = getIntent().getStringExtra("status");
        shopId = getIntent().getStringExtra("shopid");
        mPersenter = new ApplyRefundPersenter(this);
        return mPersenter;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("申请退款");
        // Only one amount field is capped at the price: the goods field when the type is 2, and
        // the service field otherwise. judge reads that same field.
        if (2 == type) {
            mTvGoodsPricee.setHint("请输入不超过" + price + "元");
            mEtServicePrice.setHint("请输入不超过0元");
        } else {
            mEtServicePrice.setHint("请输入不超过" + price + "元");
            mTvGoodsPricee.setHint("请输入不超过0元");
        }
        refunds = getResources().getStringArray(R.array.refund);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(layout);
        mPicAdapter = new PicAdapter(this, imageList);
        mRvPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);

        // A status string from the intent takes precedence. Without one, the label is derived from
        // the order bean.
        if (TextUtils.isEmpty(status)) {
            showOrderStatus();
        } else {
            mTvGoodsStatus.setText(status);
        }
    }


    /**
     * Refund state is checked first, then return state, then order status. For example, a refund
     * state of 0 with a return state of 4 shows the return-state label for 4. Values that none of
     * the first two switches list leave the text unchanged. Any exception, such as a missing order
     * bean, is caught and also leaves the label as it was.
     */
    private void showOrderStatus() {
        try {
            if (mOrderModelBean.getRefundState() > 0) {
                switch (mOrderModelBean.getRefundState()) {
                    case 1:
                        mTvGoodsStatus.setText("申请退款中");
                        break;
                    case 2:
                        mTvGoodsStatus.setText("待收货");
                        break;
                    case 3:
                        mTvGoodsStatus.setText("退款失败");
                        break;
                }
            } else if (mOrderModelBean.getReturnState() > 0) {
                switch (mOrderModelBean.getReturnState()) {
                    case 1:
                        mTvGoodsStatus.setText("申请退货中");
                        break;
                    case 3:
                        mTvGoodsStatus.setText("退货申请失败");
                        break;
                    case 4:
                        mTvGoodsStatus.setText("退货中");
                        break;
                    case 5:
                        mTvGoodsStatus.setText("退货成功");
                        break;
                }
            } else {
                switch (mOrderModelBean.getStatus()) {
                    case 0:
                        mTvGoodsStatus.setText("待付款");
                        break;
                    case 1:
                        mTvGoodsStatus.setText("待服务");
                        break;
                    case 2:
                        mTvGoodsStatus.setText("待收货");
                        break;
                    case -2:
                        mTvGoodsStatus.setText("待发货");
                        break;
                    case 3:
                        mTvGoodsStatus.setText("待评价");
                        break;
                    case 8:
                        mTvGoodsStatus.setText("已取消");
                        break;
                    case 10:
                        mTvGoodsStatus.setText("已完成");
                        break;
                    default:
                        mTvGoodsStatus.setText("");
                        break;
                }
            }
        }catch (Exception e){

        }


    }


    @Override
    public void bindDataToView(RefundResonBean netBean) {
     try{
         mList.clear();
         mResonList.clear();
         mResonList.addAll(netBean.getData());
         for (int i = 0; i < netBean.getData().size(); i++) {
             mList.add(netBean.getData().get(i).getReasonInfo());
         }
         showRefundTypeDialod();

     }catch (Exception e){

    }
    }

    public void isComfirm(NetBean netBean) {
        // Nothing happens unless the status is 200. Then a toast is shown and the screen closes.
        if (netBean.getStatus() == 200) {
            ToastUtils.showMsg("提交成功");
            finish();
        }
    }

    /**
     * Builds the dialog once. The adapter keeps a reference to mList, so later calls only notify
     * it after mList has been refilled. On reuse the reason index resets to 0, and the wheel goes
     * back to the chosen type or to the first reason. Each call flips the dialog between shown and
     * dismissed.
     */
    public void showRefundTypeDialod() {
        if (dialog == null) {
            dialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_recyclerview, null);
            mTvDialogCancle = (TextView) view.findViewById(R.id.tv_dialog_cancle);
            mTvDialogConfirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
            mWheelView = (WheelView) view.findViewById(R.id.wlv);
            mWheelView.addChangingListener(this);
            mWheelAdapter = new ListWheelTextAdapter(this, mList);
            mWheelView.setViewAdapter(mWheelAdapter);
            mTvDialogCancle.setOnClickListener(this);
            mTvDialogConfirm.setOnClickListener(this);
            mWheelView.setVisibleItems(5);
            mWheelView.setCurrentItem(0);
            dialog.setContentView(view);
        } else {
            mWheelAdapter.notifyDataChangedEvent();
            resonSelect = 0;
            mWheelView.setCurrentItem(clickType == 0 ? selectType : resonSelect);
        }
        if (!dialog.isShowing()){
            dialog.show();
        }else {
            dialog.dismiss();
        }
    }


    @OnClick({R.id.tv_confirm, R.id.tv_refund_goods_reason, R.id.tv_refund_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                judge();
                break;
            // Fills the shared list with the fixed refund-type array before showing the wheel.
            case R.id.tv_refund_type:
                mList.clear();
                mList.addAll(Arrays.asList(refunds));
                clickType = 0;
                showRefundTypeDialod();

                break;
            case R.id.tv_refund_goods_reason:
                // The reasons depend on the type. Type index 0 requests list "1" and any other
                // index requests "3". The dialog opens later, in bindDataToView, once the reply
                // arrives.
                clickType = 1;
                if (selectType == 0) {
                    mPersenter.getReason("1");

                } else {
                    mPersenter.getReason("3");

                }

                break;
        }
    }

    /**
     * Shows why the typed amount can't be asked for: above price, or not a number.
     */
    private boolean refusesAmount(String amount) {
        // Double.valueOf throws for text that is not a number, which gives the second toast. For
        // example, "12.5" against a price of 10 is refused, while an amount equal to the price
        // passes.
        try {
            if (Double.valueOf(amount) > price) {
                ToastUtils.showMsg("超额");
                return true;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showMsg("请输入正确金额");
            return true;
        }
        return false;
    }

    /**
     * Reads the goods amount when the type is 2 and the service amount otherwise. An empty amount
     * is sent as "0.00". The type is sent one-based, so index 1 becomes "2". reasonId and
     * reasonInfo stay null unless a reason was confirmed.
     */
    private void judge() {
        goodsPrece = mTvGoodsPricee.getText().toString().trim();
        servicePrice = mEtServicePrice.getText().toString().trim();
        buyerMessage = mEtMsg.getText().toString().trim();

        if (2 == type) {
            if (!TextUtils.isEmpty(goodsPrece)) {
                if (refusesAmount(goodsPrece)) {
                    return;
                }
            } else {
                goodsPrece = "0.00";
            }
            mPersenter.applyReturnGoods(order_id, goodsPrece, String.valueOf(applyType), String.valueOf((selectType + 1)), reasonId, reasonInfo,pics, buyerMessage, shopId);
        } else {
            if (!TextUtils.isEmpty(servicePrice)) {
                if (refusesAmount(servicePrice)) {
                    return;
                }
            } else {
                servicePrice = "0.00";
            }
            mPersenter.applyReturnService(order_id, servicePrice, String.valueOf(applyType), String.valueOf((selectType + 1)), reasonId, reasonInfo,pics, buyerMessage, shopId);
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Selections follow the wheel as it scrolls. When the refund type changes, the chosen
        // reason is cleared and its label reset, because the reason list depends on the type.
        if (clickType == 0) {
            if (selectType != newValue) {
                reasonId = null;
                reasonInfo = null;
                mTvRefundGoodsReason.setText("请选择退款原因");
            }
            selectType = newValue;
        } else {
            resonSelect = newValue;
        }
    }

    @Override
    public void onClick(View v) {
        // Both Cancel and Confirm close the dialog. Only Confirm copies the current selection into
        // the labels and the reason fields.
        dialog.dismiss();
        switch (v.getId()) {
            case R.id.tv_dialog_confirm:
                if (clickType == 0) {
                    mTvRefundType.setText(mList.get(selectType));
                } else {
                    mTvRefundGoodsReason.setText(mList.get(resonSelect));
                    // Index resonSelect is valid for both lists because bindDataToView filled them
                    // in parallel.
                    reasonId = String.valueOf(mResonList.get(resonSelect).getReasonId());
                    reasonInfo = mResonList.get(resonSelect).getReasonInfo();
                }
                break;
        }
    }

    @Override
    public void onItemOnclick(View v, int position) {
        switch (v.getId()) {
            case R.id.iv_pic:
                showTakePhoto();
                break;
            case R.id.iv_pic_delete:
                imageList.remove(position);
                getStringPics();
                mPicAdapter.notifyDataSetChanged();
                break;
            default:
                bottomSheetDialog.dismiss();
                if (position<2){
                    File file=new File(Environment.getExternalStorageDirectory(), "/temp/"+System.currentTimeMillis() + ".jpg");
                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                    Uri imageUri = Uri.fromFile(file);
                    if (position==0){//拍照
                        getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());
                    }else {
                        getTakePhoto().onPickFromGalleryWithCrop(imageUri,getCropOptions());
                    }

                }
                break;
        }
    }


    /**
     * Rebuilds pics from imageList. For example ["a","b"] gives "a,b", and an empty list gives "".
     */
    private void getStringPics() {
        pics ="";
        if (imageList.size()!=0){
            for (int i = 0; i < imageList.size(); i++) {
                if (i == 0) {
                    pics = imageList.get(i);
                } else {
                    pics = pics + "," + imageList.get(i);
                }
            }
        }

    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder=new CropOptions.Builder();
        builder.setOutputX(800).setOutputY(800);
        // Produces an 800 by 800 output and does not use TakePhoto's own crop tool.
        builder.setWithOwnCrop(false);
        return builder.create();
    }
    private void showTakePhoto() {
        dialogList.clear();
        // Refills the list that the sheet's adapter already holds. showDialog then notifies the
        // adapter of the change.
        dialogList.addAll(Arrays.asList(getResources().getStringArray(R.array.dialog_take_phone)));
        showDialog();
    }

    /**
     * Builds the sheet on first use. Later calls toggle its visibility and refresh the rows.
     */
    private void showDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_bottom_layout, null);
            bottomSheetDialog.setContentView(view);
            rvDialog = (RecyclerView) view.findViewById(R.id.rv_dialog);
            mDialogAdapter = new MDdialogAdapter(this, dialogList);
            rvDialog.setLayoutManager(new LinearLayoutManager(this));
            rvDialog.setAdapter(mDialogAdapter);
            mDialogAdapter.setOnItemClickListener(this);
        }
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        } else {
            bottomSheetDialog.show();
        }
        mDialogAdapter.notifyDataSetChanged();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Keeps the pending call only while the check returns WAIT, so that
        // onRequestPermissionsResult can replay it.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the photo from its original path. A failed or cancelled pick does nothing.
        upload(result.getImage().getOriginalPath());

    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }



    /**
     * Posts the file as a multipart part named "multipartFile". On success, domain plus url is
     * appended to both imageList and pics, which keeps the two in the same order so a later delete
     * can rebuild pics.
     */
    public void upload(String path) {
        File file = new File(path);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestFile);

        Net.getMainApiIml().uploadFile(body,new NetSubscriber<UpLoadFileBean>(new SubscriberListener<UpLoadFileBean>(null) {
            @Override
            public void onNext(UpLoadFileBean netBean) {
                imageList.add(netBean.getData().getDomain() + netBean.getData().getUrl());
                mPicAdapter.notifyDataSetChanged();

                if (TextUtils.isEmpty(pics)){
                    pics =netBean.getData().getDomain() + netBean.getData().getUrl();
                }else {
                    pics =pics+","+netBean.getData().getDomain() + netBean.getData().getUrl();
                }
            }
        }));
    }

}
