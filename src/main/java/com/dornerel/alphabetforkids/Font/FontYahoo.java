/*
 * Text view that, when constructed with XML attributes, uses the typeface TypeFace.get returns for
 * the asset path font/HOBOSTD.OTF.
 */
package com.dornerel.alphabetforkids.Font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint({"AppCompatCustomView"})
public class FontYahoo extends TextView {
    private static final String asset = "font/HOBOSTD.OTF";

    // Leaves the default typeface. setCustomFont must be called for code-built views.
    public FontYahoo(Context context) {
        super(context);
    }

    public FontYahoo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, asset);
    }

    public FontYahoo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, asset);
    }

    // Always reports true. The passed path, not the field, is loaded.
    public boolean setCustomFont(Context ctx, String asset) {
        setTypeface(TypeFace.get(ctx, asset));
        return true;
    }
}
