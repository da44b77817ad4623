/*
 * Lets the user pick a car brand from a sectioned list and then a sub-brand from a page that
 * slides in over it. After setup the fragment asks the car-brand interactor for all brands, and
 * onFinished flattens the hot brands and the brands grouped by initial into mItems and
 * mSectionHeaders. Those lists feed the AssortView index bar and a BrandChooseAdapter. Tapping a
 * brand shows childPage and requests its sub-brands, which become mChildItems for a second adapter
 * whose taps open UserSelectEngineAndYearsActivity. A right fling over the child list, or touching
 * its return icon, hides the page; mHeaderDisplay holds header flag bits shared by both adapters.
 */
package com.dalrania.kaibei.ui.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.BrandsLineItem;
import com.dalrania.kaibei.model.Resp.CarBrandModel;
import com.dalrania.kaibei.model.Resp.CarChildBrandAndSeriesModel;
import com.dalrania.kaibei.model.SectionHeader;
import com.dalrania.kaibei.ui.activities.UserSelectEngineAndYearsActivity;
import com.dalrania.kaibei.ui.adapters.BrandChooseAdapter;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.ui.widget.AssortView;
import com.dalrania.kaibei.utils.GestureUtils;
import com.kb.dao.CacheCarBrandDao;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BrandChooseFragment extends BaseFragment implements OnFinishedListener<CarBrandModel>, GestureDetector.OnGestureListener {

    /**
     * Bundle keys under which onSaveInstanceState stores the header mode and margin flag, read
     * back in onViewCreated.
     */
    private static final String KEY_HEADER_POSITIONING = "key_header_mode";
    private static final String KEY_MARGINS_FIXED = "key_margins_fixed";

    // Header display flag bits
    private static final int HEADER_OVERLAY = 0x08;
    /**
     * Flag bits inside mHeaderDisplay; the rest of the word comes from the default_header_display
     * resource or from setHeaderMode.
     */
    private static final int HEADER_STICKY = 0x10;

    /**
     * Child list inside childPage, looked up again each time a brand is opened; it only gets its
     * adapter and touch routing once sub-brands arrive.
     */
    private RecyclerView childBrandRecyclerView;
    private ViewHolder mViews;
    private BrandChooseAdapter mAdapter;

    private boolean mAreMarginsFixed;
    /**
     * Header flag word handed to every adapter built here; it is restored from saved state or from
     * the resource default.
     */
    private int mHeaderDisplay;
    /**
     * Last down event, kept so onFling can fall back to it when its first event is null.
     */
    MotionEvent mMotionEvent;


    public boolean areHeadersOverlaid() {
        // Tests only the overlay bit; a mode of 0x18 reports both overlaid and sticky.
        return (mHeaderDisplay & HEADER_OVERLAY) != 0;
    }

    public boolean areHeadersSticky() {
        return (mHeaderDisplay & HEADER_STICKY) != 0;
    }

    public boolean areMarginsFixed() {
        return mAreMarginsFixed;
    }

    public int getHeaderMode() {
        return mHeaderDisplay;
    }

    public void setHeaderMode(int mode) {
        // Keeps the current overlay and sticky bits, drops any other old bits and ORs in the new
        // mode. For example, old 0x0A with mode 0x04 gives 0x0C, so this call can add the two
        // flags but never clear them. It needs mAdapter, which exists only after
        // loadStandardCarBrands.
        mHeaderDisplay = (mHeaderDisplay & HEADER_OVERLAY) | mode | (mHeaderDisplay
                & HEADER_STICKY);
        mAdapter.setHeaderDisplay(mHeaderDisplay);
    }

    private CacheCarBrandDao mCarBrandDao;

    /**
     * Sub-brand page bound by ButterKnife; whether it is shown decides what a brand tap does.
     */
    @Bind(R.id.child_brand_page)
    ViewGroup childPage;

    @Override
    protected void setUpViews() {

    }

    @Override
    protected void afterSetUpViews() {
        super.afterSetUpViews();
        // Starts the brand load; the interactor reports back through onFinished, which builds the
        // main list.
        getAppComponent().getCarBrandInteractor().getAllCarBrandInfo(this);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.frag_choose_brand;
    }



    /**
     * Flattened rows and index entries for the main list and the child page. mItems and
     * mSectionHeaders are never cleared, so each load appends to what is already there, while
     * mChildItems is cleared before each sub-brand fill.
     */
    List<BrandsLineItem> mItems = new ArrayList<>();
    List<BrandsLineItem> mChildItems = new ArrayList<>();
    List<SectionHeader> mSectionHeaders = new ArrayList<>();
    List<SectionHeader> mChildSectionHeaders = new ArrayList<>();


    public BrandChooseAdapter getmAdapter() {
        return mAdapter;
    }

    /**
     * Screen size in pixels; onFling takes its quarter-width swipe threshold from it.
     */
    private GestureUtils.Screen screen;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the saved header mode and margin flag, falling back to the resource defaults when
        // a key is absent or nothing was saved. It then wires the list views to gesture_detector
        // and a superslim LayoutManager.
        screen = GestureUtils.getScreenPix(mContext);
        if (savedInstanceState != null) {
            mHeaderDisplay = savedInstanceState
                    .getInt(KEY_HEADER_POSITIONING,
                            getResources().getInteger(R.integer.default_header_display));
            mAreMarginsFixed = savedInstanceState.getBoolean(KEY_MARGINS_FIXED,
                    getResources().getBoolean(R.bool.default_margins_fixed));
        } else {
            mHeaderDisplay = getResources()
                    .getInteger(R.integer.default_header_display);
            mAreMarginsFixed = getResources().getBoolean(R.bool.default_margins_fixed);
        }

        mViews = new ViewHolder(view, gesture_detector);

        mViews.initViews(new LayoutManager(getActivity()));


    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_HEADER_POSITIONING, mHeaderDisplay);
        outState.putBoolean(KEY_MARGINS_FIXED, mAreMarginsFixed);
    }

    public void setHeadersOverlaid(boolean areHeadersOverlaid) {
        // Sets or clears only the overlay bit; e.g. 0x18 with false becomes 0x10. Like the other
        // setters it needs mAdapter already built.
        mHeaderDisplay = areHeadersOverlaid ? (mHeaderDisplay | HEADER_OVERLAY)
                : (mHeaderDisplay & ~HEADER_OVERLAY);
        mAdapter.setHeaderDisplay(mHeaderDisplay);
    }

    public void setHeadersSticky(boolean areHeadersSticky) {
        // Sets or clears only the sticky bit and pushes the word to the main adapter.
        mHeaderDisplay = areHeadersSticky ? (mHeaderDisplay | HEADER_STICKY)
                : (mHeaderDisplay & ~HEADER_STICKY);
        mAdapter.setHeaderDisplay(mHeaderDisplay);
    }

    public void setMarginsFixed(boolean areMarginsFixed) {
        // Reaches only the main adapter at once; child adapters read mAreMarginsFixed when they
        // are created.
        mAreMarginsFixed = areMarginsFixed;
        mAdapter.setMarginsFixed(areMarginsFixed);
    }

    public void loadStandardCarBrands(CarBrandModel.DataEntity mLoadedCarBrands) {

        // Flattens the data into rows and section headers first, because the index bar and the
        // adapter below both read those lists.
        filterBrandsItem(mLoadedCarBrands.getCarStandardAllFatherList(), mLoadedCarBrands.getCarStandardHotList());

        mViews.getSortView().invalidateDataSet(mSectionHeaders);

        // Setup the adapter with sections
        mAdapter = new BrandChooseAdapter(getActivity(),
                mHeaderDisplay,
                mItems);

        // A tap while the child page is hidden opens it and disables the index bar. A tap while
        // the page is shown only re-enables the bar and does not load the tapped brand.
        mAdapter.setCallback(new BrandChooseAdapter.OnFragMentCallBack() {
            @Override
            public void callBack(BrandsLineItem brandsLineItem) {


                if (!childPage.isShown()) {
                    loadAndShowChidBrandInfos(brandsLineItem);
                    mViews.mAssortView.setEnabled(false);
                } else {
                    mViews.mAssortView.setEnabled(true);

                }


            }
        });

        mAdapter.setMarginsFixed(mAreMarginsFixed);
        mAdapter.setHeaderDisplay(mHeaderDisplay);
        mViews.setAdapter(mAdapter);
    }

    /**
     * Id of the brand whose sub-brands the page is showing, compared on the next tap.
     */
    private int mCurrentClickBrandId;

    /**
     * Fills the page header with the brand's name and its icon through Glide and hooks up the
     * return icon. It then shows the page and requests sub-brands unless this same brand is
     * already visible there.
     */
    private void loadAndShowChidBrandInfos(BrandsLineItem brandsLineItem) {

        childPage.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_in));

        ImageView imgView = (ImageView) childPage.findViewById(R.id.childBrandIcon);
        TextView textView = (TextView) childPage.findViewById(R.id.childBrandName);
        ImageView imgViewReturn = (ImageView) childPage.findViewById(R.id.childReturn);
        // Any touch on the return icon hides the page, starting at the down event; returning false
        // leaves the icon's own handling to run.
        imgViewReturn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                childPage.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_out));
                childPage.setVisibility(View.GONE);
                return false;
            }
        });
        childBrandRecyclerView = (RecyclerView) childPage.findViewById(R.id.recyclerView);

        textView.setText(brandsLineItem.getContent());

        Glide.with(mContext)
                .load(brandsLineItem.getImgIcon())
                .centerCrop()
                .crossFade()
                .into(imgView);

        // Fetches only when the page is hidden or a different brand was tapped, and records the id
        // so that a repeat tap on the visible brand reloads nothing.
        if (!childPage.isShown() || brandsLineItem.getId() != mCurrentClickBrandId) {
            childPage.setVisibility(View.VISIBLE);
            mCurrentClickBrandId = brandsLineItem.getId();
            requestChildBrandInfos(brandsLineItem.getId());
        }
    }

    private void requestChildBrandInfos(int id) {

        // When sub-brands arrive, this rebuilds mChildItems and gives the child list a linear
        // layout and a fresh adapter. It also routes the list's touches to gesture_detector so
        // that a right fling can close the page.
        component.getCarBrandInteractor().getChildBrandInfo(id, new OnFinishedListener<CarChildBrandAndSeriesModel>() {

            @Override
            public void onFinished(CarChildBrandAndSeriesModel items) {

                processChildBrandInfos(items);
                childBrandRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                BrandChooseAdapter adapter = new BrandChooseAdapter(mContext, mHeaderDisplay, mChildItems, 1);
                adapter.setCallback(new BrandChooseAdapter.OnFragMentCallBack() {
                    @Override
                    public void callBack(BrandsLineItem brandsLineItem) {
                        // The title passed on is the section name and the row name joined by a
                        // space; header "X" and row "Y" give "X Y".
                        String brandContent = brandsLineItem.getParentHeaderName() + " " + brandsLineItem.getContent();

                        // go with brand and id
                        UserSelectEngineAndYearsActivity.startActivity(mContext,
                                brandContent,
                                brandsLineItem.getId());
                    }
                });

                adapter.setMarginsFixed(mAreMarginsFixed);
                adapter.setHeaderDisplay(mHeaderDisplay);
                childBrandRecyclerView.setAdapter(adapter);

                // Each touch goes to the detector, so onDown records the start event and onFling
                // can close the page; the detector's result is returned as the handled flag.
                childBrandRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return gesture_detector.onTouchEvent(event);
                    }
                });
            }
        });
    }


    GestureDetector mGesture = null;
    /**
     * Detector that reports to this fragment's own gesture callbacks; it is created with the field
     * initialisers.
     */
    GestureDetector gesture_detector = new GestureDetector(getActivity(), this);

    /**
     * Builds the main rows: the hot header at index 0 and the hot brands at 1..H, then a header
     * row for each change of initial followed by that brand's row. Each header row records its own
     * index in mItems as its section position. Brands must arrive grouped by initial, because an
     * initial that reappears later gets a second header.
     */
    private void filterBrandsItem(List<CarBrandModel.DataEntity.CarStandardAllFatherListEntity> mLoadedCarBrands, List<CarBrandModel.DataEntity.CarStandardHotListEntity> hotCarsList) {
        String currentHeader = "";
        // Starts at the hot header plus the hot rows, and grows by one per header added.
        int itemCount = hotCarsList.size() + 1;
        int headerCount = 0;

        initHotBrandItem();

        for (int i = 0; i < hotCarsList.size(); i++) {
            mItems.add(new BrandsLineItem(hotCarsList.get(i).getName(), BrandsLineItem.BrandsLineItemType.HOT, 0, hotCarsList.get(i).getId(), 1, hotCarsList.get(i).getIconUrl()));
        }

        for (int i = 0; i < mLoadedCarBrands.size(); i++) {

            CarBrandModel.DataEntity.CarStandardAllFatherListEntity carBrand = mLoadedCarBrands.get(i);
            String initial = carBrand.getInitial();
            if (!TextUtils.equals(currentHeader, initial)) {
                // Equals the index the new header lands at: brands seen plus headers so far plus
                // H+1. With 2 hot brands and brands A1, A2, B1, header A lands at 3, A1 at 4, A2
                // at 5, header B at 2+4=6 and B1 at 7.
                headerCount = i + itemCount;
                currentHeader = initial;
                itemCount++;
                // header type
                mItems.add(new BrandsLineItem(initial, BrandsLineItem.BrandsLineItemType.HEADER, headerCount, -1, 0, mLoadedCarBrands.get(i).getIconUrl()));
                mSectionHeaders.add(new SectionHeader(initial, headerCount));
            }

            //  normal type
            mItems.add(new BrandsLineItem(mLoadedCarBrands.get(i).getName(), BrandsLineItem.BrandsLineItemType.NORMAL, headerCount, carBrand.getId(), 0, mLoadedCarBrands.get(i).getIconUrl()));
        }
    }

    /**
     * Flattens sub-brand groups. Each entry whose name differs from the previous one adds a header
     * row at index mChildItems.size(), followed by one NORMAL row per child, all tagged with that
     * header's name and position. Groups G1 with two children and G2 with one give G1 at 0, its
     * children at 1-2, G2 at 3 and its child at 4.
     */
    private void processChildBrandInfos(CarChildBrandAndSeriesModel items) {

        String currentHeader = "";

        int headerCount = 0;
        int itemCount = 0;
        // Cleared first so the page lists only the latest brand; the adapter built next reads this
        // same list.
        if (mChildItems.size() > 0) {
            mChildItems.clear();
        }
        List<CarChildBrandAndSeriesModel.DataEntity> data = items.getData();
        for (int i = 0; i < data.size(); i++) {

            CarChildBrandAndSeriesModel.DataEntity dataEntity = data.get(i);

            String name = dataEntity.getName();

            if (!TextUtils.equals(currentHeader, name)) {
                headerCount = mChildItems.size();
                itemCount++;
                currentHeader = name;
                // header type
                mChildItems.add(BrandsLineItem.createChildBrandLineItem(name, BrandsLineItem.BrandsLineItemType.HEADER, -1, 0, currentHeader, headerCount));
            }

            for (CarChildBrandAndSeriesModel.DataEntity.CarChildListEntity entity : dataEntity.getCarChildList()) {

                mChildItems.add(BrandsLineItem.createChildBrandLineItem(entity.getName(), BrandsLineItem.BrandsLineItemType.NORMAL, entity.getId(), 0, currentHeader, headerCount));
            }
        }
    }

    /**
     * Adds the hot section's index entry and header row at position 0. That position holds only
     * because this runs while both lists are still empty.
     */
    private void initHotBrandItem() {
        mSectionHeaders.add(new SectionHeader("热门", 0));
        mItems.add(new BrandsLineItem("热门", BrandsLineItem.BrandsLineItemType.HEADER, 0, -1, 1, ""));
    }

    private AnimationDrawable animationDrawable;

    private float lastY;

    @Override
    public void onFinished(CarBrandModel items) {

        // Callback for the full brand load started in afterSetUpViews.
        loadStandardCarBrands(items.getData());

    }

    @Override
    public boolean onSingleTapUp(MotionEvent ev) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent ev) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent ev) {

    }

    @Override
    public boolean onDown(MotionEvent ev) {
        // Stores the down event as onFling's fallback start and returns true, so the detector
        // reports the touch as handled.
        mMotionEvent = ev;
        return true;
    }

    /**
     * Hides the child page on a swipe that is mostly horizontal, runs left to right and is longer
     * than a quarter of the screen width. On a 1080-pixel-wide screen the limit is 270, so dx +300
     * with dy 100 hides it, while dx -300, or dx 300 with dy 400, does not. It returns true only
     * when it hides the page.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        boolean result = false;
        if (e1 == null) {
            e1 = mMotionEvent;
        }
        if (e1 != null && e2 != null) {
            float x = e2.getX() - e1.getX();
            float y = e2.getY() - e1.getY();
            float x_limit = screen.widthPixels / 4;
            float y_limit = screen.heightPixels / 4;
            float x_abs = Math.abs(x);
            float y_abs = Math.abs(y);
            if (x_abs >= y_abs)
            {
                if (x > x_limit
                        || x < -x_limit)
                {
                    if (x > 0) // left-to-right swipe hides the child page
                    {
                        childPage.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_out));
                        childPage.setVisibility(View.GONE);

                        result = true;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Holds the main list, the AssortView index bar and the letter overlay. Touching a letter
     * shows it in the overlay and jumps the list to that section's stored mItems index, and
     * lifting the finger hides the overlay.
     */
    private static class ViewHolder {
        private final RecyclerView mRecyclerView;
        private final AssortView mAssortView;
        private final TextView mAssistText;

        GestureDetector gestureDetector;
        float lastY = 0;


        public ViewHolder(View view, GestureDetector gesture_detector) {
            this.gestureDetector = gesture_detector;
            mRecyclerView = (RecyclerView) view.findViewById(R.id.brandsRecyclerView);
            mAssortView = (AssortView) view.findViewById(R.id.assortView);
            mAssistText = (TextView) view.findViewById(R.id.assistText);
            mAssortView.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
                @Override
                public void onTouchAssortListener(SectionHeader mSelect) {
                    mAssistText.setVisibility(View.VISIBLE);
                    mAssistText.setText(mSelect.getHeader());

                    smoothScrollToPosition(mSelect.getSectionPos());
                    System.out.println("onTouchAssortListener");
                }

                @Override
                public void onTouchAssortUP() {
                    mAssistText.setVisibility(View.GONE);
                }
            });

        }

        public void initViews(LayoutManager lm) {
            mRecyclerView.setLayoutManager(lm);
        }

        public void scrollToPosition(int position) {
            mRecyclerView.scrollToPosition(position);
        }

        public void setAdapter(RecyclerView.Adapter<?> adapter) {
            mRecyclerView.setAdapter(adapter);
        }

        /**
         * Jumps straight to the position, the same as scrollToPosition.
         */
        public void smoothScrollToPosition(int position) {
            mRecyclerView.scrollToPosition(position);
        }


        private AssortView getSortView() {
            return mAssortView;
        }
    }

}
