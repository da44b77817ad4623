/*
 * Produces sample data: fixed event and store lists built from static arrays, an empty address
 * list, and order and accessory models parsed with Gson from JSON asset files read through
 * OSUtils.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.dalrania.kaibei.model.Resp.AccessoriesBag;
import com.dalrania.kaibei.model.Resp.OrderListModel;
import com.dalrania.kaibei.model.Resp.Province;
import com.dalrania.kaibei.model.Resp.StoreListEntity;
import com.dalrania.kaibei.model.SpecialEventEntity;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator
{
    /**
     * generateEvents makes one SpecialEventEntity per title, so three entries, with only the title
     * set.
     */
    static String[] eventTitle = new String[]{"活动1","活动2","活动3"};

    static String[] orderItems = new String[]{"小保养+玻璃镀膜","小保养+玻璃镀膜","小保养+玻璃镀膜"};
    static String[] orderPays = new String[]{"￥450","￥650","￥750"};

    /**
     * The store arrays are parallel, with index i of each describing one store. The loop runs over
     * stores_name, so the other three arrays must be at least as long.
     */
    static String[] stores_name  = new String[]{"韶光宝安店","广州番禺店"};
    static String[] stores_distance =new String[]{"13.1km","188.km"};
    static String[] stores_rating =new String[]{"3","2"};
    static String[] stores_addresss =new String[]{"韶光迎军路113号","广州番禺洛溪xxxx路"};
    static String[] serviceItems =new String[]{"小保养","玻璃镀膜"};

    public static  List<SpecialEventEntity> generateEvents()
    {
        List<SpecialEventEntity> datas = new ArrayList<>();
        for(String title:eventTitle)
        {
            SpecialEventEntity entity =new SpecialEventEntity();
            entity.setTitle(title);
            datas.add(entity);
        }

        return datas;
    }


    /**
     * 获取收货地址信息
     *
     * @return
     */
    public static ArrayList<Province> generateAddressInfos() {
        // Always empty; callers get a fresh list they may fill.
        ArrayList<Province> datas = new ArrayList<Province>();
        return datas;
    }

    /**
     * 获取订单列表信息
     *
     * @return
     */
    public static OrderListModel generateOrderListInfos(Context mContext) {
        // Gson returns null for null or empty JSON, so the model is null when the asset yields no
        // text.
        String json = OSUtils.readFromAssets("orderlist.json",mContext);
        Gson gson = new Gson();
        OrderListModel model = gson.fromJson(json,OrderListModel.class);
        return model;
    }


    /**
     * 获取4S店信息
     *
     * @return
     */
    public static List<StoreListEntity> generateStoresListInfos() {
        List<StoreListEntity> datas = new ArrayList<StoreListEntity>();
        for(int i = 0; i< stores_name.length; i++)
        {
            StoreListEntity entity = new StoreListEntity();
            entity.setStore_name(stores_name[i]);
            entity.setStore_distance(stores_distance[i]);
            entity.setRateing(stores_rating[i]);
            entity.setStore_address(stores_addresss[i]);
            datas.add(entity);
        }
        return datas;
    }

    /**
     * 获取服务项目
     *
     * @return
     */
    public static AccessoriesBag generateAccessoriesBag(Context context) {

        // The accessories bag is read from citys.json. A syntax error or type mismatch in that
        // file makes Gson throw JsonSyntaxException.
        String json = OSUtils.readFromAssets("citys.json", context);
        Gson gson = new Gson();
        AccessoriesBag accessoriesBag = gson.fromJson(json, AccessoriesBag.class);

        return accessoriesBag;
    }

}
