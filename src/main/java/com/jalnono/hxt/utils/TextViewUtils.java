/*
 * Formats TextView text and copies to the clipboard. setNumColor puts a red span on every number
 * match in a builder, then appends the suffix and sets the result on the view. copy places plain
 * text on the clipboard and confirms with a short ToastUtils toast.
 */
package com.jalnono.hxt.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewUtils {

    /**
     * Matches digits with an optional fraction: in "pay 12.50 now" the match is "12.50", while
     * "3." gives only "3" because the dot needs a digit after it.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * Shows text followed by suffix (when given), with the numbers of text in red.
     */
    public static void setNumColor(TextView textView, String text, String suffix) {
        if (text == null) {
            text = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = NUMBER.matcher(text);
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F5312E")), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (suffix != null) {
            builder.append(suffix);
        }
        textView.setText(builder);
    }

    public static void copy(Context context, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtils.showToast("复制成功");
    }
}
