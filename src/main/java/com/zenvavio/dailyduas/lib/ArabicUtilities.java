package com.zenvavio.dailyduas.lib;

import android.content.Context;
import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;
import android.view.View;
import android.widget.TextView;

/**
 * Prepares Arabic text for display.
 */
public class ArabicUtilities {

    /**
     * Returns the text with its Arabic letters in their joined, contextual presentation forms, in
     * logical order. Text that cannot be shaped comes back as it is.
     */
    public static String reshape(String text) {
        try {
            return new ArabicShaping(ArabicShaping.LETTERS_SHAPE | ArabicShaping.TEXT_DIRECTION_LOGICAL).shape(text);
        } catch (ArabicShapingException e) {
            return text;
        }
    }

    /**
     * Sets the view to show its text right-to-left and returns it.
     */
    public static TextView getArabicEnabledTextView(Context context, TextView textView) {
        textView.setTextDirection(View.TEXT_DIRECTION_RTL);
        return textView;
    }
}
