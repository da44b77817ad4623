/*
 * Shows the pre-order screen for a chosen set of maintenance services: the car, an accessories
 * list loaded per service, the price total and the submit button. Callers pass service ids and a
 * flag through the static startActivity; setUpViews joins the ids into a comma string, onResume
 * requests products for those services and this car, and onFinished fills the list and totals
 * through calTotalPrice. On return from the car list or the accessory picker, onResume reads
 * ConstantsValue.selectCar and ConstantsValue.ChangeAccessories and either refetches or patches
 * the picked product in place. Submit fills SubmitOrderInfoContainer and
 * CollectServiceItemInfoContainer, then opens the store or home confirm screen depending on the
 * flag.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.AccessoriesBag;
import com.dalrania.kaibei.model.Resp.AccessoriesModel;
import com.dalrania.kaibei.model.Resp.order.Product;
import com.dalrania.kaibei.model.Resp.order.ProductBrand;
import com.dalrania.kaibei.model.Resp.order.ProductService;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.ServiceItemTransform;
import com.dalrania.kaibei.model.event.SelectCarEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.AccessoriesBagLayout;
import com.dalrania.kaibei.ui.widget.CircleImageView;
import com.dalrania.kaibei.ui.widget.DividerItemDecoration;
import com.dalrania.kaibei.utils.CollectServiceItemInfoContainer;
import com.dalrania.kaibei.utils.ImageUtils;
import com.dalrania.kaibei.utils.SubmitOrderInfoContainer;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单预处理
 */
