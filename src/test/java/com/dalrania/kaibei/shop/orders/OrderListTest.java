package com.dalrania.kaibei.shop.orders;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.ui.activity.MyOederActivity;
import com.dalrania.kaibei.ui.adapter.pageadapter.FragmentsPageAdapter;
import com.dalrania.kaibei.ui.view.CusViewPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S-K1 the order list and its five status tabs. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    static {
        TestSupport.SERVER.url();
    }

    /** The list of the tab the pager shows. */
    static RecyclerView currentList(MyOederActivity orders) {
        CusViewPage pager = orders.findViewById(R.id.cus_viewpage);
        Fragment page = ((FragmentsPageAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView() == null ? null : page.getView().findViewById(R.id.recycle_list);
    }

    @Test
    public void tabsListTheOrdersOfTheirStatus() throws Exception {
        OrderModelBean unpaid = Orders.goodsOrder(false);
        OrderModelBean shipped = Orders.goodsOrder(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ly_mine));
        settle();
        click(main.findViewById(R.id.fl_goods_cecipt));
        MyOederActivity orders = next(main, MyOederActivity.class);
        TabLayout tabs = orders.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("待收货", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        waitFor("shipped order", () -> currentList(orders) != null && shows(currentList(orders), shipped.getStoreName()));
        RecyclerView list = currentList(orders);
        assertTrue(shows(list, "待收货"));
        assertTrue(shows(list, "确认收货"));
        assertTrue(!shows(list, "待付款"));

        tabs.getTabAt(1).select();
        settle();
        waitFor("unpaid order", () -> currentList(orders) != null && shows(currentList(orders), "待付款"));
        assertTrue(!shows(currentList(orders), "待收货"));
        assertNotNull(unpaid);
    }
}
