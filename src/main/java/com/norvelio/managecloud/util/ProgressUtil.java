package com.norvelio.managecloud.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The waiting dialog of a request. A dialog needs an activity window, so with any other context
 * (e.g. the application) nothing is shown.
 */
public class ProgressUtil {
    private Context context;
    private ProgressDialog dialog;

    public ProgressUtil(Context context) {
        this.context = context;
    }

    public void show(String msg) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(msg == null ? "加载中..." : msg);
        dialog.show();
    }

    public void remove() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
