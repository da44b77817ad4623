/*
 * A ListView adapter that shows a header view at position 0 and car brands below it, so each
 * brand's list index is its position minus one. getView inflates a brand row and shows the initial
 * letter only when it differs from the previous entry's letter. It also records the first position
 * at which each letter appeared. getIndexes reads those recorded positions, so a letter gets a
 * position only after its first row has been drawn.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.CarInfoBean;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *<p>车品牌适配器</p>
 */
public class CarBrandAdapter extends BaseAdapter {

    private final int ITEM_TYPE_HEAD = 0;
    private final int ITEM_TYPE_CONTENT = 1;

    private View headView;

    private Context mContext;
    private List<CarInfoBean> mList;
    /**
     * Maps an initial letter to the ListView position of the first row carrying that letter. It is
     * filled lazily by getView.
     */
    private Map<String,Integer> indexes;
    private View mContentview;

    public CarBrandAdapter(Context context, List<CarInfoBean> allList) {

        mContext = context;
        mList = allList;

        indexes = new HashMap<>();
    }


    @Override
    public int getCount() {

        // Example: with a header set and three brands, the count is 4. With a header and a null
        // list, it is 1.
        return headView == null ? (mList == null ? 0 : mList.size()) : (mList == null ? 1 : mList.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {

        return position == 0 ? ITEM_TYPE_HEAD : ITEM_TYPE_CONTENT;
    }

    /**
     * 字母信息在ListView的位置索引，未找到时返回0
     */
    public int getIndexes(String alplhaOrI) {

        return indexes.containsKey(alplhaOrI) ? indexes.get(alplhaOrI) : 0;
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        if (position == 0) {
            view = headView;
        } else {
            // A fresh row is inflated on every call, and the shared field is overwritten each
            // time.
            mContentview = View.inflate(mContext, R.layout.item_car_brand, null);
            TextView letter = (TextView) mContentview.findViewById(R.id.tv_letter);
            TextView mTvCarName = (TextView) mContentview.findViewById(R.id.tv_car_name);
            ImageView   mIvCarLogo = (ImageView) mContentview.findViewById(R.id.iv_car_logo);

            // The first brand row has no entry before it, so its letter is always shown.
            if (position == 1) {
                letter.setText(mList.get(position-1).getInitial());
                letter.setVisibility(View.VISIBLE);
                if(!indexes.containsKey(mList.get(position-1).getInitial())) {
                    indexes.put(mList.get(position-1).getInitial(), position);
                }
            } else {
                // Entries need to be ordered by initial so that equal letters are adjacent.
                // Example: for initials A, A, B at positions 1, 2 and 3, row 2 hides its letter,
                // and row 3 shows B and records B at position 3.
                if (mList.get(position - 1).getInitial().equals(mList.get(position - 2).getInitial())) {
                    letter.setVisibility(View.GONE);
                } else {
                    letter.setText(mList.get(position-1).getInitial());
                    letter.setVisibility(View.VISIBLE);
                    // The containsKey check keeps the earliest position, even when rows are drawn
                    // again after scrolling.
                    if(!indexes.containsKey(mList.get(position-1).getInitial())) {
                        indexes.put(mList.get(position - 1).getInitial(), position);
                    }
                }
            }
            mTvCarName.setText(mList.get(position - 1).getName());
            ImageLoadUtils.loadImageCenterCrop(mContext, mIvCarLogo, mList.get(position - 1).getIconUrl(), 0);
            view = mContentview;
        }

        return view;
    }

    /**
     * No notify call is made. Setting or clearing the header changes getCount by one only on the
     * next refresh.
     */
    public void setHeadView(View headView) {
        this.headView = headView;
    }
}
