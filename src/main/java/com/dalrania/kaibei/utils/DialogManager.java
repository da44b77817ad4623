package com.dalrania.kaibei.utils;

import android.content.Context;

import com.dalrania.kaibei.ui.widget.KBLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps at most one loading dialog tracked through static state shared by the whole app.
 * initDialog records the Context for new dialogs and creates the tracking list. showDialog opens a
 * dialog only when none is tracked. dissmissDialog cancels every tracked dialog and empties the
 * list.
 */
public class DialogManager {

    private static KBLoadingDialog mDialog;
    /**
     * The Context from the latest initDialog call, which showDialog uses for every new dialog.
     */
    private static Context ctx;
    private static DialogManager ourInstance = new DialogManager();

    /**
     * Must run before showDialog or dissmissDialog use the list. Calling it again keeps the list,
     * so a dialog shown for the screen before is still cancelled by dissmissDialog.
     */
    public static DialogManager initDialog(Context context) {
        ctx = context;
        if (mDialogList == null) {
            mDialogList = new ArrayList<KBLoadingDialog>();
        }
        return ourInstance;
    }

    public static DialogManager getInstance() {
        return ourInstance;
    }

    private static List<KBLoadingDialog> mDialogList;

    private DialogManager() {

    }

    public static void showDialog() {
        // Before initDialog the list is null and nothing happens. While a dialog is tracked,
        // repeated calls are ignored until dissmissDialog empties the list.
        if (mDialogList != null && mDialogList.isEmpty()) {
            mDialog = new KBLoadingDialog(ctx);

            mDialogList.add(mDialog);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }
    }


    public static void dissmissDialog() {
        if (mDialogList != null) {
            for (KBLoadingDialog mDialog : mDialogList) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
            }
            // Clearing after cancelling lets the next showDialog open a new dialog. Dialogs that
            // are already hidden are dropped without a cancel call.
            mDialogList.clear();
        }
    }


}
