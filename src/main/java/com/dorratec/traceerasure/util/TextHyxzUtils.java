/*
 * Shows a text in a TextView with every occurrence of each listed phrase colored and clickable,
 * and reports the tapped phrase to the listener. Matches are found with plain indexOf, so they are
 * case-sensitive and can overlap.
 */
package com.dorratec.traceerasure.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Shows a text whose given phrases are highlighted links.
 */
public class TextHyxzUtils {
    public interface OnClickListener {
        void onClick(String highlight, boolean isMatch);
    }

    public static void setMixHighlightText(TextView textView, String text, List<String> highlights, OnClickListener listener) {
        // Null text is shown as empty.
        if (text == null) text = "";
        SpannableString span = new SpannableString(text);
        if (highlights != null) {
            for (String highlight : highlights) {
                // The next search starts at start + 1, so overlapping matches are found: "aa" in
                // "aaa" is marked at 0 and at 1.
                for (int start = text.indexOf(highlight); start != -1; start = text.indexOf(highlight, start + 1)) {
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // isMatch is always true here. With a null listener, a tap does
                            // nothing.
                            if (listener != null) listener.onClick(highlight, true);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Only the color is set. Because super is not called, the default link
                            // underline is left out.
                            ds.setColor(Color.parseColor("#FF6A00"));
                        }
                    }, start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // LinkMovementMethod is what lets the spans receive taps. It is set only when a phrase
            // list is given.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(span);
    }
}
