/*
 * Shows one maintenance service as a list item: its icon, its name and a price total, with one row
 * beneath it for each accessory product in each of the service's product categories. bind first
 * resets the recycled view to the defaults captured in onViewInflated. It then rebuilds the
 * product rows through collectDefaultAccessories, which adds each price to
 * singleServiceTotalPrice, and prints that total afterwards. Taps on a product row report
 * PRODUCT_INTRODUCE or CHANGE_ACCESSORIES through notifyItemAction, and the product can be read
 * from the tag of the reported view.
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
import com.dalrania.kaibei.ui.widget.HorizontalDotView;
import com.dalrania.kaibei.utils.CollectServiceItemInfoContainer;
import com.dalrania.kaibei.utils.ImageUtils;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AccessoriesBagLayout extends BindableFrameLayout<AccessoriesBag.DataEntity> {
    @Bind(R.id.icon_service)
    ImageView iconService;
    @Bind(R.id.service_name)
    TextView serviceName;
    @Bind(R.id.workingAmount)
    TextView mWorkingaMount;
    @Bind(R.id.service_amount)
    TextView serviceAmount;
    @Bind(R.id.accessories_container)
    LinearLayout accessoriesContainer;
    @Bind(R.id.shigongRelat)
    RelativeLayout shiGongLayout;
    private ImageView icon;
    private TextView name;
    private TextView desc;
    private TextView price;
    private boolean canMatching = false;
    private AccessoriesBag.DataEntity accessoriesBag;
    private int serviceId;
    /**
     * Running sum of product prices for the service being bound; it is reset at the start of bind
     * and added to once per product row.
     */
    private double singleServiceTotalPrice = 0;
    /**
     * Count of categories still to process; it reaches 0 while the last category is handled, which
     * hides the divider line on that category's rows.
     */
    private int peijianSize = -1;
    /**
     * Captured after inflation so that bind can undo the gray tip text left on a reused view by a
     * previous item.
     */
    private ColorStateList serviceAmountDefaultColors;
    private CharSequence serviceAmountDefaultText;
    List<ProductBrand> productBrands = new ArrayList<>();
    List<Product> products;
    {
        products = new ArrayList<>();
    }
    public AccessoriesBagLayout(Context context) {
        super(context);
    }

    public AccessoriesBagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccessoriesBagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.accessories_bag;
    }

    @Override
    public void bind(AccessoriesBag.DataEntity dataEntity) {
        // The view is reused across items, so all per-item state and the amount text are reset
        // before the new data is bound.
        singleServiceTotalPrice = 0;
        canMatching = false;
        shiGongLayout.setVisibility(GONE);
        serviceAmount.setTextColor(serviceAmountDefaultColors);
        serviceAmount.setText(serviceAmountDefaultText);
        accessoriesBag = dataEntity;
        serviceId = dataEntity.getId();
        String iconUrl = dataEntity.getIconUrl();
        String name = dataEntity.getName();
        dataEntity.isUserType();
        Glide.with(getContext())
                .load(ImageUtils.dealWithImage(iconUrl))
                .centerCrop().crossFade()
                .placeholder(R.mipmap.morentx_bg1)
                .into(iconService);
        serviceName.setText(name);
        // Services that are not of user type show a gray tip in the amount field; when the
        // category list is non-empty, the price total written further down replaces that tip.
        if (!dataEntity.isUserType()) {
            serviceAmount.setTextColor(getContext().getResources().getColor(R.color.text_gray));
            serviceAmount.setText(getContext().getResources().getString(R.string.tips_current_car_and_service_non_accessories));
        }
        //  此处添加服务项目，服务包含配件，展现在XML中
        List<AccessoriesBag.DataEntity.ProductCategoryVoListEntity> productCategoryVoList = dataEntity.getProductCategoryVoList();
        // Drops the rows left by the previously bound item before new ones are added.
        if (accessoriesContainer.getChildCount() > 0) {
            accessoriesContainer.removeAllViews();
        }
        if (productCategoryVoList != null && productCategoryVoList.size() > 0) {

            peijianSize = productCategoryVoList.size();

            for (AccessoriesBag.DataEntity.ProductCategoryVoListEntity entity : productCategoryVoList) {
                // Decremented before the category's products are added, so with three categories
                // the rows see 2, 1 and 0 in turn.
                peijianSize--;
                List<AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity> listProductVo = entity.getListProductVo();
                if (listProductVo.size() > 0) {// 因为有些服务没有配件 包含如下
                    collectDefaultAccessories(listProductVo);
                    canMatching = true;
                }

            }
            // Reached only when the category list is non-empty and every category had an empty
            // product list; a null or empty category list adds nothing and leaves the amount text
            // as it was set above.
            if (!canMatching) {// 没有可匹配的服务
                inflate(getContext(), R.layout.include_non_match_any_accessories, accessoriesContainer);
            }
            // Formats the total with two decimals and at least one integer digit, so 12.5 becomes
            // 12.50 and 0.5 becomes 0.50.
            DecimalFormat fnum = new DecimalFormat("##0.00");
            String mSingleServiceTotalPrice = fnum.format(singleServiceTotalPrice);

            serviceAmount.setText("￥ " + mSingleServiceTotalPrice);
            CollectServiceItemInfoContainer.getInstance().getTransforms();

        }


    }

    /*
    *  填充单个服务包含的配件
    * */
    private void collectDefaultAccessories(final List<AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity> listProductVo) {

        for (final AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity product : listProductVo) {
            String categoryName = product.getCategoryName();
            // Inflated without a parent and then added, one row per product, in list order.
            final View mChildView = View.inflate(getContext(), R.layout.include_accessories_list, null);
            accessoriesContainer.addView(mChildView);
            final TextView click2Change = (TextView) mChildView.findViewById(R.id.change);
            RelativeLayout specifyProduct = (RelativeLayout) mChildView.findViewById(R.id.specifyProduct);
            ImageView icon = (ImageView) mChildView.findViewById(R.id.icon_accessories);
            TextView name = (TextView) mChildView.findViewById(R.id.accessories_name);
            TextView desc = (TextView) mChildView.findViewById(R.id.accessories_desc);
            // Since this assigns the field, it ends up pointing at the last row's price view.
            price = (TextView) mChildView.findViewById(R.id.accessories_price);
            HorizontalDotView line = (HorizontalDotView) mChildView.findViewById(R.id.line0);
            // Hides the divider on every row of the last category, not only on its last product.
            if (peijianSize == 0) {
                line.setVisibility(INVISIBLE);
            }
            specifyProduct.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product is attached to the tapped view so that the listener can read it
                    // from the view passed with PRODUCT_INTRODUCE.
                    v.setTag(product);
                    notifyItemAction(ActionIds.PRODUCT_INTRODUCE, v);
                }
            });
            Glide.with(getContext())
                    .load(product.getImageUrl())
                    .centerCrop()

                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .into(icon);
            name.setText(product.getBrandName());
            desc.setText(product.getName() +"  "+ product.getDisplayUnit());
            double priceTotal = product.getPriceTotal();
            // The raw double is shown here, so 12.5 displays as "￥ 12.5", unlike the two-decimal
            // service total.
            price.setText("￥ " + priceTotal);
            singleServiceTotalPrice = singleServiceTotalPrice + priceTotal;
            // The row's tag carries the product for the CHANGE_ACCESSORIES action, which reports
            // the whole row rather than the tapped control.
            mChildView.setTag(product);
            click2Change.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyItemAction(ActionIds.CHANGE_ACCESSORIES, mChildView);

                }
            });

        }


    }

    /**
     * Returns the same layout as getLayoutId.
     */
    public int setLayoutRes() {
        return R.layout.accessories_bag;
    }

    /**
     * Android view injection library callback - do not call directly.
     */
    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Fields must be bound before the default color and text are read, and those must be
        // captured before the first bind, which restores them.
        ButterKnife.bind(this);
        serviceAmountDefaultColors = serviceAmount.getTextColors();
        serviceAmountDefaultText = serviceAmount.getText();
	}

	@Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }
}
