/*
 * Shows one store service passed in the launching intent and lets the user buy it or add it to the
 * cart. Buying packs the service as a single cart line and opens SureOrderActivity. Adding goes to
 * the server through the presenter when a token exists, or into the local greenDAO cart otherwise.
 * A status-200 server reply shows a success toast and closes the screen, and every local add posts
 * an UpDateShopCarEventBus event so listeners can refresh the cart.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.AddShopToCartBean;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.bean.StoreServiceBean;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.greendaodb.ShopCartGoodsDb;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.presenter.StoreServiceDetailsPresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.GreenDaoUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceDetailsActivity extends BaseActivity<AddShopToCartBean> {

    @Bind(R.id.ly_title)
    TitleLayout        mLyTitle;
    @Bind(R.id.iv_pic)
    ImageView          mIvPic;
    @Bind(R.id.tv_add_cart)
    TextView           mTvAddCart;
    @Bind(R.id.tv_buy)
    TextView           mTvBuy;
    /**
     * Set from the "data" extra in initView; both click paths read its id, price, image and name.
     */
    private StoreServiceBean mServiceBean;
    /**
     * Assigned as a side effect of getPresenter; the logged-in add-to-cart path calls addtoCar on
     * it.
     */
    private StoreServiceDetailsPresenter mPersenter;
    private String shopId;
    private String getShopName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_details;
    }

    @Override
    protected void initView() {
        super.initView();
        mServiceBean = (StoreServiceBean) getIntent().getSerializableExtra("data");
        // Store id and name go into both the order line and the local cart row; getStringExtra
        // leaves them null if the extras are missing.
        shopId=getIntent().getStringExtra("shopid");
        getShopName=getIntent().getStringExtra("shop_name");
        // Without a service bean the title and image are left unset.
        if (mServiceBean != null) {
            mLyTitle.setTitle(mServiceBean.getTitle());
            ImageLoadUtils.loadImageCenterCrop(this, mIvPic, mServiceBean.getServiceImg(), 0);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return mPersenter = new StoreServiceDetailsPresenter(this);
    }

    @Override
    public void bindDataToView(AddShopToCartBean netBean) {
        // Any other status is ignored, leaving the screen open with no message.
        if (netBean.getStatus() == 200) {
            ToastUtils.showMsg("操作成功");
            finish();
        }
    }


    @OnClick({R.id.tv_buy, R.id.tv_add_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // TextUtils.isEmpty treats both a null and an empty token as logged out.
                if (TextUtils.isEmpty(TokenUtils.getToken())) {
                    jumpActivity(null, LoginActivity.class);//用户没有登录，跳转到登录页面
                } else {
                    List<ShopCartGoodsDetails> mCheckList =new ArrayList<>();
                    // The details object is built through its Parcel constructor from a freshly
                    // obtained empty Parcel, which is recycled at once; each field the order
                    // screen needs is then set explicitly.
                    Parcel p = Parcel.obtain();
                    ShopCartGoodsDetails shopCartGoodsDetails =new ShopCartGoodsDetails(p);
                    p.recycle();
                    shopCartGoodsDetails.setGoods_num(1);//商品数量
                    // The price string is parsed and passed through DoubleUtils.formatDouble2,
                    // while the "money" extra below carries the raw string.
                    shopCartGoodsDetails.setGoods_store_price(DoubleUtils.formatDouble2(Double.valueOf(mServiceBean.getKbPrice())));//商品价格
                    shopCartGoodsDetails.setStore_id(shopId);
                    shopCartGoodsDetails.setStore_name(getShopName);
                    shopCartGoodsDetails.setGoodsOrService(1);//商品类型
                    shopCartGoodsDetails.setGoods_id(mServiceBean.getServiceUniqueId());
                    shopCartGoodsDetails.setGoods_image(mServiceBean.getServiceImg());//商品图片
                    shopCartGoodsDetails.setGoods_name(mServiceBean.getServiceName());//商品名称
                    mCheckList.add(shopCartGoodsDetails);
                    Bundle bundle=new Bundle();
                    // The order screen receives a one-element list with quantity 1, so "money"
                    // equals that single line's price.
                    bundle.putParcelableArrayList("dataList", (ArrayList<? extends Parcelable>) mCheckList);
                    bundle.putString("money",mServiceBean.getKbPrice());
                    jumpActivity(bundle,SureOrderActivity.class);
                }
                break;
            case R.id.tv_add_cart:
                if (TextUtils.isEmpty(TokenUtils.getToken())) {
                    // Logged-out adds go to the local cart with an empty spec id, type 2 and
                    // quantity 1, the same type and count the server request sends as "2" and "1".
                    doGreenDao(mServiceBean.getServiceUniqueId(),"",Double.valueOf(mServiceBean.getKbPrice()),shopId,getShopName,mServiceBean.getServiceImg(),2,1);//本地存储 加入购物车
                }else{
                    //提交网络请求 加入购物车
                    JSONObject jsonObject =new JSONObject();
                    // The request body is a JSON string whose values are all strings; storeId
                    // comes from the "shopid" extra.
                    try {
                        jsonObject.put("type","2"); //商品种类
                        jsonObject.put("isGroupons","0");//是否是拼团商品
                        jsonObject.put("number","1");//商品数量
                        jsonObject.put("serviceId",mServiceBean.getServiceUniqueId());//服务Id
                        jsonObject.put("storeId",shopId);
                        mPersenter.addtoCar(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 处理向本地购物车中添加数据
     */
    public void  doGreenDao(String goods_id,String goods_space_id,double goodsPrice, String store_id, String store_name,String goods_pic,int goodoservice,int sgoodsNum) {
        ShopCartGoodsDb shopCartGoodsDb;
        // Rows are keyed by goods id plus spec id. A miss inserts a new row with the given count,
        // and a hit adds to the stored count, e.g. 2 stored plus 1 added gives 3.
        if (GreenDaoUtils.getIntance().select(goods_id, goods_space_id) == null) {//数据库中无该商品 直接添加该商品
            shopCartGoodsDb = new ShopCartGoodsDb();
            shopCartGoodsDb.setGoods_num(sgoodsNum);//商品数量
            shopCartGoodsDb.setGoods_store_price(goodsPrice);//商品价格
            shopCartGoodsDb.setStore_id(store_id);
            shopCartGoodsDb.setStore_name(store_name);
            shopCartGoodsDb.setGoodsOrService(goodoservice);//商品类型
            shopCartGoodsDb.setGoods_id(goods_id);
            shopCartGoodsDb.setGoods_image(goods_pic);//商品图片
            shopCartGoodsDb.setSpec_id(goods_space_id);//商品类型规格ID
            GreenDaoUtils.getIntance().add(shopCartGoodsDb);//添加到数据库
        } else {
            shopCartGoodsDb = GreenDaoUtils.getIntance().select(goods_id, goods_space_id);
            shopCartGoodsDb.setGoods_num(shopCartGoodsDb.getGoods_num() + sgoodsNum);//商品数量
            GreenDaoUtils.getIntance().update(shopCartGoodsDb);
        }
        ToastUtils.showMsg("添加购物车成功");
        // Posted after both insert and update so subscribers can refresh cart state.
        EventBus.getDefault().post(new UpDateShopCarEventBus());
    }
}
