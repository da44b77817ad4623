package com.dalrania.kaibei.shop.pay;

import static org.junit.Assert.assertEquals;

import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

/**
 * What the confirm-order and pay tests set up over HTTP, the way other screens of the app would:
 * an address, cart entries, an order. Everything acts for the phone signed in last (Hawk user_token).
 */
final class PayFixtures {

    private PayFixtures() {
    }

    static String token() {
        return Hawk.get("user_token", "0");
    }

    /** Adds a delivery address (default) and returns its id. */
    static int addAddress(String name, String phone, String street) {
        JsonObject r = TestSupport.post("member/AppUserAddress/addUserAddress", "token=" + token() + "&name=" + TestSupport.enc(name)
                + "&phone=" + phone + "&provinceId=440000&cityId=440300&districtId=440305&address=" + TestSupport.enc(street) + "&isDefault=1");
        assertEquals(r.toString(), 200, r.get("status").getAsInt());
        JsonObject list = TestSupport.post("member/AppUserAddress/pageQueryUserAddress", "token=" + token() + "&pageNum=1&numPerPage=10");
        for (JsonElement e : list.getAsJsonObject("data").getAsJsonArray("pageData")) {
            if (e.getAsJsonObject().get("address").getAsString().equals(street)) return e.getAsJsonObject().get("id").getAsInt();
        }
        throw new AssertionError("address not listed: " + list);
    }

    /** Adds goods to the cart as the goods page does (cart/addCartItem). */
    static void addGoods(String goodsId, String specId, int num) {
        String json = "{\"type\":2,\"isGroupons\":0,\"number\":\"" + num + "\",\"goodsId\":\"" + goodsId + "\",\"specId\":\"" + specId + "\"}";
        JsonObject r = TestSupport.post("cart/addCartItem", "token=" + token() + "&cartJson=" + TestSupport.enc(json));
        assertEquals(r.toString(), 200, r.get("status").getAsInt());
    }

    /** Adds a service of a shop to the cart. */
    static void addService(String serviceId, String shopId) {
        String json = "{\"type\":1,\"isGroupons\":0,\"number\":\"1\",\"serviceId\":\"" + serviceId + "\",\"storeId\":\"" + shopId + "\"}";
        JsonObject r = TestSupport.post("cart/addCartItem", "token=" + token() + "&cartJson=" + TestSupport.enc(json));
        assertEquals(r.toString(), 200, r.get("status").getAsInt());
    }

    /** The cart rows as the cart tab holds them (the "dataList" the confirm screen gets). */
    static ArrayList<ShopCartGoodsDetails> cart() {
        JsonArray rows = TestSupport.cart(token());
        ArrayList<ShopCartGoodsDetails> out = new ArrayList<>();
        for (JsonElement e : rows) out.add(new Gson().fromJson(e, ShopCartGoodsDetails.class));
        return out;
    }

    /** Submits the cart's goods as one order (order/saveOrder) and returns the id to pay. */
    static String order(int contactId) {
        StringBuilder goods = new StringBuilder();
        for (ShopCartGoodsDetails d : cart()) {
            if (goods.length() > 0) goods.append(',');
            goods.append("{\"storeId\":\"").append(d.getStore_id()).append("\",\"specId\":\"").append(d.getSpec_id())
                    .append("\",\"goodsId\":\"").append(d.getGoods_id()).append("\",\"goodsNum\":").append(d.getGoods_num()).append('}');
        }
        String details = "{\"goods\":[" + goods + "],\"service\":[]}";
        JsonObject r = TestSupport.post("order/saveOrder", "token=" + token() + "&details=" + TestSupport.enc(details) + "&contactId=" + contactId);
        assertEquals(r.toString(), 200, r.get("status").getAsInt());
        return r.getAsJsonObject("data").get("orderId").getAsString();
    }

    /** Sets the pay password of a user that has none yet. */
    static void setPayPassword(String pwd) {
        JsonObject r = TestSupport.post("member/paymentPassword", "token=" + token() + "&paymentPassword=" + pwd);
        assertEquals(r.toString(), 200, r.get("status").getAsInt());
    }

    /** The signed-in user's balance as the server tells it (member/findMoneyCoupon). */
    static double balance() {
        return TestSupport.post("member/findMoneyCoupon", "token=" + token()).getAsJsonObject("data").get("money").getAsDouble();
    }

    /** The signed-in user's order (one store's part) with this id or pay id, as the order list shows it. */
    static JsonObject orderRow(String id) {
        JsonObject r = TestSupport.post("member/findUserOrderPage", "token=" + token() + "&status=-1&pageNum=1&numPerPage=50");
        JsonElement data = r.get("data");
        JsonArray rows = data.isJsonArray() ? data.getAsJsonArray() : data.getAsJsonObject().getAsJsonArray("pageData");
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("orderId").getAsString().equals(id) || o.get("payId").getAsString().equals(id)) return o;
        }
        return null;
    }
}
