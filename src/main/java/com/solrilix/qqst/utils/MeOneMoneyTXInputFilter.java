/*
 * Rejects any edit to an amount field whose result would not be a well-formed amount with at most
 * two decimals.
 */
package com.solrilix.qqst.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入：只收数字，最多一个小数点、小数点后最多两位，不能以小数点或多余的 0 开头。
 * 不合规的输入整次丢掉；删除总是允许。
 */
public class MeOneMoneyTXInputFilter implements InputFilter {

    private static final Pattern MONEY = Pattern.compile("^((0|[1-9]\\d*)(\\.\\d{0,2})?)?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // start equals end when nothing is inserted, as in a deletion, and such an edit passes
        // unchanged.
        if (start == end) {
            return null;
        }
        // Builds the text as it would read after the edit. For example, dest "12.3" with "4"
        // appended gives "12.34", which is kept; a further "5" gives "12.345", and returning ""
        // drops it.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return MONEY.matcher(result).matches() ? null : "";
    }
}
