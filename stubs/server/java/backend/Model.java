package backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The mutable records the server keeps per user. */
final class Model {

    private Model() {
    }

    static final class User {
        int id;
        String phone;
        String password;
        String nickName;
        String avatar = "";
        int gender;
        String isSale = "0";
        double balance;
        String payPassword;
        int payTriesLeft = 5;
        String token;
        final Set<String> unionIds = new LinkedHashSet<>();
        final List<Contact> contacts = new ArrayList<>();
        final List<UserCar> cars = new ArrayList<>();
        final List<Fav> favs = new ArrayList<>();
        final List<UserCoupon> coupons = new ArrayList<>();
        final List<Invoice> invoices = new ArrayList<>();
        final List<CartItem> cart = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Refund> refunds = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
    }

    /** 联系人/收货地址 (one list, contacts have no location) */
    static final class Contact {
        int id;
        String name;
        String phone;
        String provinceId;
        String cityId;
        String districtId;
        String address;
        int isDefault;
    }

    static final class UserCar {
        int id;
        int carId;
        String carName;
        int isDefault;
    }

    /** 收藏: favType 0 goods, 1 brand store, 2 service shop */
    static final class Fav {
        int id;
        String favType;
        String fId;
        String selectSpecName;
    }

    static final class UserCoupon {
        String couponId;
        int isuse;
        long gotAt;
    }

    static final class Invoice {
        int id;
        String taxNum;
        String title;
        int openType;
        String content;
        String invoiceType;
    }

    /** 购物车条目: type 2 goods, 1 service */
    static final class CartItem {
        long cartId;
        int type;
        String goodsId;
        String specId;
        String serviceId;
        String storeId;
        int num;
        String isGroupons = "0";
        String selectSpecName;
        long addTime;
    }

    /**
     * 订单 (one store's part of a checkout). status: 0 待付款, -2 待发货, 1 待服务, 2 待收货, 3 待评价,
     * 8 已取消, 10 已完成.
     */
    static final class Order {
        String orderId;
        String payId;
        String storeId;
        String storeName;
        int type;
        int status;
        final List<OrderLine> lines = new ArrayList<>();
        int contactId;
        String invoiceId;
        double goodsPrice;
        double servicePrice;
        double transportPrice;
        double couponPrice;
        double mansongPrice;
        double payAmount;
        String couponId;
        long addTime;
        long shipTime;
        String shippingCode;
        String expressId;
        String pwd;
        String cancelReason;
        /** 订单跟踪 */
        final List<LogEntry> track = new ArrayList<>();
    }

    static final class OrderLine {
        String id;
        Order order;
        String goodsId;
        String name;
        String image;
        String specId;
        String specInfo;
        String selectSpecName;
        int num;
        double price;
        double originalPrice;
        double payAmount;
        String isGroupons = "0";
        int refundState;
        int returnState;
        boolean commented;
    }

    /**
     * 售后: refundType 1 refund only, 2 return goods. refundState 1 applying, 2 done, 3 refused;
     * returnState 1 applying, 4 returning (shipped back), 5 done; sellerState 1 waiting, 2 agreed, 3 refused.
     */
    static final class Refund {
        String refundId;
        OrderLine line;
        int refundType;
        double amount;
        String reasonId;
        String reasonInfo;
        String picInfo;
        String buyerMessage;
        int refundState;
        int returnState;
        int sellerState = 1;
        int intervene;
        int cancelled;
        String expressId;
        String expressName;
        String invoiceNo;
        long createTime;
        final List<LogEntry> log = new ArrayList<>();
    }

    static final class LogEntry {
        String name;
        String content;
        String image;
        long time;

        LogEntry(String name, String content, String image, long time) {
            this.name = name;
            this.content = content;
            this.image = image;
            this.time = time;
        }
    }

    /** 消息: type "1" system, "2" activity, "3" order */
    static final class Message {
        int id;
        String type;
        String title;
        String content;
        String image;
        String contentId;
        long addtime;
        boolean read;
    }

    /** A checkout's or a recharge's payable total. */
    static final class PayOrder {
        String payId;
        final List<Order> orders = new ArrayList<>();
        double amount;
        boolean recharge;
        boolean paid;
        User user;
    }

    /** 评价 on goods or on a shop */
    static final class Comment {
        String user;
        String avatar;
        String content;
        String scores;
        long time;
        String spec;
        String image;
    }
}
