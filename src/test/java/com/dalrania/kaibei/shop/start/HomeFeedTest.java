package com.dalrania.kaibei.shop.start;

import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.fragment.MainFragments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab shows the server's banners, flash sale and its end, top brands, hot goods and my car. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void homeTabShowsTheFeedAndMyCar() {
        String token = TestSupport.signInShop("13704000101");
        TestSupport.post("car/userCarAdd", "token=" + token + "&carId=1011&carName=大众 朗逸");

        MainActivity main = StartSupport.startMain();
        View home = StartSupport.shownTab(main, MainFragments.class).getView();
        RecyclerView feed = home.findViewById(R.id.recycle_list);

        // 轮播图: the three topbanner_app pictures
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        waitFor("banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() >= 3);
        // 我的爱车
        waitFor("my car", () -> shows(home, "大众 朗逸"));
        // 限时抢购: flash price and the countdown to the sale's end (about 6 h after the server started)
        waitFor("flash sale", () -> shows(home, "￥279.00") && shows(home, "￥59.00"));
        TextView hours = home.findViewById(R.id.tv_hour_time);
        waitFor("countdown", () -> !"00".equals(hours.getText().toString()));
        int h = Integer.parseInt(hours.getText().toString());
        assertEquals(true, h >= 4 && h <= 5);

        // 品牌推荐 and 热门商品 further down
        StartSupport.scrollTo(feed, 3);
        waitFor("top brands", () -> shows(feed, "壳牌") && shows(feed, "米其林"));
        StartSupport.scrollTo(feed, 4);
        waitFor("hot goods", () -> shows(feed, "壳牌超凡喜力"));
        assertFalse(shows(home, "车库空空"));
    }
}
