package com.norvelio.managecloud.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one decimal point and two decimals, no leading point
 * ("12", "12.", "12.5", "12.50"). An edit that would break this is refused.
 */
public class CashierInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.matches("(\\d+(\\.\\d{0,2})?)?")) {
            return null;
        }
        return dest.subSequence(dstart, dend);
    }
}
