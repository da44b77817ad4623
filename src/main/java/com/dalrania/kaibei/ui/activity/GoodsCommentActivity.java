/*
 * Lets the user rate an order, write a comment and attach photos, then submits it through
 * GoodsCommentPresenter. The intent's type picks which of two rating sections is inflated: type 2
 * gives store, goods and logistics bars, and anything else gives service quality, environment and
 * attitude bars. Photos come from the TakePhoto library through a bottom-sheet menu and are
 * uploaded one at a time. Each returned address is added both to imageList, which the thumbnail
 * adapter shows, and to the comma-joined pics string that is submitted and saved across
 * recreation. onItemOnclick serves both the thumbnail list and the menu, telling them apart by the
 * clicked view id.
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
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.UpLoadFileBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.adapter.MDdialogAdapter;
import com.dalrania.kaibei.ui.adapter.PicAdapter;
import com.dalrania.kaibei.ui.presenter.GoodsCommentPresenter;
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

public class GoodsCommentActivity extends BaseActivity<NetBean> implements VhOnItemClickListener, TakePhoto.TakeResultListener, InvokeListener, View.OnClickListener {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.sub_goods_comment)
    ViewStub mSubGoodsComment;
    @Bind(R.id.sub_service_comment)
    ViewStub mSubServiceComment;
    @Bind(R.id.rv_pic)
    RecyclerView mRvPic;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;

    private GoodsCommentPresenter mPresenter;

    /**
     * Chooses the rating section; it is 0 until getPresenter reads it, and 0 would select the
     * non-goods branch.
     */
    private int type;
    private String orderId;
    private RatingBar rbStore;
    private RatingBar rbGoods;
    private RatingBar rbLogistice;
    private RatingBar rbServiceQuality;
    private RatingBar rbStoeEmvoirMent;
    private RatingBar rbServceAttitude;
    private String etMsg;
    private MDdialogAdapter mDialogAdapter;
    private BottomSheetDialog bottomSheetDialog;
    private PicAdapter mPicAdapter;
    private List<String> imageList = new ArrayList<>();
    private List<String> dialogList = new ArrayList<>();
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private RecyclerView rvDialog;

    /**
     * Comma-joined photo addresses in imageList order, e.g. A,B; this string is submitted and
     * saved in the instance state.
     */
    private String pics;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confir_comment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its own state from the same bundle this activity saves into in
        // onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);

        // The photo list is rebuilt from pics before super.onCreate runs; for example A,B becomes
        // [A, B].
        if (savedInstanceState != null) {
            pics=savedInstanceState.getString("images");
            if (!TextUtils.isEmpty(pics)) {
                imageList.addAll(Arrays.asList(pics.split(",")));
            }
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("images",pics);
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture, gallery and crop results are forwarded to TakePhoto, which reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("评价");

        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(layout);

        mPicAdapter = new PicAdapter(this, imageList);
        mRvPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
        mTvConfirm.setOnClickListener(this);

        // Only one stub is inflated, so only three of the six rating fields are set; getView is
        // called after inflate because those bars exist only then.
        if (type == 2) {
            mSubGoodsComment.inflate();
            rbStore = (RatingBar) getView(R.id.store_rating_bar);
            rbGoods = (RatingBar) getView(R.id.goods_rating_bar);
            rbLogistice = (RatingBar) getView(R.id.logistice_rating_bar);
        } else {
            mSubServiceComment.inflate();
            rbServiceQuality = (RatingBar) getView(R.id.srrvice_quality_rating_bar);
            rbStoeEmvoirMent = (RatingBar) getView(R.id.store_emviroment_rating_bar);
            rbServceAttitude = (RatingBar) getView(R.id.service_attitude_rating_bar);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // A missing extra gives type 2, the goods section; orderId is null when its extra is
        // absent.
        type = getIntent().getIntExtra("type",2);
        orderId = getIntent().getStringExtra("orderid");
        return mPresenter = new GoodsCommentPresenter(this);
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // Only status 200 shows the success message and closes the screen; any other status leaves
        // the form as it is.
        if (netBean.getStatus() == 200) {
            ToastUtils.showMsg("提交成功");
            finish();
        }
    }

    public TakePhoto getTakePhoto() {
        // Created lazily and once; the invocation handler wraps the implementation so its calls
        // first pass through invoke for the permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();

        // Crops are requested at an output size of 800 by 800.
        builder.setOutputX(800).setOutputY(800);
        builder.setWithOwnCrop(false);

        return builder.create();
    }

    private void showTakePhoto() {
        // The menu entries are reloaded into the same list object the dialog adapter holds, so
        // notifyDataSetChanged in showDialog picks them up.
        dialogList.clear();
        dialogList.addAll(Arrays.asList(getResources().getStringArray(R.array.dialog_take_phone)));
        showDialog();
    }

    private void showDialog() {
        // The dialog, its list and its adapter are built on first use and reused; later calls only
        // toggle visibility.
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
    public void onItemOnclick(View v, int position) {
        File file;
        // Clicks from PicAdapter and MDdialogAdapter both land here; any view that is not a
        // thumbnail image or delete icon is treated as a menu row.
        switch (v.getId()) {
            case R.id.iv_pic:
                showTakePhoto();
                break;
            case R.id.iv_pic_delete:
                // Removing a photo rebuilds pics from imageList so the submitted string matches
                // the thumbnails.
                imageList.remove(position);

                getStringPics();

                mPicAdapter.notifyDataSetChanged();
                break;
            default:
                bottomSheetDialog.dismiss();
                Uri imageUri;
                // Menu row 0 captures and row 1 picks from the gallery; any later row only closes
                // the dialog. Both paths crop into a new file named by the current time, in a temp
                // folder on external storage.
                if (position < 2) {
                    file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                    // The parent folder is created when missing so the crop output has a place to
                    // be written.
                    if (!file.getParentFile().exists())
                        file.getParentFile().mkdirs();
                    imageUri = Uri.fromFile(file);
                    if (position == 0) {//拍照
                        getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());
                    } else {//相册
                        getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions());
                    }

                }
                break;
        }

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the check must wait for the user, the parameters are kept so
        // onRequestPermissionsResult can hand them back to PermissionManager to resume the call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The image's original path is uploaded; failure and cancel add nothing.
        upload(result.getImage().getOriginalPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    public void upload(String path) {
        File file = new File(path);
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

// MultipartBody.Part  和后端约定好Key，这里的partName是用multipartFile
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("multipartFile", file.getName(), requestFile);
        // On success the server's domain and url are joined into one address, e.g. domain D and
        // url u give Du. That address is appended to imageList and to pics: empty pics becomes Du,
        // and A becomes A,Du.
        Net.getMainApiIml().uploadFile(body,
        new NetSubscriber<>(new SubscriberListener<UpLoadFileBean>(null) {
            @Override
            public void onNext(UpLoadFileBean netBean) {
                imageList.add(netBean.getData().getDomain()+ netBean.getData().getUrl());
                mPicAdapter.notifyDataSetChanged();
                if (TextUtils.isEmpty(pics)) {
                    pics = netBean.getData().getDomain()+netBean.getData().getUrl();
                }else {
                    pics = pics + "," + netBean.getData().getDomain()+netBean.getData().getUrl();
                }
            }
        }));
    }

    private void getStringPics() {
        // pics is reset first, so an empty imageList leaves it empty; [A, B, C] gives A,B,C.
        pics = "";
        if (imageList.size() == 0) {
            return;
        }else {
            for (int i = 0; i < imageList.size(); i++) {
                if (i == 0) {
                    pics = imageList.get(i);
                } else {
                    pics = pics + "," + imageList.get(i);
                }
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the confirm button is registered with this listener in initView.
            case R.id.tv_confirm:
                getInfo();
                break;
            default:

                break;
        }
    }

    private void getInfo() {
        etMsg = mEtContent.getText().toString();
        // An empty comment stops submission with a message before any rating is read.
        if (TextUtils.isEmpty(etMsg)) {
            ToastUtils.showMsg("请填写评价内容");
            return;
        }

        // Ratings are cut to whole numbers, so 4.5 stars sends 4; the three values follow the
        // order of the section chosen by type.
        int souce1,souce2,souce3;

        if (type == 2) {
             souce1 = (int) rbStore.getRating();
             souce2 = (int) rbGoods.getRating();
             souce3 = (int) rbLogistice.getRating();
        }else {
             souce1 = (int) rbServiceQuality.getRating();
             souce2 = (int) rbStoeEmvoirMent.getRating();
             souce3 = (int) rbServceAttitude.getRating();
        }

        // orderId and pics go with the text, then the three scores as strings and a fixed final
        // value of 0.
        mPresenter.comment(
                orderId,pics, etMsg,
                String.valueOf(souce1),
                String.valueOf(souce2),
                String.valueOf(souce3),
                "0");
    }
}
