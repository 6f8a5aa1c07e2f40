/*
 * Button that, when built with XML attributes, sets its typeface to the one TypeFace.get returns
 * for the asset path COOPBL.TTF.
 */
package com.dornerel.alphabetforkids.Font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

@SuppressLint({"AppCompatCustomView"})
public class FontButtonJennaSue extends Button {
    private static final String asset = "COOPBL.TTF";

    // Without attributes the typeface is left unchanged until setCustomFont is called.
    public FontButtonJennaSue(Context context) {
        super(context);
    }

    public FontButtonJennaSue(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, asset);
    }

    public FontButtonJennaSue(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, asset);
    }

    // Returns true on every call. The asset argument, not the field, picks the font.
    public boolean setCustomFont(Context ctx, String asset) {
        setTypeface(TypeFace.get(ctx, asset));
        return true;
    }
}
