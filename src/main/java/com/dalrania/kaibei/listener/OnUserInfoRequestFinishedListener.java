/*
 * Extends the result callback with a second notice that carries wallet totals.
 */
package com.dalrania.kaibei.listener;

import com.dalrania.kaibei.model.Resp.user.WalletTotalModel;

public interface OnUserInfoRequestFinishedListener<T> extends OnFinishedListener<T>
{
    void onGetWalletInfoComplete(WalletTotalModel wmodel);
}
