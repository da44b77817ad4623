/*
 * Shows a ten-item menu whose labels come from a string-array resource and whose icons come from
 * imgList, both indexed by position. Taps navigate through BaseActivity.jumpActivity, so mContext
 * must be a BaseActivity for the cast in the click handler to succeed. The last item and positions
 * 5 to 7 open the classify list without extras. Every other item opens the search screen with its
 * own label.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.ui.activity.ClassifyListActivitty;
import com.dalrania.kaibei.ui.activity.SearchClassifyActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private String[] textList;
    /**
     * There are ten icons, indexed by position in parallel with textList.
     */
    private int[] imgList = {R.mipmap.main_menu0, R.mipmap.main_menu1, R.mipmap.main_menu2, R.mipmap.main_menu3, R.mipmap.main_menu4, R.mipmap.main_menu5, R.mipmap.main_menu6, R.mipmap.main_menu7, R.mipmap.main_menu8, R.mipmap.main_menu9};


    public MenuAdapter(Context context) {
        mContext = context;
        // The length of this array decides which position the click handler treats as the last
        // item.
        textList = mContext.getResources().getStringArray(R.array.main_menu);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_service_list, null);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        menuViewHolder.mTvServiceName.setText(textList[position]);
        ImageLoadUtils.loadImageCenterCrop(mContext, menuViewHolder.mIvService, imgList[position], 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a ten-entry array this matches position 9. This branch and the next both
                // open the same classify list with a null bundle.
                if (position == (textList.length - 1)) {
                    ((BaseActivity) mContext).jumpActivity(null, ClassifyListActivitty.class);
                } else if (position == 5 || position == 6 || position == 7) {
                    ((BaseActivity) mContext).jumpActivity(null, ClassifyListActivitty.class);
                } else {
                    // For the remaining positions (0 to 4, and 8 when there are ten labels), the
                    // tapped label itself is passed as "goods_name" to the search screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_name", textList[position]);
                    ((BaseActivity) mContext).jumpActivity(bundle, SearchClassifyActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten regardless of how long textList is, so the label array must
        // hold at least ten entries.
        return 10;
    }


    public class MenuViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_service)
        ImageView mIvService;
        @Bind(R.id.tv_service_name)
        TextView mTvServiceName;


        public MenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
