package com.norvelio.managecloud.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import java.util.List;

public class DialogUtil {

    public interface OnDialogItemClickListener {
        void onItemClick(int position);
    }

    public interface OnPrePaidDialogItemListener {
        void onPrePaidItemClick(String rechargeAmount);
    }

    /**
     * A button or list click handed on to the listener with its position.
     */
    private static DialogInterface.OnClickListener report(final OnDialogItemClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onItemClick(which);
            }
        };
    }

    /**
     * A list to pick one item from; a tap reports its position and closes the list.
     */
    public static void showListNotBtnDialog(Context context, List<String> items, OnDialogItemClickListener listener) {
        new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), report(listener))
                .show();
    }

    /**
     * A question: 确定 reports to the listener, 取消 only closes.
     */
    public static void showMsgDialog(Context context, String title, String msg, OnDialogItemClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", report(listener))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A notice with only 确定, which cannot be dismissed any other way.
     */
    public static void showSimpleDialog(Context context, String title, String msg, OnDialogItemClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", report(listener))
                .show();
    }

    /**
     * Asks the recharge amount (money format); 确定 with an amount above 0 reports it as typed.
     */
    public static void prePaidDialog(final Context context, final OnPrePaidDialogItemListener listener) {
        final EditText amountEdTv = new EditText(context);
        amountEdTv.setHint("请输入充值金额（元）");
        amountEdTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amountEdTv.setFilters(new InputFilter[]{new CashierInputFilter()});
        new AlertDialog.Builder(context)
                .setTitle("立即缴费")
                .setView(amountEdTv)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String amount = amountEdTv.getText().toString();
                        if ("".equals(amount) || Double.parseDouble(amount) <= 0) {
                            ToastUtil.showToast(context, "请输入充值金额");
                        } else {
                            listener.onPrePaidItemClick(amount);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
