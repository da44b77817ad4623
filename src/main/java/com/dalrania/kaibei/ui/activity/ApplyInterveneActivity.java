/*
 * Screen for applying for intervention on an order: the user picks a reason or types a message,
 * attaches photos, and submits. getPresenter reads goods_type, order_num and store_id from the
 * intent and builds the presenter. Presenter results arrive in bindDataToView: a reason list fills
 * the reason list, and any other response with status 200 replaces the form. Each photo taken
 * through TakePhoto is uploaded, and its returned URL is added to imageList and to the
 * comma-joined pics string. pics is kept across state saving. onItemOnclick handles clicks from
 * the picture, reason and dialog adapters by view id.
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
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.RefundResonBean;
import com.dalrania.kaibei.bean.UpLoadFileBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.adapter.InterveneAdapter;
import com.dalrania.kaibei.ui.adapter.MDdialogAdapter;
import com.dalrania.kaibei.ui.adapter.PicAdapter;
import com.dalrania.kaibei.ui.presenter.ApplyIntervenePersenter;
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

//申请介入
public class ApplyInterveneActivity extends BaseActivity<NetBean> implements TakePhoto.TakeResultListener, VhOnItemClickListener, InvokeListener {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.rv_intervene)
    RecyclerView mRvIntervene;
    @Bind(R.id.et_msg)
    EditText mEtMsg;
    @Bind(R.id.rv_pic)
    RecyclerView mRvPic;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.viewstub)
    ViewStub mViewstub;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    /**
     * Set in getPresenter; getStr submits through it.
     */
    private ApplyIntervenePersenter mPersenter;

    private InterveneAdapter mInterveneAdapter;
    private PicAdapter mPicAdapter;

    /**
     * Uploaded image URLs, handed to PicAdapter in initView. Every change here is followed by
     * notifyDataSetChanged.
     */
    private List<String> imageList = new ArrayList<>();

    private TakePhoto takePhoto;
    /**
     * Stored only when invoke reports WAIT, so onRequestPermissionsResult can continue the pending
     * photo call.
     */
    private InvokeParam invokeParam;  //图片获取需要
    /**
     * Comma-joined image URLs that are sent on submit and saved under "images". Two uploads "a"
     * and "b" give "a,b". The value stays null until the first upload or a restore.
     */
    private String pics;  //图片地址字符串

    private List<String> dialogList = new ArrayList<>();
    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView rvDialog;
    private MDdialogAdapter mDialogAdapter;
    /**
     * Read from goods_type with a default of 2, and sent as a string.
     */
    private int type;
    private String order_id;
    private String store_id;

    /**
     * Reasons from the server, shared with InterveneAdapter. changeData treats the last entry as
     * the free-text option.
     */
    private List<RefundResonBean.DataBean> mResonList = new ArrayList<>();
    private LinearLayout mLayout;
    private String interveneReason;
    /**
     * True while the last reason is checked, so getStr reads the message box again.
     */
    private boolean mMsgReasonSelected;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passes the saved state to TakePhoto, then rebuilds imageList by splitting pics on
        // commas. For example, "a,b" becomes [a, b].
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pics = savedInstanceState.getString("images");
            // Without this check, splitting an empty string would add one empty entry.
            if (!TextUtils.isEmpty(pics)) {
                imageList.addAll(Arrays.asList(pics.split(",")));
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only pics is saved. imageList is rebuilt from it in onCreate.
        outState.putString("images", pics);
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets TakePhoto handle the camera or gallery result, which comes back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant result into a permission type. handlePermissionsResult then uses the
        // stored invokeParam to carry on with the pending pick.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_intervene;
    }

    @Override
    protected void initView() {
        super.initView();

        mLyTitle.setTitle("申请介入");

        LinearLayoutManager layout = new LinearLayoutManager(this);
        // Horizontal strip of photo thumbnails.
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(layout);
        mPicAdapter = new PicAdapter(this, imageList);
        mRvPic.setAdapter(mPicAdapter);

        mInterveneAdapter = new InterveneAdapter(this, mResonList);
        mRvIntervene.setLayoutManager(new LinearLayoutManager(this));
        mRvIntervene.setAdapter(mInterveneAdapter);

        // Both adapters send clicks to onItemOnclick, which tells them apart by the clicked view's
        // id.
        mInterveneAdapter.setOnItemClickListener(this);
        mPicAdapter.setOnItemClickListener(this);

    }

    @Override
    public BasePresenter getPresenter() {
        type = getIntent().getIntExtra("goods_type", 2);
        order_id = getIntent().getStringExtra("order_num");
        store_id = getIntent().getStringExtra("store_id");
        mPersenter = new ApplyIntervenePersenter(this);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

        // The list is refilled in place because InterveneAdapter holds this same list instance.
        if (netBean instanceof RefundResonBean) {
            try {
                mResonList.clear();
                mResonList.addAll(((RefundResonBean) netBean).getData());
                mInterveneAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        } else if (netBean.getStatus() == 200) {
            if (mLayout == null) {
                // A ViewStub can be inflated only once. The mLayout null check stops a later 200
                // response from inflating it again.
                mViewstub.inflate();
                mLayout = (LinearLayout) getView(R.id.info_state);
            }
            // Clearing the scroll view removes the form from the screen.
            mScrollView.removeAllViews();
        }
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        getStr();
    }

    //获取的参数
    private void getStr() {
        // interveneReason is set by changeData. When the last reason is checked, the message box
        // is read at submit time.
        if (mMsgReasonSelected) {
            interveneReason = mEtMsg.getText().toString().trim();
        }
        // If no reason is checked, or the last reason is checked with a blank message, a toast is
        // shown and nothing is sent.
        if (TextUtils.isEmpty(interveneReason)) {
            ToastUtils.showMsg("请输入申请介入原因");
        } else {
            // type goes as a string; the default 2 is sent as "2". pics is null if no photo was
            // ever added.
            mPersenter.applyReturn(order_id, String.valueOf(type), interveneReason, pics, store_id);
        }
    }

    // 获取TakePhoto实例
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created lazily, once. The invocation handler sends each pick call through invoke for
            // a permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    //默认截图
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Output is cropped to 800 by 800. setWithOwnCrop(false) skips TakePhoto's own crop
        // screen.
        builder.setOutputX(800).setOutputY(800);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    //获取照片
    private void showTakePhoto() {
        dialogList.clear();
        // Options are reloaded from the resource array on every request. In onItemOnclick, row 0
        // uses the camera and row 1 the gallery.
        dialogList.addAll(Arrays.asList(getResources().getStringArray(R.array.dialog_take_phone)));
        showDialog();
    }

    //弹出类型选择框
    private void showDialog() {
        // The sheet and its adapter are built once and reused. The adapter keeps dialogList, so
        // refilling that list updates the rows.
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
        // Calling this while the sheet is open closes it instead of showing it again.
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        } else {
            bottomSheetDialog.show();
        }
        mDialogAdapter.notifyDataSetChanged();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a permission request is pending, so the call is kept for
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        //获取照片成功
        upload(result.getImage().getOriginalPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    public void upload(final String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sent as the form field "multipartFile", using the local file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestFile);
        Net.getMainApiIml().uploadFile(body, new NetSubscriber<UpLoadFileBean>(new SubscriberListener<UpLoadFileBean>(null) {
            @Override
            public void onNext(UpLoadFileBean netBean) {
                // The stored URL is domain plus url. For example, domain "d/" and url "x.jpg" give
                // "d/x.jpg". The same value is appended to pics, so "a" becomes "a,d/x.jpg".
                imageList.add(netBean.getData().getDomain() + netBean.getData().getUrl());
                mPicAdapter.notifyDataSetChanged();

                if (TextUtils.isEmpty(pics)) {
                    pics = netBean.getData().getDomain() + netBean.getData().getUrl();
                } else {
                    pics += "," + netBean.getData().getDomain() + netBean.getData().getUrl();
                }
            }
        }));
    }

    // 选择弹出框
    @Override
    public void onItemOnclick(View v, int position) {

        // iv_pic opens the photo dialog, cb_select is a reason checkbox, and iv_pic_delete is a
        // thumbnail's delete button. Any other id is a dialog row.
        switch (v.getId()) {
            case R.id.iv_pic:
                showTakePhoto();
                break;
            case R.id.cb_select:
                changeData(position);
                break;
            case R.id.iv_pic_delete:
                imageList.remove(position);
                // pics is rebuilt after the removal, so the submitted string matches the list
                // shown.
                getStringPics();
                mPicAdapter.notifyDataSetChanged();
                break;
            default:
                bottomSheetDialog.dismiss();
                // Only the first two rows start a pick. Any other row just closes the sheet.
                if (position < 2) {
                    // Target file under "temp" on external storage, named by the current time in
                    // milliseconds. Its folder is created if missing.
                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                    Uri imageUri = Uri.fromFile(file);
                    if (position == 0) {
                        //从摄像头中获取照片，然后剪切
                        getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());
                    } else {
                        //从相册中获取照片，然后剪切不显示自己的剪切界面
                        getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions());
                    }
                }
                break;
        }
    }

    //改变选择条
    private void changeData(int position) {

        // Keeps a single choice: only the clicked position is checked, and interveneReason takes
        // its text. A position outside the list unchecks every reason and leaves interveneReason
        // unchanged.
        for (int i = 0; i < mResonList.size(); i++) {
            if (i == position) {
                mResonList.get(i).setCheck(true);
                interveneReason = mResonList.get(i).getReasonInfo();
            } else {
                mResonList.get(i).setCheck(false);
            }
        }

        // The last reason stands for the free-text message. The text is read when it is selected
        // and again on submit.
        mMsgReasonSelected = position == mResonList.size() - 1;
        // With four reasons, only position 3 reads the message box. It replaces the reason text
        // set in the loop.
        if (position == mResonList.size() - 1) {
            interveneReason = mEtMsg.getText().toString().trim();
        }

        mInterveneAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the string from the list each time. For example, [a, b, c] gives "a,b,c". An empty
     * list leaves "" rather than null.
     */
    private void getStringPics() {
        pics = "";
        if (imageList.size() != 0) {
            for (int i = 0; i < imageList.size(); i++) {
                if (i == 0) {
                    pics = imageList.get(i);
                } else {
                    pics += "," + imageList.get(i);
                }
            }
        }

    }
}
