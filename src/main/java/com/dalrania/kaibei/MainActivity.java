/*
 * Hosts four tabs, switching among them by adding, showing or hiding fragments in one container
 * and marking the matching label selected. Tab changes come from the tab layouts' clicks and from
 * MainBroadcastEventBus events, and both go through the clickTab methods and selectText. On start
 * it asks MainPresenter for contacts and update info, which come back through setCarInfo and
 * updateVersion. On each resume it uploads the locally stored cart, and bindDataToView clears that
 * store when the server answers 200. A Handler and a flag make the back key a press-twice-to-exit
 * gesture, and onDestroy releases the EventBus registration and the Realm opened in initView.
 */
package com.dalrania.kaibei;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BaseFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.ContactsDetailsBean;
import com.dalrania.kaibei.bean.ContactsNetBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.UpdateVerson;
import com.dalrania.kaibei.eventbus.FinishEventBus;
import com.dalrania.kaibei.eventbus.MainBroadcastEventBus;
import com.dalrania.kaibei.greendaodb.ShopCartGoodsDb;
import com.dalrania.kaibei.ui.fragment.MainFragments;
import com.dalrania.kaibei.ui.fragment.MineFragment;
import com.dalrania.kaibei.ui.fragment.ShopCartFragment;
import com.dalrania.kaibei.ui.fragment.StoreFragment;
import com.dalrania.kaibei.ui.presenter.mainPresenter.MainPresenter;
import com.dalrania.kaibei.utils.CommendUtils;
import com.dalrania.kaibei.utils.GreenDaoUtils;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.RealmUitls;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面activity
 */
public class MainActivity extends BaseActivity<NetBean> {

