/*
 * Shows a pull-to-refresh list of stores that can be narrowed by area, store type and sort order.
 * The presenter fetches pages and hands them back through bindDataToView, which replaces the list,
 * and bindMoreDataToView, which appends to it. Each filter tap refills the shared mMsgBeenList
 * with rows for that filter and opens one reusable popup. Picking a row updates the matching
 * filter field and label, then asks the presenter for results with all three filters at once. The
 * row's type value (0 area, 1 store type, 2 sort) tells the click handler which filter was picked.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.AreaBean;
import com.dalrania.kaibei.bean.ConditionMsgBean;
import com.dalrania.kaibei.bean.KbStoreInfoBean;
import com.dalrania.kaibei.bean.StroeNetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.adapter.StoreAdapter;
import com.dalrania.kaibei.ui.adapter.StorePopAddressAdapter;
import com.dalrania.kaibei.ui.presenter.StorePersenter;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表
 */
public class StoreActivity extends BaseActivity<StroeNetBean> {

	@Bind(R.id.iv_back)
	ImageView mIvBack;
	@Bind(R.id.tv_search)
	TextView mTvSearch;
	@Bind(R.id.iv_map)
	ImageView mIvMap;
	@Bind(R.id.ly_address)
	LinearLayout mLyAddress;
	@Bind(R.id.ly_type)
	LinearLayout mLyType;
	@Bind(R.id.ly_distance)
	LinearLayout mLyDistance;
	@Bind(R.id.recycle_list)
	RecyclerView mRecycleList;
	@Bind(R.id.spring_list)
	SpringView mSpringList;
	@Bind(R.id.tv_address)
	TextView mTvAddress;
	@Bind(R.id.tv_type)
	TextView mTvType;
	@Bind(R.id.tv_distance)
	TextView mTvDistance;

	private StoreAdapter mAdapter;  //门店列表适配器
	/**
	 * Backs mAdapter directly, so it is cleared or appended to in place and then followed by
	 * notifyDataSetChanged; it is never replaced.
	 */
	private List<KbStoreInfoBean> mBeanList = new ArrayList<>();

	private StorePersenter mPersenter;
	private String stroeName;
	private String categoryId;//门店分类
	private String districtId;//区域
	/**
	 * Filled from the chosen area row's parentId, not from its own id, which goes to districtId.
	 */
	private String city_id;
	PopupWindow addressPop; //地址选择弹窗
	PopWindowUtils mPopWindowUtils;
	RecyclerView rvAddress;
	StorePopAddressAdapter storePopAddressAdapter;
	List<AreaBean.AreaInfo> areaInfoList = new ArrayList<>();
	/**
	 * Holds the rows for whichever popup is open. All three filters share this one list, and so
	 * does the popup adapter, which is created once with this same reference.
	 */
	List<ConditionMsgBean> mMsgBeenList = new ArrayList<>();
	private int cityIndex; //用于设置高亮的索引
	/**
	 * Row position of the chosen sort order, passed straight to the presenter as the sort value;
	 * -1 means none chosen. It also serves as the highlight index when the sort popup reopens.
	 */
	private int conditionType = -1;
    /**
     * Row position of the chosen store type, -1 until one is picked; it is used only to highlight
     * that row again.
     */
    private int store_ype = -1; //门店类型筛选
	private String[] storeType;
	private String[] type;


	@Override
	public int getLayoutId() {
		return R.layout.fragment_store;
	}


	@Override
	public BasePresenter getPresenter() {
		// The optional store_name extra is both the search term handed to the presenter and the
		// text that initView puts in the search box.
		stroeName = getIntent().getStringExtra("store_name");
		return mPersenter = new StorePersenter(this,stroeName);
	}

