/*
 * Deprecated order-confirmation screen for services done at the customer's home. setUpViews reads
 * the cached user, addresses and selected service items, sums their prices and fills in the price
 * breakdown. onResume restores the payment choice, the location, the city and the trimmed id list,
 * then builds a shop-and-coupon request. Otto events for an address or coupon choice update the
 * shared address, coupon and price fields. Submitting creates the order, then starts payment with
 * the payment type stored in the static PayUtils.payType.
 */
package com.dalrania.kaibei.ui.fragments;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.AddressListModel;
import com.dalrania.kaibei.model.Req.GetOrderMappingModel;
import com.dalrania.kaibei.model.Req.GetShopAndCouponModel;
import com.dalrania.kaibei.model.Req.GetShopAndCouponReq;
import com.dalrania.kaibei.model.Req.PayChargeModel;
import com.dalrania.kaibei.model.Resp.AddOrderSuccessModel;
import com.dalrania.kaibei.model.Resp.ShopAndCouponModel;
import com.dalrania.kaibei.model.Resp.order.ProductService;
import com.dalrania.kaibei.model.Resp.order.SubmitOrderInfo;
import com.dalrania.kaibei.model.Resp.services.ExpenseModel;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.ServiceItemTransform;
import com.dalrania.kaibei.model.event.OrderConfirmSelectedCoupon;
import com.dalrania.kaibei.model.event.PayEvent;
import com.dalrania.kaibei.model.event.SelectAddressEvent;
import com.dalrania.kaibei.ui.activities.OrderDetailToHomeActivity;
import com.dalrania.kaibei.ui.activities.UserAddressListActivity;
import com.dalrania.kaibei.ui.activities.UserCouponListActivity;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.ui.widget.PayMethodLayout;
import com.dalrania.kaibei.ui.widget.SwitchButton;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.CollectServiceItemInfoContainer;
import com.dalrania.kaibei.utils.LocationInfoManager;
import com.dalrania.kaibei.utils.PayUtils;
import com.dalrania.kaibei.utils.StringUtil;
import com.dalrania.kaibei.utils.SubmitOrderInfoContainer;
import com.dalrania.kaibei.utils.debug.TS;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.Request;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.callback.ResultCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class UpHomeServiceOrderFragment extends BaseFragment
{

	/**
	 * Selected service items. Their ids build the ids string, and their single prices sum to
	 * mAllPrice.
	 */
	private ArrayList<ServiceItemTransform> transforms;
	@Bind(R.id.in_contact)
	TextView mContact;
	@Bind(R.id.in_phone)
	TextView mPhone;
	@Bind(R.id.in_address)
	TextView mAddress;
	@Bind(R.id.aliPay)
	PayMethodLayout mAliPay;
	@Bind(R.id.wechatPay)
	PayMethodLayout mWeChatPay;
	@Bind(R.id.hostNote)
	TextView mHostNote;
	@Bind(R.id.submitOrder)
	TextView mSubmitOrder;
	@Bind(R.id.save_money)
	TextView mSaveMoney;
	@Bind(R.id.actual_pay)
	TextView mActualPay;
	@Bind(R.id.amount)
	TextView mAmount;
	@Bind(R.id.serviceCount)
	TextView mServiceCount;

	@Bind(R.id.switchButton)
	SwitchButton switchButton;
	@Bind(R.id.headCrash)
	TextView headCrash;

	@Bind(R.id.amountAllServices)
	TextView amountAllServices;
	@Bind(R.id.amountUpHome1)
	TextView amountUpHome;
	@Bind(R.id.amountCoupon)
	TextView amountCoupon;
	@Bind(R.id.amountCrash)
	TextView amountCrash;
	@Bind(R.id.crashAmount)
	TextView crashAmount;

	/**
	 * Fallback address, used only when mOrderHost is null, both on screen and in the submitted
	 * order.
	 */
	private AddressListModel.DataEntity.PageDataEntity mDefaulAddress;
	private UserLoginModel.DataEntity account;

	private AddressListModel.DataEntity.PageDataEntity mOrderHost;

	/**
	 * Comma-terminated id list such as "3,7,". onResume trims the trailing comma into mIds.
	 */
	private String ids = "";
	private float mAllPrice;
	private String tips;
	/**
	 * Used for the coupon lookup and the shop request. getOrderData uses its own local "2".
	 */
	String typeCfg = "2";
	/**
	 * A couponId of 0 and an amount of 0 mean no coupon. onChangeCoupon sets both, and onResume
	 * clears them unless isSelectCoupon is set.
	 */
	private int couponId = 0;
	private double mCouponAmount = 0d;

	private double longitude;
	private double latitude;
	private int cityId;
	private int userId;
	private String mIds;
	private ShopAndCouponModel.DataEntity mBestShop;
	private boolean isSubmitOrder;
	/**
	 * Both are written by inflatePriceDetail and sent by getOrderData, so they reflect the most
	 * recent price calculation.
	 */
	double totalPay;
	double actualPay;
	private AddOrderSuccessModel.DataEntity data;

	@Bind(R.id.couponLayout)
	RelativeLayout mCouponLayout;
	@Bind(R.id.couponCount)
	TextView mCouponCount;
	@Bind(R.id.couponDetail)
	TextView mCouponDetail;
	private static final String MCOUPONAMOUNT = "mcouponamount";
	private static final String COUPONID = "couponid";
	private String CouponName = "";
	/**
	 * Becomes true once a coupon event arrives, after which onResume keeps the chosen coupon
	 * instead of clearing it.
	 */
	private boolean isSelectCoupon = false;

	private UserLoginModel.DataEntity.UserDefaultAddressEntity userDefaultAddress;

	/**
	 * A message with what == 1 redraws the address block. Any other message is ignored.
	 */
	Handler myHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 1:
					initDefaultAddress();
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	};


	@Override
	protected void setUpViews()
	{
		// Both payment methods start unchecked. onResume re-checks one of them from
		// PayUtils.payType.
		mWeChatPay.changeCheckStatus(false);
		mAliPay.changeCheckStatus(false);

		amountCoupon.setText("￥" + mCouponAmount);
		account = (UserLoginModel.DataEntity) Hawk.get("USER_INFO");
		// A null default means that no address was chosen or cached. initDefaultAddress and
		// check() both handle that case.
		mOrderHost = Hawk.get("CACHE_ADDRESS_INFO", null);
		mDefaulAddress = Hawk.get("CACHE_DEFALADDRESS_INFO", null);
		initDefaultAddress();

		transforms = CollectServiceItemInfoContainer.getInstance().getTransforms();

		// Reset first so that a second setUpViews does not append the ids twice.
		ids = "";
		for (ServiceItemTransform transform : transforms)
		{
			ids += transform.getId() + ",";
		}
		mAllPrice = calAllServiceAmout();

		mServiceCount.setText("共 " + transforms.size() + " 项服务");

		// Set before the listener is attached, so the initial state fires no callback. The switch
		// changes only the strike-through styling and alters no amount.
		switchButton.setChecked(true);
		switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (!isChecked)
				{
					headCrash.setTextColor(mRes.getColor(R.color.text_gray));
					// setFlags replaces all paint flags, so ANTI_ALIAS_FLAG is ORed back in. The
					// else branch keeps only anti-aliasing, which removes the strike-through.
					headCrash.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
					crashAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				} else
				{
					headCrash.setTextColor(mRes.getColor(R.color.black));
					headCrash.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
					crashAmount.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
				}

			}
		});

		inflatePriceDetail();
	}

	private void initDefaultAddress()
	{
		// The chosen address wins over the default one. If both are null, the views keep whatever
		// text they already had.
		if (mOrderHost != null)
		{
			mContact.setText("联系人 ：" + mOrderHost.getName());
			mPhone.setText(mOrderHost.getPhone());
			mAddress.setText(mOrderHost.getAddress());
		}
		else if (mDefaulAddress != null)
		{
			mContact.setText("联系人 ：" + mDefaulAddress.getName());
			mPhone.setText(mDefaulAddress.getPhone());
			mAddress.setText(mDefaulAddress.getAddress());
		}
	}

	private void inflatePriceDetail()
	{
		// Always prints two decimals, for example 5 becomes "5.00" and 0.5 becomes "0.50".
		DecimalFormat fnum = new DecimalFormat("##0.00");
		String allPrice = fnum.format(mAllPrice);
		amountAllServices.setText("总价 ￥ " + allPrice);

		// A cached ExpenseModel is required, because the next line dereferences it without a null
		// check.
		ExpenseModel.DataEntity dataEntity = (ExpenseModel.DataEntity) Hawk.get("EXPENSE_PRICE");
		//上门费
		double toDoorServiceCharges = dataEntity.getToDoorServiceCharges();
		// Example: services 100 plus a door fee of 30 give a total of 130. A coupon of 20 leaves
		// an actual payment of 110, while a coupon of 150 would give -20, which is raised to 0.01.
		totalPay = mAllPrice + toDoorServiceCharges;
		actualPay = totalPay - mCouponAmount;

		if (actualPay <= 0)
			actualPay = 0.01;
		amountUpHome.setText("￥ " + toDoorServiceCharges);

		String mTotalPay = fnum.format(totalPay);
		mAmount.setText(Html.fromHtml(StringUtil.strToRed("￥" + mTotalPay)));

		String mActualPay1 = fnum.format(actualPay);
		mActualPay.setText(Html.fromHtml(StringUtil.strToRed("￥" + mActualPay1)));

		mSaveMoney.setText("(节省: ￥" + mCouponAmount + ")");
	}


	@Override
	protected int setLayoutRes()
	{
		return R.layout.frag_up_home_service;
	}


	/**
	 * Sums in float, and an empty list gives 0.
	 */
	private float calAllServiceAmout()
	{
		float total = 0;
		for (ServiceItemTransform transform : transforms)
		{
			total += transform.getSinglePrice();
		}
		return total;
	}

	@OnClick({R.id.submitOrder, R.id.couponLayout, R.id.wechatPay, R.id.aliPay, R.id.menu_address})
	public void doClick(View view)
	{
		switch (view.getId())
		{
			case R.id.submitOrder:
				if (check())
				{
					// Disabled before the request so a second tap cannot create a second order.
					mSubmitOrder.setClickable(false);
					component.getOrderInteactor()
							.addOrder(getOrderData(), new OnFinishedListener<AddOrderSuccessModel>()
							{

								@Override
								public void onFinished(AddOrderSuccessModel items)
								{
									// Clears the cached chosen addresses after the order is
									// created, so the next order starts from the default address.
									Hawk.put("CACHE_ADDRESS_INFO", null);
									Hawk.put("CACHE_UPSTOREADDRESS_INFO", null);
									data = items.getData();
									final String orderNo = data.getOrderNo();
									final int orderId = data.getId();

									final double confirmPay = data.getConfirmPay();
									// Converts to cents for the payment call, e.g. 12.50 becomes
									// 1250. The value is rounded to the nearest cent.
									final int amount = (int) Math.round(confirmPay * 100);
									PayUtils.sendPay(mContext, orderNo, amount, PayUtils.payType, new ResultCallback<PayChargeModel>()
									{
										@Override
										public void onError(Request request, Exception e)
										{
											// If the payment call fails, the order already exists,
											// so its detail screen opens instead.
											TS.Ss("调用支付失败");
											OrderDetailToHomeActivity.startActivity(mContext, orderId, true);
											closeLoadingDailog();
										}

										@Override
										public void onResponse(PayChargeModel payChargeModel)
										{
											// Posted before the payment UI opens, and it carries
											// the new order id.
											BusProvider.getInstance().post(new PayEvent(orderId, 2));
											PayUtils.openPay(getActivity(), payChargeModel);
										}
									});
								}
							});

				}
				else
				{
					// tips holds the message for the first rule that check() found broken.
					Toast.makeText(mContext, tips, Toast.LENGTH_SHORT)
							.show();
				}
				break;
			case R.id.menu_address:
				UserAddressListActivity.startActivity(mContext, true);
				break;
			case R.id.couponLayout:
				// Uses mIds, userId, cityId and the location that onResume filled in, with the
				// service total passed as a string.
				GetOrderMappingModel getOrderMappingModel = new GetOrderMappingModel(userId, longitude, latitude, cityId, mIds, "" + mAllPrice, typeCfg);
				UserCouponListActivity.startActivity(mContext, getOrderMappingModel);
				break;
			case R.id.wechatPay:
				// payType is static, so the choice lasts beyond this fragment and is read back in
				// onResume and check().
				PayUtils.payType = "wx";
				mAliPay.changeCheckStatus(false);
				mWeChatPay.changeCheckStatus(true);
				break;
			case R.id.aliPay:
				PayUtils.payType = "alipay";
				mAliPay.changeCheckStatus(true);
				mWeChatPay.changeCheckStatus(false);
				break;
		}
	}

	/**
	 * Checks the payment type before the address, so only the first problem is reported.
	 */
	private boolean check()
	{
		boolean flag = false;
		if (TextUtils.isEmpty(PayUtils.payType))
		{
			tips = mRes.getString(R.string.tips_select_one_pay);
		} else if (mDefaulAddress == null && mOrderHost == null)
		{
			tips = mRes.getString(R.string.tips_must_add_address);
		} else
		{
			flag = true;
		}
		return flag;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Clearing the coupon here does not recompute the displayed prices.
		if (!isSelectCoupon)
		{
			couponId = 0;
			mCouponAmount = 0;
		}
		mCouponDetail.setText(CouponName);
		System.out.println("PayUtils.payType" + PayUtils.payType);
		// payType must not be null here. If it matches neither value, both checkmarks stay as they
		// were.
		if (PayUtils.payType.equals("alipay"))
		{
			mAliPay.changeCheckStatus(true);
			mWeChatPay.changeCheckStatus(false);
		} else if (PayUtils.payType.equals("wx"))
		{
			mAliPay.changeCheckStatus(false);
			mWeChatPay.changeCheckStatus(true);
		}
		//拿到经纬度
		AMapLocation mapLocation = LocationInfoManager.getInstance()
				.getMapLocation();
		// Without a fix, the previous coordinates are kept, which start at 0.
		if (mapLocation != null)
		{
			latitude = mapLocation.getLatitude();
			longitude = mapLocation.getLongitude();
		}
		// The unboxing cast requires CACHE_CURRENT_CITY_ID to be cached.
		cityId = (Integer) Hawk.get("CACHE_CURRENT_CITY_ID");
		userId = getUserId();
		try
		{
			// Turns "3,7," into "3,7". An empty ids string makes substring(0, -1) throw, and the
			// catch leaves mIds with its previous value.
			mIds = ids.substring(0, ids.length() - 1);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// Every parameter is sent as a string. The request object is not kept after construction.
		GetShopAndCouponModel req = new GetShopAndCouponModel(userId + "", longitude + "", latitude + "", cityId + "", mIds, typeCfg + "");
		new GetShopAndCouponReq(req);
	}

	/**
	 * Applies the same address priority as the display, with empty strings and id 0 when neither
	 * address exists, a case that check() rules out before submitting.
	 */
	public SubmitOrderInfo getOrderData()
	{
		String name = "";
		String phone = "";
		String address = "";
		int userAddressId = 0;
		if (mOrderHost == null)
		{
			if (mDefaulAddress != null)
			{
				name = mDefaulAddress.getName();
				phone = mDefaulAddress.getPhone();
				address = mDefaulAddress.getAddress();
				userAddressId = mDefaulAddress.getId();
			}
		} else
		{
			name = mOrderHost.getName();
			phone = mOrderHost.getPhone();
			userAddressId = mOrderHost.getId();
			address = mOrderHost.getAddress();
		}
		String description = mHostNote.getText()
				.toString()
				.trim();
		String typeCfg = "2";

		// The order car must be cached under ORDER_CAR_INFO, since it is dereferenced directly.
		UserCarListModel.DataEntity car = (UserCarListModel.DataEntity) Hawk.get("ORDER_CAR_INFO");
		String carId = car.getCarId() + "";
		String carName = car.getCarStandard().getDescription();

		float balancePay = 0.0f;
		float otherPay = 0.0f;
		SubmitOrderInfoContainer instance = SubmitOrderInfoContainer.getInstance();
		List<ProductService> productServices = instance.getProductServices();
		// Amounts are turned into strings by concatenation, so a balancePay of 0.0f is sent as
		// "0.0".
		SubmitOrderInfo submitOrderInfo = new SubmitOrderInfo(getUserId() + "",
				name,
				phone,
				description,
				typeCfg,
				null,
				carId,
				carName,
				address,
				totalPay + "",
				mCouponAmount + "", couponId + "", balancePay + "", mAllPrice + "", otherPay + "", actualPay + "",
				0 + "", productServices,userAddressId+"");
		return submitOrderInfo;
	}

	@Subscribe
	public void onAfterSelectAddress(SelectAddressEvent event)
	{
		// The picked address replaces the current one and is cached, so a later setUpViews reloads
		// it.
		mOrderHost = event.getEntity();
		mContact.setText("联系人 ：" + mOrderHost.getName());
		mPhone.setText(mOrderHost.getPhone());
		mAddress.setText(mOrderHost.getAddress());
		Hawk.put("CACHE_ADDRESS_INFO", mOrderHost);
	}


	@Subscribe
	public void onChangeCoupon(OrderConfirmSelectedCoupon event)
	{
		UserCouponListModel.DataEntity entity = event.getEntity();
		mCouponAmount = entity.getAmount();
		couponId = entity.getId();
		// Prices are recomputed with the new coupon amount before the coupon text is updated.
		inflatePriceDetail();
		amountCoupon.setText("￥" + mCouponAmount);
		CouponName = entity.getServiceName();
		isSelectCoupon = true;
	}

}
