/*
 * Shows and edits the signed-in user's profile: avatar, nick name, phone and sex. The initial
 * values come from the "user_data" intent extra and the presenter's user-info request, and both
 * network results come back through bindDataToView. Picking a new avatar goes menu → TakePhoto
 * capture or gallery with crop → takeSuccess → upload → bindDataToView with the upload result →
 * presenter modifyPic. Sex changes go straight through the user API from the same bottom-sheet
 * menu, which is shared with the photo menu and told apart by dialogType. Nick name and phone are
 * edited in other screens, and this one hears back through EventBus update events.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.UpLoadFileBean;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.dalrania.kaibei.eventbus.UserInfoEventBus;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.adapter.MDdialogAdapter;
import com.dalrania.kaibei.ui.presenter.userPresenter.UserPersenter;
import com.dalrania.kaibei.ui.view.CusImageView;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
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

/**
 * The three interfaces let this activity receive bottom-sheet item taps, TakePhoto results and
 * TakePhoto's permission checks.
 */
public class SelfInfoActivity extends BaseActivity<NetBean> implements VhOnItemClickListener,
    TakePhoto.TakeResultListener, InvokeListener {

  @Bind(R.id.ly_title)
  TitleLayout mLyTitle;
  @Bind(R.id.iv_head_pic)
  CusImageView mIvHeadPic;
  @Bind(R.id.rl_head_pic)
  RelativeLayout mRlHeadPic;
  @Bind(R.id.tv_nick_name)
  TextView mTvNickName;
  @Bind(R.id.rl_nick_name)
  RelativeLayout mRlNickName;
  @Bind(R.id.tv_phone)
  TextView mTvPhone;
  @Bind(R.id.rl_phone)
  RelativeLayout mRlPhone;
  @Bind(R.id.tv_sex)
  TextView mTvSex;
  @Bind(R.id.rl_sex)
  RelativeLayout mRlSex;

  private TakePhoto takePhoto;
  /**
   * Holds the pending photo call while a permission request is outstanding, so
   * onRequestPermissionsResult can resume it once the user answers.
   */
  private InvokeParam invokeParam;

  /**
   * The same list instance backs the dialog adapter, so clearing and refilling it here changes
   * what the shared bottom sheet shows.
   */
  private List<String> dialogList = new ArrayList<>();
  private BottomSheetDialog bottomSheetDialog;
  private MDdialogAdapter mDialogAdapter;
  private RecyclerView rvDialog;
  /**
   * 0 while the photo menu is open and 1 while the sex menu is open; onItemOnclick reads it to
   * decide what a tapped row means.
   */
  private int dialogType;
  private String[] sex;
  /**
   * Sex code as used by the server (1 or 2 for the two entries), kept so the nick name screen
   * receives it and updated after a successful sex change.
   */
  private int sexIndex;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    // TakePhoto restores its saved state before the base class setup runs, so a pending capture
    // survives the activity being recreated.
    getTakePhoto().onCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    getTakePhoto().onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Camera, gallery and crop results pass through TakePhoto, which then calls takeSuccess,
    // takeFail or takeCancel.
    getTakePhoto().onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Turns the raw grant result into TakePhoto's permission type and lets it resume or abandon
    // the call stored in invokeParam.
    PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(
        requestCode, permissions, grantResults);
    PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_self;
  }

  public TakePhoto getTakePhoto() {
    if (takePhoto == null) {
      // The invocation handler wraps the implementation so each TakePhoto call first goes through
      // invoke below for a permission check; the instance is created once and reused.
      takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
          .bind(new TakePhotoImpl(this, this));
    }
    return takePhoto;
  }

  private UserPersenter mPersenter;
  private UserInfoBean.UserInfo mUserInfo;

  @Override protected void initView() {
    super.initView();
    mUserInfo = getIntent().getParcelableExtra("user_data");
    mLyTitle.setTitle("个人资料");
    // Without the extra the method returns before the EventBus registration below, so update
    // events are not received.
    if (mUserInfo == null) {
      return;
    }
    try {
      mTvPhone.setText(mUserInfo.getPhone());
      if (!TextUtils.isEmpty(mUserInfo.getName())) {
        mTvNickName.setText(mUserInfo.getName());
      }
      ImageLoadUtils.loadImageCenterCrop(this, mIvHeadPic, mUserInfo.getAvatar(),
          R.mipmap.user_defult_pic);
      // The gender code indexes sex_list directly; for example gender 2 shows the third entry of
      // the array.
      sex = getResources().getStringArray(R.array.sex_list);
      sexIndex = mUserInfo.getGender();
      mTvSex.setText(sex[mUserInfo.getGender()]);
    } catch (Exception e) {
    }

    //使用eventbus注册
    EventBus.getDefault().register(this);
  }

  @Override public BasePresenter getPresenter() {
    mPersenter = new UserPersenter(this);
    // Creating the presenter also starts the user-info request, whose result arrives in
    // bindDataToView as a UserInfoBean.
    mPersenter.getUserInfo();
    return mPersenter;
  }

  @Override public void bindDataToView(NetBean netBean) {
    if (netBean instanceof UpLoadFileBean) {
      // The server returns a relative url; it is shown right away by prefixing the base from the
      // kaibei.server system property (or the built-in default), and then the same relative url is
      // saved as the avatar.
      ImageLoadUtils.loadImageCenterCrop(this, mIvHeadPic, System.getProperty("kaibei.server", "http://res.app.example/")
          + ((UpLoadFileBean) netBean).getData().getUrl(), R.mipmap.user_defult_pic);
      showLoadingView();
      mPersenter.modifyPic(((UpLoadFileBean) netBean).getData().getUrl());
    }
    if (netBean instanceof UserInfoBean){
      // Codes 1 and 2 get fixed labels; any other value, including 0, is shown as unknown.
      int sex= ((UserInfoBean) netBean).getData().getSex();
      if (sex == 1) {
        mTvSex.setText("男");
      } else if (sex == 2) {
        mTvSex.setText("女");
      } else {
        mTvSex.setText("未知");
      }
    }
  }

  @OnClick({
      R.id.rl_nick_name, R.id.rl_head_pic, R.id.rl_phone, R.id.rl_sex
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_nick_name:
        Bundle bundle = new Bundle();
        // The current sex code is passed along so the nick name screen can send it with the new
        // name.
        bundle.putInt("sex", sexIndex);
        jumpActivity(bundle, ModifyNickActivity.class);
        break;
      case R.id.rl_head_pic:
        showTakePhoto();
        break;
      case R.id.rl_phone:
        // A user with no phone goes to the screen that adds one; otherwise the current number is
        // passed to the screen that replaces it.
        if (mUserInfo == null || TextUtils.isEmpty(mUserInfo.getPhone())) {
          jumpActivity(null, ModifyPhoneActivity.class);
        } else {
          Bundle replacebundle = new Bundle();
          replacebundle.putString("phone", mUserInfo.getPhone());
          jumpActivity(replacebundle, ReplacePhoneActivity.class);
        }
        break;
      case R.id.rl_sex:
        showSex();
        break;
      default:
        break;
    }
  }

  private void showTakePhoto() {
    dialogList.clear();
    dialogList.addAll(Arrays.asList(getResources().getStringArray(R.array.dialog_take_phone)));
    dialogType = 0;
    showDialog();
  }

  private void showSex() {
    dialogList.clear();
    dialogList.addAll(Arrays.asList(getResources().getStringArray(R.array.dialog_sex)));
    dialogType = 1;
    showDialog();
  }

  /**
   * The dialog, its RecyclerView and its adapter are built on the first call only and then reused
   * for both menus.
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
    // Calling this while the sheet is open closes it instead of reopening it.
    if (bottomSheetDialog.isShowing()) {
      bottomSheetDialog.dismiss();
    } else {
      bottomSheetDialog.show();
    }
    // The adapter is refreshed on every call because showTakePhoto or showSex has just replaced
    // the list contents.
    mDialogAdapter.notifyDataSetChanged();
  }

  @Subscribe public void update(UserInfoEventBus eventBus) {
    // Type 1 carries a new nick name and type 2 a new phone; mUserInfo is updated too, so the
    // phone row's next click passes the new number.
    if (eventBus.getType() == 1) {
      mTvNickName.setText(eventBus.getValue());
      mUserInfo.setName(eventBus.getValue());
    } else if (eventBus.getType() == 2) {
      mTvPhone.setText(eventBus.getValue());
      mUserInfo.setPhone(eventBus.getValue());
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override public void onItemOnclick(View v, final int position) {
    bottomSheetDialog.dismiss();
    // Only the first two rows act; any later position only closes the sheet.
    if (position < 2) {
      //拍照
      if (dialogType == 0) {
        // Each pick gets a new file named by the current time under a temp folder in external
        // storage, and the folder is created first so the crop output can be written.
        File file = new File(Environment.getExternalStorageDirectory(),
            "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // Row 0 opens the camera and row 1 the gallery; both crop into imageUri.
        if (position == 0) {
          getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());
        } else {
          getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions());
        }
      } else {
        // The sex code sent is position + 1, so row 0 sends 1 and row 1 sends 2, matching the
        // codes read in bindDataToView; the current name is sent along with it.
        Net.getUserApiIml()
            .modifyInfo(TokenUtils.getToken(), mUserInfo == null ? null : mUserInfo.getName(),
                position + 1,
                new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(null) {
                  @Override public void onNext(NetBean netBean) {
                    // The label and sexIndex change only when the server answers 200; otherwise
                    // the old value stays on screen.
                    if (netBean.getStatus() == 200) {
                      mTvSex.setText(getResources().getStringArray(R.array.sex_list)[position + 1]);
                      sexIndex = position + 1;
                    }
                  }
                }));
      }
    }
  }

  private CropOptions getCropOptions() {
    CropOptions.Builder builder = new CropOptions.Builder();
    // Crops to 800 × 800 pixels and uses the system cropper rather than the library's own.
    builder.setOutputX(800).setOutputY(800);
    builder.setWithOwnCrop(false);
    return builder.create();
  }

  @Override public void takeSuccess(TResult result) {
    showLoadingView();
    // A loading view is shown here and again when the upload result arrives in bindDataToView.
    upload(result.getImage().getOriginalPath());
  }

  @Override public void takeFail(TResult result, String msg) {
    ToastUtils.showMsg(msg);
  }

  @Override public void takeCancel() {
  }

  /**
   * Sends the file as a multipart part named "multipartFile"; the presenter's reply comes back to
   * bindDataToView as an UpLoadFileBean.
   */
  public void upload(String path) {
    File file = new File(path);
    RequestBody requestFile =
        RequestBody.create(MediaType.parse("multipart/form-data"), file);
    //MultipartFile
    MultipartBody.Part body =
        MultipartBody.Part.createFormData("multipartFile", file.getName(), requestFile);

    mPersenter.upload(body);
  }

  @Override public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
    PermissionManager.TPermissionType type =
        PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
    // Only a WAIT result (permission still being requested) keeps the call for later; a granted or
    // denied check needs nothing stored.
    if (PermissionManager.TPermissionType.WAIT.equals(type)) {
      this.invokeParam = invokeParam;
    }
    return type;
  }
}