    @Bind(R.id.ly_main)
    LinearLayout mLyMain;
    @Bind(R.id.ly_store)
    LinearLayout mLyStore;
    @Bind(R.id.ly_shop_cart)
    LinearLayout mLyShopCart;
    @Bind(R.id.ly_mine)
    LinearLayout mLyMine;
    @Bind(R.id.tv_main)
    TextView mTvMain;
    @Bind(R.id.tv_store)
    TextView mTvStore;
    @Bind(R.id.tv_shop_cart)
    TextView mTvShopCart;
    @Bind(R.id.tv_mine)
    TextView mTvMine;
    private FragmentManager mManager;
    /**
     * Each tab fragment stays null until its tab is first opened or a tagged instance is found in
     * the fragment manager.
     */
    private MainFragments mMainFragment;
    private StoreFragment mStoreFragment;
    private ShopCartFragment mShopCartFragment;
    private MineFragment mMineFragment;
    private MainPresenter mPresenter;
    /**
     * Labels in tab order 0 to 3, the same indices that selectText, onViewClicked and setPage use.
     */
    private List<TextView> mTextViews;
    private RealmUitls mRealmUitls;
    /**
     * Opened in initView and closed in onDestroy; mRealmUitls reads and writes through this
     * instance.
     */
    private Realm mRealm;
    /**
     * Kept so the popup callback and mOnClickListener can read the latest update info after
     * updateVersion returns.
     */
    private UpdateVerson mUpdateVerson;
    private PopWindowUtils mPopWindowUtils;
    private LinearLayout mLyUpdate;
    private TextView mTvUpdateInfo;
    private ImageView mIvClose;
    private TextView mTvVersionName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar is only requested from API 21 on; older versions keep the
        // default window.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // The presenter is stored as well as returned, since initView, setPage and upToShopCar
        // call it directly.
        mPresenter = new MainPresenter(this);
        return mPresenter;
    }

    @Override
    protected void initView() {
        super.initView();
        mManager = getSupportFragmentManager();
        // Looking up fragments by tag first reuses instances the fragment manager already holds,
        // so clickTabMain shows the existing one instead of adding a duplicate.
        mMainFragment = (MainFragments) mManager.findFragmentByTag("tab_main");
        mStoreFragment = (StoreFragment) mManager.findFragmentByTag("tab_store");
        mShopCartFragment = (ShopCartFragment) mManager.findFragmentByTag("tab_shop_cart");
        mMineFragment = (MineFragment) mManager.findFragmentByTag("tab_mine");
        // The main tab is shown at start, and mTvMain is marked selected below to match.
        clickTabMain();
        showSuccessView();
        mTextViews = new ArrayList<TextView>();
        mTextViews.add(mTvMain);
        mTextViews.add(mTvStore);
        mTextViews.add(mTvShopCart);
        mTextViews.add(mTvMine);
        mTvMain.setSelected(true);
        // Registered here and unregistered in onDestroy; setPage and finishAll only receive events
        // between the two.
        EventBus.getDefault().register(this);
        mRealm = Realm.getDefaultInstance();
        mRealmUitls = new RealmUitls();
        mRealmUitls.setRealm(mRealm);
        // Both requests use mPresenter, so getPresenter must have run before initView.
        mPresenter.getContactsList();
        mPresenter.getUpdateInfo();
    }

    @Override
    public void bindDataToView(NetBean o) {
        // Only the cart upload reports here.
        if (o.getStatus() == 200) {
            GreenDaoUtils.getIntance().dellAll();
        }
    }

    @OnClick({R.id.ly_main, R.id.ly_store, R.id.ly_shop_cart, R.id.ly_mine})
    public void onViewClicked(View view) {
        // Each case switches the fragment, then the label; any other id does nothing.
        switch (view.getId()) {
            case R.id.ly_main:
                clickTabMain();
                selectText(0);
                break;
            case R.id.ly_store:
                clickTabStore();
                selectText(1);
                break;
            case R.id.ly_shop_cart:
                clickTabShopCart();
                selectText(2);
                break;
            case R.id.ly_mine:
                clickTabMine();
                selectText(3);
                break;
        }
    }

    /**
     * 点击首页标签
     */
    private void clickTabMain() {
        // The first open creates the fragment and adds it with the tag initView looks up; later
        // opens only show it.
        FragmentTransaction transaction = mManager.beginTransaction();
        if (mMainFragment == null) {
            mMainFragment = new MainFragments();
            transaction.add(R.id.main_frame, mMainFragment, "tab_main");
        } else {
            showFragment(transaction, mMainFragment);
        }
        // The other three are hidden in the same transaction, so only this tab is visible after
        // the commit.
        hideOtherFragment(transaction, mStoreFragment, mShopCartFragment, mMineFragment);
        // Unlike commit, this does not throw when the activity's state is already saved; the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 点击商店标签
     */
    private void clickTabStore() {
        FragmentTransaction transaction = mManager.beginTransaction();
        if (mStoreFragment == null) {
            mStoreFragment = new StoreFragment();
            transaction.add(R.id.main_frame, mStoreFragment, "tab_store");
        } else {
            showFragment(transaction, mStoreFragment);
        }
        hideOtherFragment(transaction, mMainFragment, mShopCartFragment, mMineFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 点击购物车标签
     */
    private void clickTabShopCart() {
        FragmentTransaction transaction = mManager.beginTransaction();
        if (mShopCartFragment == null) {
            mShopCartFragment = new ShopCartFragment();
            transaction.add(R.id.main_frame, mShopCartFragment, "tab_shop_cart");
        } else {
            showFragment(transaction, mShopCartFragment);
        }
        hideOtherFragment(transaction, mStoreFragment, mMainFragment, mMineFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 点击我的标签
     */
    private void clickTabMine() {
        FragmentTransaction transaction = mManager.beginTransaction();
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
            transaction.add(R.id.main_frame, mMineFragment, "tab_mine");
        } else {
            showFragment(transaction, mMineFragment);
        }
        hideOtherFragment(transaction, mStoreFragment, mShopCartFragment, mMainFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏其他 Fragment
     */
    private void hideOtherFragment(FragmentTransaction mTransaction, BaseFragment... fragments) {
        // Null entries are passed on, and hideFragment skips them, so tabs never opened are
        // ignored.
        for (Fragment fragment : fragments) {
            hideFragment(mTransaction, fragment);
        }
    }

    /**
     * 隐藏fragment
     */
    protected void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        // Fragments not yet created or not added are left alone, since hide acts on an added
        // fragment.
        if (null != fragment && fragment.isAdded()) {
            transaction.hide(fragment);
        }
    }

    /**
     * 显示fragment
     */
    protected void showFragment(FragmentTransaction transaction, Fragment fragment) {
        if (null != fragment) {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                // A fragment that exists but is not added goes back into main_frame, here without
                // a tag.
                transaction.add(R.id.main_frame, fragment);
            }
        }

    }

    /**
     * 选中textview
     *
     * @param whichOne 哪一个
     */
    private void selectText(int whichOne) {
        // Exactly one label ends up selected when whichOne is 0 to 3; any other value deselects
        // all four.
        for (int i = 0; i < mTextViews.size(); i++) {
            if (i == whichOne) {
                mTextViews.get(i).setSelected(true);
            } else {
                mTextViews.get(i).setSelected(false);
            }
        }
    }

    @Subscribe
    public void setPage(MainBroadcastEventBus eventBus) {
        if (null != eventBus) {
            // Index 0 to 3 picks a tab as onViewClicked does; other values change no tab.
            switch (eventBus.getIndex()) {
                case 0://主界面
                    clickTabMain();
                    selectText(0);
                    break;
                case 1://便民
                    clickTabStore();
                    selectText(1);
                    break;
                case 2://购物车
                    clickTabShopCart();
                    selectText(2);
                    break;
                case 3://我的
                    clickTabMine();
                    selectText(3);
                    break;
            }
        }
        // Runs for every event, including a null one or an unknown index, so the default contact
        // is refreshed each time.
        mPresenter.getContactsList();//获取默认联系人
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uploads only with a token and a non-empty local cart; loadAll runs twice here and once
        // more in upToShopCar.
        if (!TextUtils.isEmpty(TokenUtils.getToken()) && GreenDaoUtils.getIntance().loadAll() != null && GreenDaoUtils.getIntance().loadAll().size() > 0) {
            upToShopCar();
        }
    }

    private void upToShopCar() {
        List<ShopCartGoodsDb> mList = GreenDaoUtils.getIntance().loadAll();
        JSONObject isAll = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < mList.size(); i++) {
                // Type 2 entries go as goods with goodsId, specId and selectSpecName; every other
                // type goes as a service with serviceId and no spec fields.
                if (mList.get(i).getGoodsOrService() == 2) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", mList.get(i).getGoodsOrService());
                    // isGroupons is always 0 for these uploads.
                    jsonObject.put("isGroupons", 0);
                    // Quantity is sent as a string, e.g. goods_num 3 becomes "3".
                    jsonObject.put("number", "" + mList.get(i).getGoods_num());
                    jsonObject.put("goodsId", mList.get(i).getGoods_id());
                    jsonObject.put("specId", mList.get(i).getSpec_id());
                    jsonObject.put("storeId", mList.get(i).getStore_id());
                    jsonObject.put("selectSpecName", mList.get(i).getSelectSpecName());
                    // Each item is put as its JSON text, so "all" is an array of strings, not of
                    // nested objects.
                    jsonArray.put(jsonObject.toString());

                } else {
                    JSONObject servicrjsonObject = new JSONObject();
                    servicrjsonObject.put("type", mList.get(i).getGoodsOrService());
                    servicrjsonObject.put("isGroupons", 0);
                    servicrjsonObject.put("number", "" + mList.get(i).getGoods_num());
                    servicrjsonObject.put("serviceId", mList.get(i).getGoods_id());
                    servicrjsonObject.put("storeId", mList.get(i).getStore_id());
                    jsonArray.put(servicrjsonObject.toString());
                }
            }
            isAll.put("all", jsonArray);
            // The local table is cleared in bindDataToView once the server took the upload. A
            // JSONException skips both the upload and the clear.
            mPresenter.addAllShopToCart(isAll.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending back-key reset so the handler does not run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        mRealm.close();
    }

    public void setCarInfo(ContactsNetBean contactsNetBean) {
        // Acts only when data is present and holds at least one page entry.
        if (null != contactsNetBean.getData() && contactsNetBean.getData().getPageData().size() > 0) {
            for (int i = 0; i < contactsNetBean.getData().getPageData().size(); i++) {
                if (contactsNetBean.getData().getPageData().get(i).getIsDefault() == 1) {//如果是默认地址.存到realm
                    // A default entry with an address is stored under goods_address, and one
                    // without under contacts. Each key is updated when a record already exists and
                    // added otherwise. With several defaults, each later one is written after the
                    // earlier ones under the same key.
                    if (!TextUtils.isEmpty(contactsNetBean.getData().getPageData().get(i).getAddress())) {
                        if (mRealmUitls.selectData("goods_address") != null) {
                            mRealmUitls.update(contactsNetBean.getData().getPageData().get(i), "goods_address");
                        } else {
                            mRealmUitls.add(contactsNetBean.getData().getPageData().get(i), "goods_address");
                        }
                    } else {
                        if (mRealmUitls.selectData("contacts") != null) {
                            mRealmUitls.update(contactsNetBean.getData().getPageData().get(i), "contacts");
                        } else {
                            mRealmUitls.add(contactsNetBean.getData().getPageData().get(i), "contacts");
                        }
                    }
                }
            }
        }

    }

    /**
     * 版本更新
     */
    public void updateVersion(UpdateVerson newinfo) {
        this.mUpdateVerson = newinfo;
        // The popup shows only when the server code is higher, e.g. installed 5 and server 6;
        // equal or lower codes do nothing.
        if (CommendUtils.getAppVersionCode(MainActivity.this) < newinfo.getData().getCode()) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(false, this, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow pop, View view, View parent) {
                    // The popup's views are found in its own inflated layout, and both the update
                    // row and the close icon share mOnClickListener.
                    mLyUpdate = (LinearLayout) view.findViewById(R.id.ly_info);
                    mTvUpdateInfo = (TextView) view.findViewById(R.id.tv_info);
                    mIvClose = (ImageView) view.findViewById(R.id.iv_close);
                    mTvVersionName = (TextView) view.findViewById(R.id.tv_version_name);
                    mTvVersionName.setText("V" + mUpdateVerson.getData().getName());
                    mTvUpdateInfo.setText(mUpdateVerson.getData().getDescription());
                    mLyUpdate.setOnClickListener(mOnClickListener);
                    mIvClose.setOnClickListener(mOnClickListener);
                }
            }, mTvStore, R.layout.pop_update, false);
            mPopWindowUtils.showPop(mTvStore, Gravity.CENTER);
        }
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPopWindowUtils.showPop(mTvStore);
            switch (v.getId()) {
                case R.id.ly_info://更新
                    Intent intent = new Intent(MainActivity.this, UpdateService.class);
                    // The download URL reaches UpdateService as the updateurl extra.
                    intent.putExtra("updateurl", mUpdateVerson.getData().getUrl());
                    startService(intent);
                    break;
                case R.id.iv_close://关闭
                    if (mUpdateVerson.getData().getIs_update() == 1) {//强制更新
                        // When the update is mandatory, closing the popup closes this activity
                        // too; otherwise only the showPop call above runs.
                        finish();
                    }
                    break;
            }
        }
    };

    @Subscribe
    public void finishAll(FinishEventBus finishEventBus) {
        finish();
    }

    static final String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * True during the two seconds after a first back press; mHandler resets it.
     */
    private boolean isColse;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Any earlier pending reset is dropped first, so each arming gets a fresh two-second
            // window.
            mHandler.removeCallbacksAndMessages(null);
            // The first press arms the flag and schedules a reset in 2000 ms, and a second press
            // before then finishes. For example, presses at 0 s and 1.5 s exit, while presses at 0
            // s and 3 s show the hint twice.
            if (!isColse) {
                isColse = true;
                mHandler.sendEmptyMessageDelayed(1, 2 * 1000);
                ToastUtils.showMsg("再按一次返回键退出");
            } else {
                finish();
            }
        } else {
            // Other keys keep the default handling and its return value.
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message resets the flag, whatever its what value.
            isColse = false;
        }
    };
}