	@Override
	protected void initView() {
		super.initView();
		mIvBack.setVisibility(View.VISIBLE);

		mSpringList.setType(SpringView.Type.FOLLOW);
		mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
		mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));

		mRecycleList.setLayoutManager(new LinearLayoutManager(this));

		mAdapter = new StoreAdapter(this,mBeanList);

		mRecycleList.setAdapter(mAdapter);
		storeType = getResources().getStringArray(R.array.condition_store_type);
		type  = getResources().getStringArray(R.array.condition_type);



		// A pull-down reloads through initPresenter and then clears the sort, city, category and
		// district filters; cityIndex, store_ype and the three label texts keep their values.
		mSpringList.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				closeProgressView();
				initPresenter();
                conditionType = -1;
				city_id = null;
				categoryId = null;
				districtId = null;
			}

			@Override
			public void onLoadmore() {
				closeProgressView();
				// With no presenter there is nothing to page, so the view only leaves its loading
				// state.
				if(presenter == null){
					showSuccessView();
				}else {
					presenter.loadMoreNetData();
				}

			}
		});

		if (!TextUtils.isEmpty(stroeName))
			mTvSearch.setText(stroeName);
	}


	@Override
	public void bindDataToView(StroeNetBean bean) {
		// Ends the refresh animation first, so it stops even when bean is null and the list stays
		// as it was.
		mSpringList.onFinishFreshAndLoad();

		if (bean != null){
			mBeanList.clear();
			// A fresh result replaces the whole list; once bean is non-null, its data is expected
			// to be present too.
			mBeanList.addAll(bean.getData().getKbAppShopPageQuery());
			mAdapter.notifyDataSetChanged();
		}

	}

	@Override
	public void bindMoreDataToView(StroeNetBean bean) {
		mSpringList.onFinishFreshAndLoad();
		if (bean != null){
			// Each later page is appended after the rows already shown.
			mBeanList.addAll(bean.getData().getKbAppShopPageQuery());
			mAdapter.notifyDataSetChanged();
		}

	}

	@OnClick({R.id.iv_back, R.id.iv_map, R.id.ly_address, R.id.ly_type, R.id.ly_distance, R.id.tv_search})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// iv_back has no statements of its own and falls through, so both the back arrow and
			// the search box close the screen.
			case R.id.iv_back:

			case R.id.tv_search:
				finish();
				break;
			case R.id.iv_map:
				Bundle bundle = new Bundle();
				// The cast holds because mBeanList is an ArrayList. MapActivity gets the stores
				// loaded so far, including appended pages, under the key data.
				bundle.putSerializable("data", (Serializable) mBeanList);
				jumpActivity(bundle,MapActivity.class);
				break;
			case R.id.ly_address:
				// The area rows arrive asynchronously, so the popup opens later from onNext, while
				// the label is highlighted at once.
				getAreaList();
				// Resets all three labels to grey so that only the tapped filter's label gets the
				// highlight colour.
				initTextColor();
                mTvAddress.setTextColor(getResources().getColor(R.color.master_color));
				break;
			case R.id.ly_type:
				getStoreType();
				initTextColor();
                mTvType.setTextColor(getResources().getColor(R.color.master_color));
				break;
			case R.id.ly_distance:
				getType();
				initTextColor();
                mTvDistance.setTextColor(getResources().getColor(R.color.master_color));
				break;
			default:
				break;
		}
	}

	public void getAreaList(){
		Net.getMainApiIml().getAreaInfo(Hawk.get("", "2"), new NetSubscriber<>(new SubscriberListener<AreaBean>(null) {
			@Override
			public void onNext(AreaBean areaBean) {
				// A missing or empty area list shows a toast instead of opening an empty popup.
				if (null != areaBean && null != areaBean.getData() && areaBean.getData().size() > 0){
					areaInfoList.clear();
					areaInfoList.addAll(areaBean.getData());
					mMsgBeenList.clear();
					for (int i = 0 ; i< areaInfoList.size(); i++){
						ConditionMsgBean bean = new ConditionMsgBean();
						bean.setMsg(areaInfoList.get(i).getName());
						bean.setType(0);
						//用Msg_id存储地区的parentId
						bean.setMsg_id(areaInfoList.get(i).getParentId());
						// Each row carries both ids: msg_id (the parentId) later becomes city_id,
						// and districtId stays districtId, so one pick sets both filters.
						bean.setDistrictId(areaInfoList.get(i).getId());
						mMsgBeenList.add(bean);
					}
					showSelectPop(0);
				}else {
					ToastUtils.showMsg("附近没有相应的店");
				}

			}
		}));
	}

	public void initTextColor(){
		mTvAddress.setTextColor(getResources().getColor(R.color.gray_666666));
		mTvType.setTextColor(getResources().getColor(R.color.gray_666666));
		mTvDistance.setTextColor(getResources().getColor(R.color.gray_666666));
	}

    /**
     * 选择门店类型
     */
	public void getStoreType(){
		// Rows come from condition_store_type, whose position is the type's id (0 all). Type 1
		// routes a click to the store-type filter.
		mMsgBeenList.clear();
		for (int i = 0; i < storeType.length ; i++){
			ConditionMsgBean bean = new ConditionMsgBean();
			bean.setMsg(storeType[i]);
			bean.setMsg_id(i);
			bean.setType(1);
			mMsgBeenList.add(bean);
		}
		showSelectPop(1);
	}

	/**
	 * 选择排序方法
	 */
	public void getType(){
		// Sort rows carry no msg_id, because the handler uses the row position itself as the sort
		// value; for example, the second entry of condition_type sends conditionType 1.
		mMsgBeenList.clear();
		for (int i = 0; i < type.length ; i++){
			ConditionMsgBean bean = new ConditionMsgBean();
			bean.setMsg(type[i]);
			bean.setType(2);
			mMsgBeenList.add(bean);
		}
		showSelectPop(2);
	}


	/**
	 * @param showtype 0为城市，1为类型，2为距离
	 */
	public void showSelectPop(int showtype){
		// The popup and its adapter are built only on the first call, anchored on mLyAddress.
		// Later calls reuse them and only refresh the highlight, which works because the adapter
		// reads the same mMsgBeenList that was just refilled.
		mPopWindowUtils = PopWindowUtils.getInstance();
		if (addressPop == null){
			addressPop = mPopWindowUtils.general(false, this, new PopWindowUtils.onViewListener() {
				@Override
				public void getView(PopupWindow pop, View view, View parent) {
					rvAddress = (RecyclerView) view.findViewById(R.id.recycle_pop_list);
					storePopAddressAdapter = new StorePopAddressAdapter(StoreActivity.this, mMsgBeenList);
					rvAddress.setLayoutManager(new LinearLayoutManager(StoreActivity.this));
					rvAddress.setAdapter(storePopAddressAdapter);

				}
			},mLyAddress, R.layout.pop_store_list_select,true);
		}else {
			// Highlight indices are row positions: cityIndex for areas, store_ype for types and
			// conditionType for sort, the last two being -1 until something is picked.
			if (0 == showtype){
				storePopAddressAdapter.setHighlight(cityIndex);
			}else if (1 == showtype){
				storePopAddressAdapter.setHighlight(store_ype);
			}else if (2 == showtype){
				storePopAddressAdapter.setHighlight(conditionType);
			}
			storePopAddressAdapter.notifyDataSetChanged();
		}
		// The listener is replaced on every call, so it always reads the rows of the popup that
		// was just opened.
		storePopAddressAdapter.setOnItemClickListeners(new StorePopAddressAdapter.OnItemClickListeners() {
			@Override
			public void onItemClick(int position) {
				if (mMsgBeenList.get(position).getType() == 0){ //如果是点击地址
					// For area rows msg_id holds the parentId, so city_id is the parent area and
					// districtId is the area itself.
					city_id =String.valueOf(mMsgBeenList.get(position).getMsg_id());
					cityIndex = position;
					districtId = String.valueOf(mMsgBeenList.get(position).getDistrictId());
					mTvAddress.setText(mMsgBeenList.get(position).getMsg());
				}else if (mMsgBeenList.get(position).getType() == 1) { //如果是点击门店类型
					store_ype = position;
					// For store types msg_id equals the row position, so picking the third row
					// sets store_ype 2 and categoryId "2".
					categoryId = String.valueOf(mMsgBeenList.get(position).getMsg_id());
					mTvType.setText(mMsgBeenList.get(position).getMsg());

				}else {  //如果是点击排序
					conditionType = position;
					mTvDistance.setText(mMsgBeenList.get(position).getMsg());
				}
				// All filters are sent together, so choosing one keeps the others. A null id or a
				// conditionType of -1 means that filter was never set or was cleared by a refresh.
				mPersenter.getCondition(categoryId, conditionType, districtId, city_id);
				mPopWindowUtils.hidePop();
			}
		});
		// The popup always drops below the address bar, whichever filter opened it.
		mPopWindowUtils.showAsDownViewPop(mLyAddress, Gravity.BOTTOM);
	}
}
