/*
 * Collects return-shipment details for a refund. The presenter, built from the intent's refundId,
 * supplies the return address that bindDataToView shows. The user picks a courier, whose id and
 * name arrive as an event-bus message, types a tracking number and may attach a photo taken or
 * picked through the TakePhoto helper. The photo is uploaded at once: uploadingPath marks the
 * pending upload and pics receives the server address, and getStrs refuses to submit while an
 * upload is pending. On a 200 response returnInfo posts a refresh event and closes the screen.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ReturnAddressBean;
import com.dalrania.kaibei.bean.UpLoadFileBean;
import com.dalrania.kaibei.eventbus.LogisticsEventBus;
import com.dalrania.kaibei.eventbus.RefreshAfterBuy;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.adapter.MDdialogAdapter;
import com.dalrania.kaibei.ui.presenter.ReturnGoodsPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ImageLoadUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnGoodsActivity extends BaseActivity<NetBean> implements VhOnItemClickListener, InvokeListener, TakePhoto.TakeResultListener {


    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.et_user_name)
    EditText mEtUserName;
    @Bind(R.id.et_address)
    EditText mEtAddress;
    @Bind(R.id.tv_logistice_company)
    TextView mTvLogisticeCompany;
    @Bind(R.id.et_logistics_num)
    EditText mEtLogisticsNum;
    @Bind(R.id.iv_pic)
    ImageView mIvPic;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    /**
     * Set as a side effect of getPresenter, together with refundId.
     */
    private ReturnGoodsPersenter mPersenter;
    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView rvDialog;
    private MDdialogAdapter mDialogAdapter;
    /**
     * The dialog adapter keeps this same list instance, so showTakePhoto refills it in place
     * instead of replacing it.
     */
    private List<String> dialogList = new ArrayList<>();
    private String refundId;
    private TakePhoto takePhoto;
    /**
     * Held only while a permission request is pending, so that onRequestPermissionsResult can
     * resume the photo call it belongs to.
     */
    private InvokeParam invokeParam;
    /**
     * Remote address of the uploaded photo; it is what gets submitted, and it is null until an
     * upload succeeds.
     */
    private String pics;
    /**
     * Local path of the upload whose response is still awaited, or null when none is.
     */
    private String uploadingPath;
    private String expressId;
    private String expressName;

    private String invoiceNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The photo helper restores its own state before the base class runs, and pics is read
        // back from the key written in onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pics = savedInstanceState.getString("images");
        }
        super.onCreate(savedInstanceState);
        // mLyTitle is used only after super.onCreate, so the views must be bound by then.
        mLyTitle.setTitle("退货");
        // Registered here and unregistered in onDestroy, so onMainEvent receives events only
        // during the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the views can be changed directly. The stored id and name
     * are what getStrs checks and submits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(LogisticsEventBus bus) {
        expressId = bus.getExpressId();
        expressName = bus.geteName();
        mTvLogisticeCompany.setText(expressName);
        mTvLogisticeCompany.setTextColor(Color.BLACK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("images", pics);
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding lets the photo helper pick up camera, gallery and crop results and report
        // them through takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw result into a permission type. handlePermissionsResult then continues or
        // drops the call kept in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_goods;
    }

    @Override
    public BasePresenter getPresenter() {

        // refundId is read here rather than in onCreate, so it stays null until the base class
        // asks for the presenter.
        refundId = getIntent().getStringExtra("refundId");
        mPersenter = new ReturnGoodsPersenter(this, refundId);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean datas) {
        if (datas instanceof ReturnAddressBean) {
            ReturnAddressBean.DataBean data = ((ReturnAddressBean) datas).getData();
            if (data != null) {
                mEtUserName.setText(data.getCompany());
                // Prefers the mobile number and falls back to the landline when the mobile is null
                // or empty.
                if (!TextUtils.isEmpty(data.getMobphone())) {
                    mEtPhone.setText(data.getMobphone());
                } else {
                    mEtPhone.setText(data.getTelphone());
                }
                // Area and street address are joined with no separator between them.
                mEtAddress.setText(data.getAreaInfo() + data.getAddress());
            }
        }
    }

    @Override
    public void onItemOnclick(View v, int position) {
        bottomSheetDialog.dismiss();
        // Position 0 starts the camera and 1 the gallery; any later position only closes the
        // dialog.
        if (position < 2) {
            // Each pick writes to a new file named by the current time under a temp folder on
            // external storage, and creates that folder first when needed.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            Uri imageUri = Uri.fromFile(file);
            if (position == 0)
                getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());
            else
                getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions());
        }
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once and reused. The invocation handler routes each call through invoke,
            // which checks permissions before the real TakePhotoImpl runs.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        int size = 800;
        // Output is fixed at 800 by 800 pixels, and the helper is told not to use its own crop
        // screen.
        builder.setOutputX(size).setOutputY(size);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    private void showTakePhoto() {
        dialogList.clear();
        dialogList.addAll(Arrays.asList(getResources()
                .getStringArray(R.array.dialog_take_phone)));
        showDialog();
    }

    /**
     * The dialog, its list and its adapter are built on first use and kept. Each later call
     * toggles the dialog and then tells the adapter the list may have changed.
     */
    private void showDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            View view_dialog = View.inflate(this, R.layout.dialog_bottom_layout, null);
            bottomSheetDialog.setContentView(view_dialog);
            rvDialog = (RecyclerView) view_dialog.findViewById(R.id.rv_dialog);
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
        // Only a WAIT result is kept, because that call must be replayed once the user answers the
        // permission prompt.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // pics is set only when the upload response arrives. Submitting is held back until then.
        upload(result.getImage().getOriginalPath());
        // The preview shows the local file at once, while pics stays null until the upload
        // finishes.
        ImageLoadUtils.loadImageCenterCrop(this, mIvPic, result.getImage().getOriginalPath(), R.mipmap.user_defult_pic);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Starting a new upload clears pics and records name as the current upload, so a photo picked
     * earlier cannot be submitted in its place.
     */
    public void upload(final String name) {
        uploadingPath = name;
        pics = null;
        final File file = new File(name);
        RequestBody fileRqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part partBody =
                MultipartBody.Part.createFormData("multipartFile", file.getName(), fileRqBody);
        Net.getMainApiIml().uploadFile(partBody, new NetSubscriber<UpLoadFileBean>(new SubscriberListener<UpLoadFileBean>(null) {
            @Override
            public void onNext(UpLoadFileBean upLoadFileBean) {
                // Only the latest upload may set pics. For example, the user picks A and then B,
                // and A's response comes back first: uploadingPath is now B's path, so A's address
                // is dropped.
                if (name.equals(uploadingPath)) {
                    // The domain and the relative url are joined to form the full address.
                    pics = upLoadFileBean.getData().getDomain() + upLoadFileBean.getData().getUrl();
                    uploadingPath = null;
                }
            }

            // A failed upload no longer holds back submitting.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Follows the same rule as onNext, so a stale failure cannot clear a newer
                // upload's pending mark.
                if (name.equals(uploadingPath)) {
                    uploadingPath = null;
                }
            }
        }));
    }


    @OnClick({R.id.iv_pic, R.id.tv_confirm, R.id.tv_logistice_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                showTakePhoto();
                break;
            case R.id.tv_confirm:
                getStrs();
                break;
            case R.id.tv_logistice_company:
                // Opens the courier list; the user's choice comes back through onMainEvent.
                jumpActivity(null, LogisticsActivity.class);
                break;
        }
    }

    /**
     * Checks run in order: courier chosen, tracking number entered, no upload pending. The first
     * failing check shows a message and stops. pics may still be null when no photo was attached.
     */
    private void getStrs() {

        if (TextUtils.isEmpty(expressId)) {
            ToastUtils.showMsg("请选择快递公司");
        } else {
            invoiceNo = mEtLogisticsNum.getText().toString();

            if (TextUtils.isEmpty(invoiceNo)) {
                ToastUtils.showMsg("请输入运单号");
            } else if (uploadingPath != null) {
                ToastUtils.showMsg("图片上传中，请稍候");
            } else {
                mPersenter.writeReturnInfo(refundId, expressId, expressName, invoiceNo, pics);
            }

        }

    }

    public void returnInfo(NetBean netBean) {

        // Any other status does nothing here, which leaves the form open for another try.
        if (netBean.getStatus() == 200) {
            ToastUtils.showMsg("提交成功");
            // Tells other subscribers to reload their data.
            EventBus.getDefault().post(new RefreshAfterBuy());
            finish();
        }
    }
}
