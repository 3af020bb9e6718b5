package com.norvelio.managecloud.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "get code" button: disabled and showing the seconds left while running, back
 * to its own text and enabled at the end.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView textView;
    private CharSequence text;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        textView.setEnabled(true);
    }
}
