/*
 * User-account operations behind asynchronous callbacks: login and registration, profile, password
 * and nickname changes, phone rebinding, addresses, cars, coupons, wallet and feedback. Each
 * method returns nothing and reports through a listener; getUserInfos and getWalletInfos use
 * OnUserInfoRequestFinishedListener, all others use OnFinishedListener. The user id arrives as
 * int, long or String depending on the method, so callers must convert to the type each signature
 * expects.
 */
package com.dalrania.kaibei.interaction;

import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.listener.OnUserInfoRequestFinishedListener;
import com.dalrania.kaibei.model.AddressListModel;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;
import com.dalrania.kaibei.model.Resp.user.UserInfoModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;

public interface UserInfoInteractor {

    void login(String phone, String code, int userId, String tTocken, OnFinishedListener<UserLoginModel> listener);

    void getUserInfos(String userId, OnUserInfoRequestFinishedListener<UserInfoModel> listener);

    void updateUserPwd(String phone, String password, int userId, final OnFinishedListener<BaseBean> listener);

    void updateUserNickName(int userId, String nickName, final OnFinishedListener<BaseBean> listener);

    void getWalletInfos(long id, OnUserInfoRequestFinishedListener<UserInfoModel> listener);

    void getConvertCoupon(String productNumber, int userId, OnFinishedListener<BaseBean> listener);

    void sendCoupon(String cardNumber, int operNumber, String mobile, OnFinishedListener<BaseBean> listener);

    void register(String phone, String password, int city, int smsCode, String recommend, String nickname, final OnFinishedListener<BaseBean> listener);

    void reBindPhone(int userId, String phone, String code, final OnFinishedListener<BaseBean> listener);

    /**
     * Creates an address from consignee details and int province, city and county ids; isDefault
     * is a String, not a boolean.
     */
    void addAddress(int userId, String consigneeName, String consigneeTel, int province, int city, int county, String consigneeAddress, String isDefault, final
                    OnFinishedListener<BaseBean> listener);

    /**
     * Same fields as addAddress plus the addressId of the record to change.
     */
    void updateAddress(int addressId, int userid, String consigneeName, String consigneeTel, int province, int city, int county, String consigneeAddress, String
            isDefault, final OnFinishedListener<BaseBean> listener);

    void setDefaultAddress(int addressId, OnFinishedListener<BaseBean> listener);

    void deleteAddress(int addressId, OnFinishedListener<BaseBean> listener);

    /**
     * Paged: pageNum and pageSize pick the slice of the user's addresses.
     */
    void getAddressList(long userId, int pageNum, int pageSize, OnFinishedListener<AddressListModel> listener);

    void feedBackRequest(String phone, String content, String userId, final OnFinishedListener<BaseBean> finishedListener);

    void getUserCarList(long id, OnFinishedListener<UserCarListModel> listener);

    void setDefaultCar(long id, long carId, OnFinishedListener<BaseBean> listener);

    void deleteCar(long id, long carId, OnFinishedListener<BaseBean> listener);

    /**
     * Redeems a coupon code and returns a coupon list model, not a plain BaseBean.
     */
    void covertCouponCode(long id, String couponCode, OnFinishedListener<UserCouponListModel> listener);

    /**
     * Paged coupon list with no user id parameter, unlike covertCouponCode and getUserCarList.
     */
    void getUserCouponList(int currentPage, int pageSize, OnFinishedListener<UserCouponListModel> listener);
}
