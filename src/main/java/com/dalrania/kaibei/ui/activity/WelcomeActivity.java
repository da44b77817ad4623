/*
 * Shows a five-page guide before entering MainActivity. Five full-size images are built once into
 * views and served by a PagerAdapter that adds and removes those same instances as the ViewPager
 * asks. A page-change listener keeps five indicator images in step, selecting the one for the
 * current page. On the last page it hides the indicator row and shows the button whose click opens
 * MainActivity and finishes this activity.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;

import java.util.ArrayList;

public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager viewPage;
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private ImageView image4;
    private ImageView image5;
    private TextView mTvBtn;
    private LinearLayout pro_linear;
    /**
     * 界面集合
     */
    private ArrayList<View> views = new ArrayList<View>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initView();
    }

    private void initView() {
        viewPage = (ViewPager) findViewById(R.id.viewPage);
        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        image4 = (ImageView) findViewById(R.id.image4);
        image5 = (ImageView) findViewById(R.id.image5);
        mTvBtn = (TextView) findViewById(R.id.tv_btn);
        pro_linear = (LinearLayout) findViewById(R.id.pro_linear);
        // The first indicator is marked selected up front because ViewPager does not call
        // onPageSelected for the initial page 0.
        image1.setSelected(true);

        //添加界面
        views.add(getImageView(R.mipmap.guide1));
        views.add(getImageView(R.mipmap.guide2));
        views.add(getImageView(R.mipmap.guide3));
        views.add(getImageView(R.mipmap.guide4));
        views.add(getImageView(R.mipmap.guide5));

        mTvBtn.setOnClickListener(this);

        // The adapter is set after views is filled, so getCount already reports 5 on the first
        // layout.
        viewPage.setAdapter(adapter);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Cases 0 to 3 select exactly one indicator and clear the other four. Case 4
                // changes only visibility, so image4 stays selected behind the now invisible row.
                switch (position) {
                    case 0:
                        pro_linear.setVisibility(View.VISIBLE);
                        image1.setSelected(true);
                        image2.setSelected(false);
                        image3.setSelected(false);
                        image4.setSelected(false);
                        image5.setSelected(false);
                        mTvBtn.setVisibility(View.GONE);
                        break;
                    case 1:
                        pro_linear.setVisibility(View.VISIBLE);
                        image2.setSelected(true);
                        image1.setSelected(false);
                        image3.setSelected(false);
                        image4.setSelected(false);
                        image5.setSelected(false);
                        mTvBtn.setVisibility(View.GONE);
                        break;
                    case 2:
                        pro_linear.setVisibility(View.VISIBLE);
                        image3.setSelected(true);
                        image2.setSelected(false);
                        image1.setSelected(false);
                        image4.setSelected(false);
                        image5.setSelected(false);
                        mTvBtn.setVisibility(View.GONE);
                        break;
                    case 3:
                        pro_linear.setVisibility(View.VISIBLE);
                        mTvBtn.setVisibility(View.GONE);
                        image3.setSelected(false);
                        image2.setSelected(false);
                        image1.setSelected(false);
                        image4.setSelected(true);
                        image5.setSelected(false);
                        break;
                    case 4: {
                        // INVISIBLE rather than GONE keeps the row's space in the layout.
                        pro_linear.setVisibility(View.INVISIBLE);
                        mTvBtn.setVisibility(View.VISIBLE);
                    }
                    break;

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 初始化适配器
     */
    PagerAdapter adapter = new PagerAdapter() {

        // Reads views.size() on every call, which is 5 after initView.
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is the View itself, since instantiateItem returns it, so an
            // identity check is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Detaches the view but keeps it in views, so instantiateItem can add the same
            // instance back later. A view must leave its parent before it can be added again.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));

            return views.get(position);
        }
    };

    private ImageView getImageView(int res) {
        ImageView mageView = new ImageView(this);
        mageView.setImageResource(res);
        // FIT_XY stretches each guide image to the page size without keeping its aspect ratio.
        mageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return mageView;
    }

    @Override
    public void onClick(View v) {
        switch ((v.getId())) {
            case R.id.tv_btn:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                // finish() after starting MainActivity takes the guide off the back stack, so Back
                // from MainActivity does not return here.
                finish();
                break;


        }
    }
}
