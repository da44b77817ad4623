/*
 * Lists a store's services, lets the user tick several, shows the running totals, and lets them
 * order or call the store. getPresenter reads the store id, name and phone from the launching
 * intent and creates the presenter, whose result arrives in bindDataToView and fills the shared
 * service list. Tapping a row's select area flips its flag, and reckon recomputes both totals. The
 * buy button relies on the price total: it turns the ticked services into order lines and opens
 * the order confirmation screen, or opens the login screen when no token is stored.
 */
package com.dalrania.kaibei.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.bean.StoreServiceBean;
import com.dalrania.kaibei.bean.StroeServiceNetBean;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.greendaodb.ShopCartGoodsDb;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.adapter.StoreServiceAdapter;
import com.dalrania.kaibei.ui.presenter.StoreServicePersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.GreenDaoUtils;
import com.dalrania.kaibei.utils.PermissionUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务列表
 */

public class StoreServiceActivity extends BaseActivity<StroeServiceNetBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.rv_service)
    RecyclerView mRvService;
    @Bind(R.id.tv_all_cost)
    TextView mTvAllCost;
    @Bind(R.id.tv_all_prime_cost)
    TextView mTvAllPrimeCost;
    @Bind(R.id.iv_phone)
    ImageView mPhone;

    private String shopId, shopName;
    private String telPhone;
    /**
     * The same list object is handed to the adapter, and each entry's select flag is the only
     * record of what the user ticked.
     */
    private List<StoreServiceBean> mBeanList = new ArrayList<>();
    private StoreServiceAdapter mServiceAdapter;
    private StoreServicePersenter mPersenter;
    /**
     * These hold the totals from the last reckon. price stays 0 until something is ticked, and
     * toBuy treats 0 as "nothing selected".
     */
    private double price, oldPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_service;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("门店服务");
        mRvService.setLayoutManager(new LinearLayoutManager(this));
        mServiceAdapter = new StoreServiceAdapter(this, mBeanList);
        mRvService.setAdapter(mServiceAdapter);
        mServiceAdapter.setVhOnItemClickListener(new VhOnItemClickListener() {
            @Override
            public void onItemOnclick(View view, final int position) {
                // Only clicks on the select area are handled, and any other view id reported by
                // the adapter is ignored.
                switch (view.getId()) {
                    case R.id.ly_select:
                        // Flips the tapped row's flag, redraws just that row, then recomputes the
                        // totals so the bottom bar matches the new selection.
                        if (mBeanList.get(position).isSelect()) {
                            mBeanList.get(position).setSelect(false);
                        } else {
                            mBeanList.get(position).setSelect(true);
                        }
                        mServiceAdapter.notifyItemChanged(position);
                        reckon();
                        break;
                }
            }
        });

        mPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(telPhone, "联系电话");
            }
        });
    }

    /**
     * 计算被选中服务的总金额
     */
    private void reckon() {
        // The totals are rebuilt from scratch on each call, so unticking a row drops its amount
        // without tracking changes, and unticking every row returns both totals to 0.
        price = 0;
        oldPrice = 0;
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).isSelect()) {
                // kbPrice is summed as parsed, while the original price is rounded per item by
                // formatDouble2 before it is added. A non-numeric string makes Double.valueOf
                // throw NumberFormatException. Example: ticked kbPrice values "30" and "45.5" give
                // a price of 75.5.
                price += Double.valueOf(mBeanList.get(i).getKbPrice());
                oldPrice += DoubleUtils.formatDouble2(Double.valueOf(mBeanList.get(i).getPrice()));
            }
        }
        mTvAllCost.setText(" ￥" + DoubleUtils.formatString(price));
        mTvAllPrimeCost.setText(" ￥" + DoubleUtils.formatString(oldPrice));
        // The strike-through flag is OR-ed into the existing paint flags so the others stay set,
        // and repeating this on every call is harmless.
        mTvAllPrimeCost.getPaint().setFlags(mTvAllPrimeCost.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 向数据库中添加数据
     *
     * @param goods_id
     * @param goods_space_id
     * @param goodsPrice
     * @param store_id
     * @param store_name
     * @param goods_pic
     */
    public void doGreenDao(String goods_id, String goods_space_id, double goodsPrice, String store_id,
                           String store_name, String goods_pic, int goodoservice, int sgoodsNum) {
        // The goods id plus spec id pair is what decides between merging into an existing cart row
        // and inserting a new one.
        ShopCartGoodsDb select = GreenDaoUtils.getIntance().select(goods_id, goods_space_id);
        //如果没有相同的商品规格数据则重新创建
        if (select == null) {
            ShopCartGoodsDb shopCartGoodsDb = new ShopCartGoodsDb();
            shopCartGoodsDb.setGoods_num(sgoodsNum);
            shopCartGoodsDb.setGoods_store_price(goodsPrice);
            shopCartGoodsDb.setStore_id(store_id);
            shopCartGoodsDb.setStore_name(store_name);
            shopCartGoodsDb.setGoodsOrService(goodoservice);
            shopCartGoodsDb.setGoods_id(goods_id);
            shopCartGoodsDb.setGoods_image(goods_pic);
            shopCartGoodsDb.setSpec_id(goods_space_id);
            GreenDaoUtils.getIntance().add(shopCartGoodsDb);
        } else {
            //有相同的数据数量相加
            ShopCartGoodsDb select1 = GreenDaoUtils.getIntance().select(goods_id, goods_space_id);
            select1.setGoods_num(select1.getGoods_num() + sgoodsNum);
            GreenDaoUtils.getIntance().update(select1);
        }
        ToastUtils.showMsg("添加购物车成功");
        // The event is posted after the database write, so any subscriber that reloads the cart on
        // it reads the updated row.
        EventBus.getDefault().post(new UpDateShopCarEventBus());


    }

    @Override
    public BasePresenter getPresenter() {
        // The extras are read here because the presenter needs shopId when it is built. shopName
        // and telPhone are kept for the order lines and the call dialog.
        shopId = getIntent().getStringExtra("shop_id");
        shopName = getIntent().getStringExtra("shop_name");
        telPhone = getIntent().getStringExtra("telPhone");
        mPersenter = new StoreServicePersenter(this, shopId);
        return mPersenter;
    }

    @Override
    public void bindDataToView(StroeServiceNetBean netBean) {
        // New services are appended rather than replacing the list, so a second response adds its
        // services after the existing ones.
        mBeanList.addAll(netBean.getData().getService());
        mServiceAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_buy)
    public void onViewClicked() {
        toBuy();

    }

    /**
     * 检查是否登陆并跳转
     */
    private void toBuy() {
        // An exact comparison works because reckon resets price to 0 and only adds to it. A
        // selection whose kbPrice values are all 0 is treated as empty.
        if (price == 0) {
            ToastUtils.showMsg("请选择服务后再下单");
        } else {
            String token = TokenUtils.getToken();
            // An empty or missing token opens the login screen without building any order lines,
            // and the ticked rows are left as they are.
            if (TextUtils.isEmpty(token)) {
                jumpActivity(null, LoginActivity.class);
            } else {
                List<ShopCartGoodsDetails> mCheckList = new ArrayList<>();
                for (int i = 0; i < mBeanList.size(); i++) {
                    if (mBeanList.get(i).isSelect()) {
                        // The order line is built from a freshly obtained empty Parcel, which goes
                        // back to the pool right away. Every needed field is then set explicitly.
                        Parcel parcel = Parcel.obtain();
                        ShopCartGoodsDetails shopCartGoodsDetails = new ShopCartGoodsDetails(parcel);
                        parcel.recycle();
                        // Each ticked service becomes one line with quantity 1 and its kbPrice
                        // rounded by formatDouble2, tagged with this store's id and name.
                        shopCartGoodsDetails.setGoods_num(1);
                        shopCartGoodsDetails.setGoods_store_price(DoubleUtils.formatDouble2(Double.valueOf(mBeanList.get(i).getKbPrice())));
                        shopCartGoodsDetails.setStore_id(shopId);
                        shopCartGoodsDetails.setStore_name(shopName);
                        shopCartGoodsDetails.setGoodsOrService(1);//0商品1服务
                        shopCartGoodsDetails.setGoods_id(mBeanList.get(i).getServiceUniqueId());
                        shopCartGoodsDetails.setGoods_image(mBeanList.get(i).getServiceImg());
                        shopCartGoodsDetails.setGoods_name(mBeanList.get(i).getServiceName());
                        mCheckList.add(shopCartGoodsDetails);

                    }
                }
                Bundle bundle = new Bundle();
                // The cast holds because mCheckList is an ArrayList. The confirmation screen gets
                // the lines under "dataList" and the unrounded total as text under "money", e.g.
                // "75.5".
                bundle.putParcelableArrayList("dataList", (ArrayList<? extends Parcelable>) mCheckList);
                bundle.putString("money", String.valueOf(price));
                jumpActivity(bundle, SureOrderActivity.class);
            }
        }
    }

    @Override
    public void showPhoneDialog(final String phone, String textTitle) {
        // The dialog shows the given number and title with cancel and call buttons, and because it
        // is cancelable, the back key also closes it.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_phone, null);
        dialog.setView(view);
        dialog.setCancelable(true);

        TextView phoneNumber = (TextView) view.findViewById(R.id.tv_phone_number);
        phoneNumber.setText(phone);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(textTitle);

        TextView negative = (TextView) view.findViewById(R.id.negative);
        TextView positive = (TextView) view.findViewById(R.id.positive);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // ACTION_CALL dials directly and needs CALL_PHONE. Without that grant the user
                // only sees a toast asking them to enable it in system settings, and no permission
                // request is made.
                if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else {
                    ToastUtils.showMsg("请先到手机系统设置里开启相关权限");
                }
            }
        });

        dialog.show();
    }
}
