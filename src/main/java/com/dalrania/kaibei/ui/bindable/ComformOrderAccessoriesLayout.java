/*
 * Renders one service item from an accessories response as a list row: the service icon, name, a
 * working price and a running total that adds each default accessory's price. bind resets the
 * per-item state, fills the header, then passes each category's product list to
 * collectDefaultAccessories. That method inflates one row per product into accessoriesContainer,
 * sums the prices into singleServiceTotalPrice and writes the sum back into the bound entity.
 * onViewInflated must run before bind, because it binds the fields and captures the amount text
 * colors that bind restores for user-type items.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.AccessoriesBag;
import com.dalrania.kaibei.model.Resp.order.Product;
import com.dalrania.kaibei.model.Resp.order.ProductBrand;
import com.dalrania.kaibei.utils.CollectServiceItemInfoContainer;
import com.dalrania.kaibei.utils.ImageUtils;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ComformOrderAccessoriesLayout extends BindableFrameLayout<AccessoriesBag.DataEntity> {


    @Bind(R.id.icon_service)  ImageView   iconService;
    @Bind(R.id.service_name)  TextView    serviceName;
    @Bind(R.id.service_amount) TextView    serviceAmount;

    @Bind(R.id.accessories_container)  LinearLayout accessoriesContainer;
    @Bind(R.id.workingAmount)  TextView  mWorkingaMount;
    @Bind(R.id.shigongRelat)  RelativeLayout shiGongLayout;



    private TextView desc;
    private TextView price;


    private ImageView icon;
    private TextView  name;

    /**
     * The entity currently shown; collectDefaultAccessories writes the running total into it, so
     * the bound data object is changed as a side effect of display.
     */
    private AccessoriesBag.DataEntity  accessoriesBag;
    private int  serviceId;
    private boolean canMatching =  false;
    /**
     * Running total for the bound item: it starts at the home price and grows by each accessory's
     * price total.
     */
    private double singleServiceTotalPrice = 0;
    /**
     * Original text colors of serviceAmount, captured once in onViewInflated. A non-user-type item
     * turns the text gray, so a recycled view needs these colors to be restored.
     */
    private ColorStateList defaultAmountColors;

    List<ProductBrand>   productBrands = new ArrayList<>();
    List<Product>    products    = new ArrayList<>();

    public ComformOrderAccessoriesLayout(Context context) {
        super(context);
    }

    public ComformOrderAccessoriesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComformOrderAccessoriesLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.accessories_bag;
    }

    @Override
    public void bind(AccessoriesBag.DataEntity  accessoriesBag) {
        // The row may be recycled, so the total and the match flag from the previous item are
        // reset before anything is added.
        singleServiceTotalPrice = 0;
        canMatching = false;
        shiGongLayout.setVisibility(View.VISIBLE);    //这里需要显示施工指导信息

        this.accessoriesBag = accessoriesBag;
        serviceId = accessoriesBag.getId();
        String   iconUrl  =  accessoriesBag.getIconUrl();
        String   name    =   accessoriesBag.getName();
        boolean   userType  =  accessoriesBag.isUserType();

        Glide.with(getContext())
                .load(ImageUtils.dealWithImage(iconUrl))
                .centerCrop()
                .crossFade()
                .placeholder(R.mipmap.morentx_bg1)
                .into(iconService);

        serviceName.setText(name);
        double  prices  =  accessoriesBag.getHomePrice();
        // The raw double is concatenated as-is, so a home price of 80 shows as "￥ 80.0", not in
        // the two-decimal format used for the total.
        mWorkingaMount.setText("￥ "+prices);

        singleServiceTotalPrice = prices;

        if(!accessoriesBag.isUserType())  {
            serviceAmount.setTextColor(getContext().getResources().getColor(R.color.text_gray));
            serviceAmount.setText(getContext().getResources().getString(R.string.tips_current_car_and_service_non_accessories));
        } else if (defaultAmountColors != null) {
            serviceAmount.setTextColor(defaultAmountColors);
        }


        List<AccessoriesBag.DataEntity.ProductCategoryVoListEntity>  categories = accessoriesBag.getProductCategoryVoList();

        //防止数据紊乱, 需要做一次clear
        if(accessoriesContainer.getChildCount()>0){
            // Removes rows left from the previous item; without this, accessory rows would pile up
            // each time the view is reused.
            accessoriesContainer.removeAllViews();
        }


        // When categories is null or empty, the loop below is skipped, and serviceAmount shows the
        // working price alone, or the tip for non-user-type items.
        if(categories!=null && categories.size()>0)   {
            for (AccessoriesBag.DataEntity.ProductCategoryVoListEntity bean : categories) {
                List<AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity > sub =  bean.getListProductVo();
                // Only categories that have products add rows and set canMatching; a category with
                // an empty list adds nothing.
                if(sub.size()>0)   {
                    collectDefaultAccessories(sub);
                    canMatching = true;
                }
            }

            if(!canMatching){
                // Passing the container as root attaches the tip view to it directly, so it shows
                // in place of accessory rows.
                View    nonMatchTips  =  View.inflate(getContext(), R.layout.include_non_match_any_accessories, accessoriesContainer);
            }

            //最后把一开始初始化的总价 , 显示到Service UI.
            DecimalFormat fnum   = new DecimalFormat("##0.00");
            // Formats with two decimals, for example home price 80 plus accessories 25.5 and 30
            // gives 135.5, shown as "135.50".
            String mSingleServiceTotalPrice = fnum.format(singleServiceTotalPrice);
            // Overwrites the header amount with the full total; this runs whatever the userType
            // is, so a non-user-type item also shows the total here in the gray color.
            serviceAmount.setText("￥ "+ mSingleServiceTotalPrice);
            CollectServiceItemInfoContainer.getInstance().getTransforms();



        } else if (userType) {
            serviceAmount.setText("￥ " + new DecimalFormat("##0.00").format(singleServiceTotalPrice));
        }



    }



    /**
     * Adds one row per product and updates the total after each row. With a running total of 80
     * and products priced 25.5 and 30, the bag's total is set to 105.5 and then to 135.5, so it
     * ends with the full sum.
     */
    private  void  collectDefaultAccessories(List<AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity> sub)   {
        for (AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity bean : sub) {
            String   productTitle  =   bean.getCategoryName();
            // Inflated with no parent, then added explicitly, so each row is appended in list
            // order.
            View    mChildView   =   View.inflate(getContext(), R.layout.include_accessories_list, null);
            accessoriesContainer.addView(mChildView);

            final  TextView    change =  (TextView)mChildView.findViewById(R.id.change);
            // The change control in the row layout is always hidden here, so rows in this view are
            // display-only.
            change.setVisibility(View.GONE);


            RelativeLayout specify =  (RelativeLayout)mChildView.findViewById(R.id.specifyProduct);
            ImageView       icon  = (ImageView)mChildView.findViewById(R.id.icon_accessories);
            TextView        name =(TextView)mChildView.findViewById(R.id.accessories_name);
            TextView        desc =(TextView)mChildView.findViewById(R.id.accessories_desc);
            // Assigned to the field rather than to a local, so after the loop the field refers to
            // the last row's price view.
            price =(TextView)mChildView.findViewById(R.id.accessories_price);


            Glide.with(getContext())
                    .load(bean.getImageUrl())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .into(icon);

            name.setText(bean.getBrandName());
            desc.setText(bean.getName()+"  "+bean.getDisplayUnit());
            double  singlePrice  = bean.getPriceTotal();
            price.setText("￥ "+singlePrice);

            singleServiceTotalPrice += singlePrice;
            accessoriesBag.setTotalPrice(singleServiceTotalPrice);        //服务项总价


            // The product entity is stored on its row, so code that holds the row can read back
            // which product it shows.
            mChildView.setTag(  bean);    //当前 item 存储 ListProductVoEntity

        }
    }


    /**
     * Returns the same layout as getLayoutId.
     */
    public int setLayoutRes() {
        return R.layout.accessories_bag;
    }


    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
        // Captured right after binding, before any bind call can change the color to gray.
        defaultAmountColors = serviceAmount.getTextColors();

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }







}
