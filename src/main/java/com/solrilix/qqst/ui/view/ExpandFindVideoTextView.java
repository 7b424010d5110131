/*
 * Collapsible text view. setCloseText stores the text, resets to collapsed and calls show().
 * show() lays the text out with a StaticLayout at the width from initWidth to see whether it fits
 * in the collapsed line count. If it fits, or no width is set, the plain text is shown and clicks
 * are disabled. Otherwise a click toggles expanded, and show() either renders the full text with a
 * coloured collapse link or trims the last visible line to make room for "..." and a coloured
 * expand link. Call initWidth and setMaxLines before setCloseText, since only show() reads them.
 */
package com.solrilix.qqst.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solrilix.qqst.R;

/**
 * 可展开的正文：按 initWidth 给的宽度排版，超过 setMaxLines 行时收起为"...展开"，点一下展开全文并显示"收起"，再点收回。
 * 用法：initWidth(宽度像素)、setMaxLines(行数)、setCloseText(正文)。
 */
public class ExpandFindVideoTextView extends AppCompatTextView {

    private static final String EXPAND = "展开";
    private static final String CLOSE = "收起";

    private int textWidth;
    /**
     * Line limit while collapsed. Expanding sets the TextView's own limit to Integer.MAX_VALUE,
     * and this field keeps the value to restore.
     */
    private int collapsedLines = 1;
    private String fullText = "";
    private boolean expanded;

    public ExpandFindVideoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The toggle is only reachable while the view is clickable, which show() turns on only
        // when the text overflows.
        setOnClickListener(v -> {
            expanded = !expanded;
            show();
        });
    }

    public void initWidth(int width) {
        textWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Recorded so show() can restore the collapsed limit. show() calls super.setMaxLines
        // directly, so expanding never overwrites this field.
        collapsedLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setCloseText(String text) {
        fullText = text == null ? "" : text;
        expanded = false;
        show();
    }

    private void show() {
        // The width is clamped to at least 1 so the layout can be built; the unset-width case is
        // then handled by the check that follows.
        StaticLayout layout = new StaticLayout(fullText, getPaint(), Math.max(textWidth, 1),
                android.text.Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (textWidth <= 0 || layout.getLineCount() <= collapsedLines) {
            super.setMaxLines(collapsedLines);
            setText(fullText);
            setClickable(false);
            return;
        }
        setClickable(true);
        if (expanded) {
            super.setMaxLines(Integer.MAX_VALUE);
            setText(withLink(fullText + " ", CLOSE));
            return;
        }
        // 最后一行留出 "...展开" 的宽度
        int start = layout.getLineStart(collapsedLines - 1);
        // Newlines are removed so the trimmed last line does not break before the appended suffix.
        String lastLine = fullText.substring(start, layout.getLineEnd(collapsedLines - 1)).replace("\n", "");
        // For example, a 600px width with "...展开" measuring 90px leaves 510px. breakText then
        // counts how many characters of the last line fit in that space, measuring forward.
        float available = textWidth - getPaint().measureText("..." + EXPAND);
        int count = getPaint().breakText(lastLine, true, Math.max(available, 0), null);
        super.setMaxLines(collapsedLines);
        // Everything before the last visible line, plus the part of that line that fits, plus
        // "..." and the link, fills exactly collapsedLines lines.
        setText(withLink(fullText.substring(0, start) + lastLine.substring(0, count) + "...", EXPAND));
    }

    private CharSequence withLink(String text, String link) {
        SpannableString span = new SpannableString(text + link);
        // The span starts at text.length(), so only the appended link is coloured.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_81D8CF)),
                text.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