public class MaintenancePreOrderActivity extends BaseActivity implements OnFinishedListener<AccessoriesBag> {
    @Bind(R.id.icon_car)
    CircleImageView carIcon;
    @Bind(R.id.carinfo)
    TextView mCarInfos;
    @Bind(R.id.carLayout)
    RelativeLayout mCarLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.resetServices)
    TextView mResetServices;
    @Bind(R.id.submitOrder)
    TextView mSubmitOrder;
    @Bind(R.id.services_count)
    TextView mServicesCount;
    @Bind(R.id.amount)
    TextView mAmount;
    /**
     * Products of the service being built in calTotalPrice; a new list replaces it for each
     * service, so after a pass it holds only the last service's products.
     */
    private List<Product> products;
    /**
     * Comma-joined service ids sent with the product request; stays empty when no ids were passed.
     */
    private String serviceStr = "";
    /**
     * Static so startActivity can hand values to the instance it launches; the one-argument
     * overload leaves both as they were.
     */
    private static List<String> serviceIds;
    /**
     * A value of 1 sends submit to the store confirm screen; any other value, including the
     * default 0, sends it to the home confirm screen.
     */
    private static int mFlag = 0;
    /**
     * Decides whether onResume refetches; an accessory swap clears it so the patched list is kept,
     * and choosing a car sets it again.
     */
    boolean isNeedRefresh = true;
    /**
     * Sum of product price totals from the last calTotalPrice pass, passed to both confirm
     * screens.
     */
    double cumulativePrice = 0;
    float totalPrices = 0;
    /**
     * Car shown at start: the car cached by an earlier choice here, otherwise the stored default.
     */
    private static UserCarListModel.DataEntity defautCar;
    private RecyclerMultiAdapter mMultiAdapter;
    /**
     * Product row whose change button was tapped; it is kept while the picker is open and set to
     * null once the swap is applied, so a later resume does not apply it twice.
     */
    private AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity mSelctedProduct;
    /**
     * Sent with the product request and to the accessory picker; stays 0 when no car is known.
     */
    private int carId;
    private List<AccessoriesBag.DataEntity> mDataSet;
    /**
     * Set when any service has isUserType false; while it is set, submit stays disabled. Only
     * onResume clears it.
     */
    private boolean mHasNoMatchType = false;
    private double totalServiceAmount = 0;
    /**
     * Sum of each service's homePrice from the last calTotalPrice pass; only the home confirm
     * screen receives it.
     */
    private double mConstruction=0d;


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MaintenancePreOrderActivity.class));
    }

    /**
     * The ids and flag go into static fields instead of Intent extras, because the new instance
     * reads them in setUpViews.
     */
    public static void startActivity(Context mContext, List<String> content, int flag) {
        serviceIds = content;
        mFlag = flag;
        mContext.startActivity(new Intent(mContext, MaintenancePreOrderActivity.class));
    }


    @Override
    protected void setUpViews() {
        mConstruction=0d;
        animaHelpIcon();
        // Cleared so a car chosen for another screen is not taken as a new choice by onResume
        // here.
        ConstantsValue.selectCar = null;
        // A car chosen on this screen earlier, saved as CACH_CAR in afterSelectCar, takes priority
        // over the default car.
        if (Hawk.get("CACH_CAR")!=null) {
            defautCar = Hawk.get("CACH_CAR");
        }else{
            defautCar = Hawk.get("DEFAULT_CAR");
        }
        // Builds serviceStr, which the product request in onResume sends.
        splitServiceIds();
        products = new ArrayList<>();
        mDataSet = new ArrayList<AccessoriesBag.DataEntity>();
        // Only the top offset is set, giving each row a 30-pixel gap above it.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 30;
            }
        });
        setUpDefaultCar();
    }

    /**
     * Does nothing when neither stored car exists, so carId stays 0 and the icon and text keep
     * their layout values.
     */
    private void setUpDefaultCar() {
        if (defautCar != null) {
            Picasso.with(mContext).load(ImageUtils.dealWithImage(defautCar.getCarStandard().getIconUrl()))
                    .placeholder(R.mipmap.morentx_bg1)
                    .error(R.mipmap.morentx_bg1)
                    .into(carIcon);
            // Saved under ORDER_CAR_INFO; choosing another car later updates CACH_CAR but not this
            // key.
            Hawk.put("ORDER_CAR_INFO", defautCar);
            mCarInfos.setText(defautCar.getCarStandard().getDescription());
            carId = defautCar.getCarId();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before any recomputation so calTotalPrice decides again whether submit is enabled.
        mHasNoMatchType = false;
        // A swap needs both the replacement and the row it replaces; afterChangeAssessoies also
        // clears selectCar, so the car branch below is skipped after a swap.
        if (ConstantsValue.ChangeAccessories != null && mSelctedProduct != null) {
            afterChangeAssessoies();
            isNeedRefresh = false;
        }
        if (ConstantsValue.selectCar != null) {
            afterSelectCar();
        }
        // True on first resume and after a new car; it stays false after a swap until a car is
        // chosen. The reply arrives in onFinished.
        if (isNeedRefresh) {
            component.getServicesInteractor().getServicesProductAccessories(serviceStr, carId, this);
        }
    }

    @OnClick({R.id.resetServices, R.id.submitOrder, R.id.carLayout})
    public void doClick(View view) {
        switch (view.getId()) {
            // Reset only finishes this activity.
            case R.id.resetServices:
                finish();
                break;
            case R.id.submitOrder:
                // Both branches rebuild the transforms right before opening a confirm screen, so
                // they match the current totals.
                if (mFlag == 1) {
                    calTotalSevices();
                    MaintenanceStoreConfirmOrderActivity.startActivity(mContext, cumulativePrice,mDataSet);
                } else {
                    calTotalSevices();
                    MaintenanceHomeConfirmOrderActivity.startActivity(mContext, cumulativePrice,mConstruction, mDataSet);
                }
                break;
            case R.id.carLayout:
                // The chosen car comes back either through ConstantsValue.selectCar, read in
                // onResume, or through a SelectCarEvent.
                UserCarListActivity.startActivity(mContext, true);
                break;
        }
    }

    /**
     * Joins the ids with commas and drops the trailing one; for example ["3","7"] gives "3,7" and
     * the count text 共 2项服务.
     */
    private void splitServiceIds() {
        if (serviceIds != null) {
            for (String str : serviceIds) {
                serviceStr += str + ",";
            }
            serviceStr = serviceStr.substring(0, serviceStr.length() - 1);
            mServicesCount.setText("共 " + serviceIds.size() + "项服务");
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_pre_order;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_pre_order);
    }

    /**
     * Scans in list order and returns the first car whose isDefault is 0, or null when there is
     * none.
     */
    public UserLoginModel.DataEntity.UserDefaultCarListEntity getDefaultCar(List<UserLoginModel.DataEntity.UserDefaultCarListEntity> carList) {
        for (UserLoginModel.DataEntity.UserDefaultCarListEntity car : carList) {
            if (car.getIsDefault() == 0) {
                return car;
            }
        }
        return null;
    }

    @Override
    public void onFinished(AccessoriesBag items) {
        // Any transforms left from a previous reply are cleared before the new data is shown.
        ArrayList<ServiceItemTransform> transforms = CollectServiceItemInfoContainer.getInstance().getTransforms();
        if (transforms.size()>0) transforms.clear();
        mDataSet.clear();
        mDataSet = items.getData();
        // A new adapter is built on each reply, mapping every service entry to an
        // AccessoriesBagLayout row.
        mMultiAdapter = SmartAdapter.items(mDataSet)
                .map(AccessoriesBag.DataEntity.class, AccessoriesBagLayout.class)
                .listener(new ViewEventListener() {
                    @Override
                    public void onViewEvent(int actionId, Object item, int position, View view) {
                        // Both actions cast the tapped view's tag to a product, so the row must
                        // set that tag on these buttons.
                        if (actionId == ActionIds.CHANGE_ACCESSORIES) {
                            // Kept so onResume can patch this exact object, which lives inside
                            // mDataSet, once the picker returns.
                            mSelctedProduct = (AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity) view.getTag();
                            MaintenanceAccessoriesActivity.startActivity(mContext, carId, view);
                        } else if (actionId == ActionIds.PRODUCT_INTRODUCE) {
                            AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity model = (AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity) view.getTag();
                            Intent intent = new Intent(mContext, ServiceIntroduceActivity.class);
                            intent.putExtra("PRODUCT_INTRODUCE", model.getAppImageUrl());
                            ServiceIntroduceActivity.startActivity(mContext, intent, null);
                            // Replaces the default transition with a slide in from the bottom.
                            MaintenancePreOrderActivity.this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                        }
                    }
                }).into(mRecyclerView);
        // calTotalPrice also refills the order container and sets the submit state, so it runs on
        // every reply.
        mAmount.setText("￥ " + calTotalPrice(mDataSet));

    }

    /**
     * Recomputes everything from data on each call. cumulativePrice is the sum of every product's
     * priceTotal (each service keeps its own part as totalPrice), and mConstruction is the sum of
     * each service's homePrice; for example, home prices 20 and 30 give 50.
     */
    private double calTotalPrice(List<AccessoriesBag.DataEntity> data) {
        products.clear();
        mConstruction=0d;
        SubmitOrderInfoContainer.getInstance().getProductServices().clear();
        double totalPrice = 0;
        for (AccessoriesBag.DataEntity entity : data) {
            //计算施工费
            mConstruction+=entity.getHomePrice();
            double totalPrice1 = 0;
            int serviceId = entity.getId();
            // A single service with isUserType false is enough to disable submit for the whole
            // order.
            if(!entity.isUserType()){
                mHasNoMatchType=true;
            }
            // A fresh list for each service, so each ProductService carries only its own
            // categories.
            products = new ArrayList<>();
            List<AccessoriesBag.DataEntity.ProductCategoryVoListEntity> productCategoryVoList = entity.getProductCategoryVoList();
            if (productCategoryVoList != null) {
                for (AccessoriesBag.DataEntity.ProductCategoryVoListEntity bagEntity : productCategoryVoList) {
                    // Created lazily, so a category with an empty product list gets a Product
                    // whose brand list is null.
                    List<ProductBrand> productBrands = null;
                    List<AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity> listProductVo = bagEntity.getListProductVo();
                    for (AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity productCategoryDataEntity : listProductVo) {
                        totalPrice1 += productCategoryDataEntity.getPriceTotal();
                        if (productBrands == null) productBrands = new ArrayList<>();
                        productBrands.add(new ProductBrand(productCategoryDataEntity.getCode(),
                                productCategoryDataEntity.getId(),
                                productCategoryDataEntity.getName(),
                                productCategoryDataEntity.getPrice(),
                                productCategoryDataEntity.getCount(),
                                productCategoryDataEntity.getBrandId(),
                                productCategoryDataEntity.getBrandName(),
                                serviceId,
                                productCategoryDataEntity.getCategoryId()
                        ));
                    }
                    products.add(new Product(serviceId, bagEntity.getId() + "", bagEntity.getName(), "0", productBrands));
                }
            }
            ProductService productService = new ProductService(serviceId + "",
                    entity.getName(),
                    entity.getHomePrice() + "",
                    "0",
                    products);
            // Stored on the entity so calTotalSevices can read each service's part later.
            entity.setTotalPrice(totalPrice1);
            totalPrice += totalPrice1;
            SubmitOrderInfoContainer.getInstance().getProductServices().add(productService);
        }
        cumulativePrice = totalPrice;
        if(mHasNoMatchType){
            mSubmitOrder.setEnabled(false);
            mSubmitOrder.setBackgroundResource(R.drawable.bg_commmon_btn1);
        }else{
            mSubmitOrder.setEnabled(true);
            mSubmitOrder.setBackgroundResource(R.drawable.bg_commmon_btn);
        }
        return totalPrice;
    }

    @Subscribe
    public void onAfterSelectedCar(SelectCarEvent event) {
        afterSelectCar();
    }

    private void afterSelectCar() {
        // Only marks a refetch; the request itself is made in the next onResume.
        isNeedRefresh = true;
        UserCarListModel.DataEntity data = ConstantsValue.selectCar;
        String iconUrl = data.getCarStandard().getIconUrl();
        // With no icon URL, the previous image stays in place.
        if (iconUrl != null) {
            Glide.with(getApplicationContext())
                    .load(ImageUtils.dealWithImage(iconUrl))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .into(carIcon);
        }
        // Saved as CACH_CAR so the next launch of this screen starts with the same car.
        Hawk.put("CACH_CAR", data);
        mCarInfos.setText(data.getCarStandard().getDescription());
        carId = data.getCarId();
    }


    /**
     * Copies the chosen accessory's fields onto the product object inside mDataSet, so the list
     * and totals change without a server request.
     */
    private void afterChangeAssessoies() {
        isNeedRefresh = false;
        ConstantsValue.selectCar = null;
        AccessoriesModel.DataEntity checkedProduct = ConstantsValue.ChangeAccessories;
        mSelctedProduct.setAppImageUrl(checkedProduct.getAppImageUrl());
        mSelctedProduct.setBrandId(checkedProduct.getBrandId());
        mSelctedProduct.setBrandName(checkedProduct.getBrandName());
        mSelctedProduct.setCapacity(checkedProduct.getCapacity());
        mSelctedProduct.setCapacityTotal(checkedProduct.getCapacityTotal());
        mSelctedProduct.setCategoryId(checkedProduct.getCategoryId());
        mSelctedProduct.setCode(checkedProduct.getCode());
        mSelctedProduct.setPrice(checkedProduct.getPrice());
        mSelctedProduct.setPriceTotal(checkedProduct.getPriceTotal());
        mSelctedProduct.setCategoryId(checkedProduct.getCategoryId());
        mSelctedProduct.setIsDefault(checkedProduct.getIsDefault());
        mSelctedProduct.setCategoryName(checkedProduct.getCategoryName());
        mSelctedProduct.setUnit(checkedProduct.getUnit());
        mSelctedProduct.setId(checkedProduct.getId());
        mSelctedProduct.setCount(checkedProduct.getCount());
        mSelctedProduct.setName(checkedProduct.getName());
        mSelctedProduct.setDisplayUnit(checkedProduct.getDisplayUnit());
        mSelctedProduct.setImageUrl(checkedProduct.getImageUrl());

        // Every row is redrawn because the changed product's position is not tracked.
        mMultiAdapter.notifyDataSetChanged();

        // Totals, containers and submit state are recomputed from the patched data.
        mAmount.setText("￥ " + calTotalPrice(mDataSet));

        mSelctedProduct = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(r);
    }

    /**
     * Rebuilds the transforms in the same order as mDataSet, one per service with its totalPrice as
     * the single price, right before the confirm screen is opened.
     */
    private void calTotalSevices() {
        ArrayList<ServiceItemTransform> transforms = CollectServiceItemInfoContainer.getInstance().getTransforms();
        transforms.clear();
        for(AccessoriesBag.DataEntity dataEntity:mDataSet){
            ServiceItemTransform serviceItemTransform = new ServiceItemTransform(dataEntity.getIconUrl(), dataEntity.getName(),dataEntity.getId());
            // Narrowed to float for the single price; for example 129.5 stays 129.5.
            serviceItemTransform.setSinglePrice((float) dataEntity.getTotalPrice());
            transforms.add(serviceItemTransform);
        }
    }
}
