/*
 * Refresh and load-more listener that keeps its ConsultHistoryActivity in this$0; both callbacks
 * disable the activity's mSpringList before they do anything else.
 */
package com.dalrania.kaibei.ui.activity;

import com.liaoinstan.springview.widget.SpringView;

class ConsultHistoryActivity$1 implements SpringView.OnFreshListener {
    final ConsultHistoryActivity this$0;

    ConsultHistoryActivity$1(ConsultHistoryActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Refresh calls access$000, then initRefreshData on the object that access$100 returns, and
     * then shows the success view.
     */
    @Override
    public void onRefresh() {
        this.this$0.mSpringList.setEnable(false);
        ConsultHistoryActivity.access$000(this.this$0);
        ConsultHistoryActivity.access$100(this.this$0).initRefreshData();
        this.this$0.showSuccessView();
    }

    /**
     * Load-more asks the object returned by access$200 for more data, then shows the success view.
     */
    @Override
    public void onLoadmore() {
        this.this$0.mSpringList.setEnable(false);
        ConsultHistoryActivity.access$200(this.this$0).loadMoreNetData();
        this.this$0.showSuccessView();
    }
}
