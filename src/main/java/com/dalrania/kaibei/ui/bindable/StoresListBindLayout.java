/*
 * Renders one shop in a store list with a photo, name, address, average rating with a score label,
 * distance label and an optional select area. bind derives the rating as total score over member
 * count and shows the distance in metres or kilometres. It then attaches click listeners that
 * report the shop through notifyItemAction. A tap on the select area reports
 * ORDER_CONFIRM_CHANGE_STORES, and a tap elsewhere on the row reports STORES_SELECT_SINGE.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.model.Resp.ShopListModel;
import com.squareup.picasso.Picasso;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import java.text.DecimalFormat;

public class StoresListBindLayout extends BindableFrameLayout<ShopListModel.DataEntity.PageDataEntity> {

    @Bind(R.id.thumbnail)
    ImageView thumbnail;
    @Bind(R.id.colorRatingBar)
    RatingBar colorRatingBar;
    @Bind(R.id.commentAndOrderCounts)
    TextView commentAndOrderCounts;
    @Bind(R.id.stores_distance)
    TextView storesDistance;
    @Bind(R.id.stores_name)
    TextView storesName;
    @Bind(R.id.stores_address)
    TextView storesAddress;
    @Bind(R.id.selectLayout)
    LinearLayout mSelectLayout;


    public StoresListBindLayout(Context context) {
        super(context);
    }

    public StoresListBindLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoresListBindLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_maintenance_stores;
    }

    @Override
    public void bind(final ShopListModel.DataEntity.PageDataEntity shopListModel) {
        float mTotalScore = shopListModel.getTotalScore();
        float mTotalMember = shopListModel.getTotalMember();
        // The zero check prevents dividing by zero. With no members, the rating bar is set to 0
        // and the score text shows "0.0分".
        if (mTotalMember != 0) {
            // This is the average score per member: a score of 47 over 10 members gives 4.7, which
            // goes on the bar and shows as "4.7分". The pattern keeps one decimal and at least one
            // integer digit.
            float totalNumber = mTotalScore / mTotalMember;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            String mTotalNumber1 = fnum.format(totalNumber);
            colorRatingBar.setRating(totalNumber);
            commentAndOrderCounts.setText(mTotalNumber1 + "分");
        } else {
            colorRatingBar.setRating(0);
            commentAndOrderCounts.setText("0.0分");

        }
        double distance = shopListModel.getDistance();
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // Below 1000 the raw double is appended, so 350 shows as "350.0m". From 1000 up it becomes
        // kilometres with two decimals, so 1000 gives "1.00km" and 2500 gives "2.50km".
        if (distance < 1000) {
            storesDistance.setText(distance + "m");

        } else {
            double km = distance / 1000;
            String format = decimalFormat.format(km);
            storesDistance.setText(format + "km");
        }
        storesAddress.setText(shopListModel.getAdderss());
        storesName.setText(shopListModel.getShopName());
        // The stored image path is appended to the base image URL. The same icon is shown while
        // the image loads and when the load fails.
        Picasso.with(getContext()).load(ConstantsValue.baseImageUrl + shopListModel.getImageUrls())
                .placeholder(R.mipmap.mendian_icon)
                .error(R.mipmap.mendian_icon)
                .into(thumbnail);

        // The select area is made visible and given a listener only for shops that can be
        // selected.
        if (shopListModel.isCanSelected()) {
            mSelectLayout.setVisibility(View.VISIBLE);
            mSelectLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyItemAction(ActionIds.ORDER_CONFIRM_CHANGE_STORES, shopListModel, v);
                }
            });

        }
        // The row listener is replaced on every bind, so a tap reports the shop bound last.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(ActionIds.STORES_SELECT_SINGE, shopListModel, v);
            }
        });

    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }


}
