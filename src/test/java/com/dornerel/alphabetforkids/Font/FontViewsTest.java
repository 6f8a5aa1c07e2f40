/*
 * Checks under Robolectric that views in several layouts carry the very Typeface object that
 * TypeFace.get caches for a given asset path, inflating each layout from a started menu activity.
 */
package com.dornerel.alphabetforkids.Font;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dornerel.alphabetforkids.Home.Menu_TabAlphabet;
import com.dornerel.alphabetforkids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontViewsTest {

    @Test
    public void eachFontViewInTheLayoutsShowsItsAssetFont() {
        Activity activity = Robolectric.buildActivity(Menu_TabAlphabet.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialog = inflater.inflate(R.layout.purple_dialog, null);
        View quiz = inflater.inflate(R.layout.quizdragdrop, null);
        // Each row pairs a view with the exact asset path expected; the path is the cache key, so
        // it must match character for character.
        Object[][] viewsAndFonts = {
                {dialog.findViewById(R.id.yesBtn), "fonts/HOBOSTD.OTF"},
                {dialog.findViewById(R.id.noBtn), "COOPBL.TTF"},
                {quiz.findViewById(R.id.felicitation), "COOPBL.TTF"},
                {inflater.inflate(R.layout.menu_design, null).findViewById(R.id.textView2), "roboto_bold.ttf"},
                {inflater.inflate(R.layout.small_alphabet, null).findViewById(R.id.bigLetter), "font/HOBOSTD.OTF"}};
        for (Object[] viewAndFont : viewsAndFonts) {
            // assertSame checks identity, which can hold only because get hands back the one
            // cached instance for that key.
            assertSame(TypeFace.get(activity, (String) viewAndFont[1]), ((TextView) viewAndFont[0]).getTypeface());
        }
        // Two paths that differ only in their folder name are separate keys, so they give two
        // distinct Typeface objects.
        assertNotSame(TypeFace.get(activity, "fonts/HOBOSTD.OTF"), TypeFace.get(activity, "font/HOBOSTD.OTF"));
    }
}
