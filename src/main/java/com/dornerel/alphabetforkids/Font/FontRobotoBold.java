/*
 * Text view that takes the typeface TypeFace.get returns for roboto_bold.ttf whenever it is
 * constructed with XML attributes.
 */
package com.dornerel.alphabetforkids.Font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint({"AppCompatCustomView"})
public class FontRobotoBold extends TextView {
    private static final String asset = "roboto_bold.ttf";

    // This constructor sets no custom font. Callers creating the view in code must call
    // setCustomFont.
    public FontRobotoBold(Context context) {
        super(context);
    }

    public FontRobotoBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, asset);
    }

    public FontRobotoBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, asset);
    }

    // Always returns true. The argument hides the static field of the same name.
    public boolean setCustomFont(Context ctx, String asset) {
        setTypeface(TypeFace.get(ctx, asset));
        return true;
    }
}
