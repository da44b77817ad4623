/*
 * Shows the service categories as a list grouped by parent. initView creates an empty list and
 * hands it to the adapter, and the presenter's replies arrive in bindDataToView. A
 * ServiceClassifyBean adds entries to that list and rebuilds a map of child groups keyed 1, 2, ...
 * for the adapter. A successful DfUserCarBean sets a flag that is passed to the adapter with the
 * same data.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BeanDemo;
import com.dalrania.kaibei.bean.DfUserCarBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ServiceClassifyBean;
import com.dalrania.kaibei.bean.ServiceClassifyDetail;
import com.dalrania.kaibei.ui.adapter.ServiceClassifyAdapter;
import com.dalrania.kaibei.ui.presenter.ServiceClassifyPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceClassifyActivity extends BaseActivity<NetBean> {

  private static final String TAG = "ServiceClassifyActivity";
  @Bind(R.id.tv_title)
  TextView mTvTitle;
  @Bind(R.id.recycler_view)
  RecyclerView mRecyclerView;
  private ServiceClassifyPresenter mPersenter;
  /**
   * Created in initView and shared with the adapter, so entries added in bindDataToView appear in
   * the same list the adapter already holds.
   */
  private List<ServiceClassifyDetail> mAllList;
  private List<ServiceClassifyDetail> mSecondList = new ArrayList<>();
  /**
   * Maps a running key (1, 2, ...) to the child entries of each entry that has any, in list order.
   */
  private Map<Integer, List<BeanDemo>> mThirdList = new ArrayMap<>();
  private ServiceClassifyAdapter mServiceClassifyAdapter;
  private List<BeanDemo> childList;
  /**
   * Becomes true once a DfUserCarBean arrives with status 200 and is passed to the adapter with
   * every later setData call.
   */
  private boolean dfUserCar = false;

  @Override public void bindDataToView(NetBean netBean) {
    if (netBean instanceof DfUserCarBean) {
      if (((DfUserCarBean) netBean).getStatus() == 200) {
        ((DfUserCarBean) netBean).getData().getCarStandard().getDescription();
        ((DfUserCarBean) netBean).getData().getCarId();
        // The flag is passed to the adapter here as well as with the category list.
        dfUserCar = true;
        // The adapter is given the current list and map again, so a car result that comes in after
        // the categories still reaches it.
        mServiceClassifyAdapter.setData(mAllList, mThirdList, dfUserCar);
      }
    }

    if (netBean instanceof ServiceClassifyBean) {
      mAllList.addAll(((ServiceClassifyBean) netBean).getData());
      //筛选出父级id
      Set<String> s = new HashSet<>();
      s.add("1");
      for (int i = 0; i < mAllList.size(); i++) {
        String s1 = mAllList.get(i).getParent_id() + "";
        for (int j = 0; j < s.size(); j++) {
          String naem = null;
          Iterator<String> it = s.iterator();
          while (it.hasNext()) {
            naem = it.next();
          }
          if (!String.valueOf(mAllList.get(i).getParent_id()).equals(naem)) {
            s.add(mAllList.get(i).getParent_id() + "");
          }
        }
      }
      //根据找到的父级id从总数据中筛选出第三级数据
      //map 存放第三级数据. Keys run 1, 2, ... over the entries that have children, in list order,
      // since the adapter reads key position + 1 whatever the parent ids are.
      int key = 1;
      // Example: entries A (id 5), B (id 7), C (id 9, parent 5) and D (id 11, parent 7) give key 1
      // → [C] and key 2 → [D]; C and D have no children and take no key.
      for (int i = 0; i < mAllList.size(); i++) {
        List<BeanDemo> children = filterData(mAllList.get(i).getId());
        if (children.size() > 0) {
          mThirdList.put(key++, children);
        }
      }
      mServiceClassifyAdapter.setData(mAllList, mThirdList, dfUserCar);
    }
  }

  //调用方法，传入父级id获取其后面所有子项
  public List<BeanDemo> filterData(int Parent_id) {
    childList = new ArrayList<>();
    for (int i = 0; i < mAllList.size(); i++) {
      if (mAllList.get(i).getParent_id() == Parent_id) {
        BeanDemo bean = new BeanDemo();
        bean.name = mAllList.get(i).getName();
        bean.icon_url = mAllList.get(i).getIcon_url();
        bean.stair_name = mAllList.get(i).getStair_name();
        bean.id = mAllList.get(i).getId();
        bean.parent_id = mAllList.get(i).getParent_id();
        bean.app_image_url = mAllList.get(i).getApp_image_url();
        bean.icon_url_pc = mAllList.get(i).getIcon_url_pc();
        bean.web_image_url = mAllList.get(i).getWeb_image_url();
        bean.sort = mAllList.get(i).getSort();
        childList.add(bean);
      }
    }
    return childList;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_service_classify;
  }

  @Override public BasePresenter getPresenter() {
    mPersenter = new ServiceClassifyPresenter(this);
    return mPersenter;
  }

  @Override protected void initView() {
    super.initView();
    mTvTitle.setText("服务分类");
    // The list must exist before the adapter is built and before any data arrives, since
    // bindDataToView adds to it and filterData reads it.
    mAllList = new ArrayList<>();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mServiceClassifyAdapter = new ServiceClassifyAdapter(this, mAllList);
    mRecyclerView.setAdapter(mServiceClassifyAdapter);
  }
}
