package com.dornerel.alphabetforkids.Utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dornerel.alphabetforkids.R;
import com.google.android.gms.ads.AdView;

/**
 * The alphabet shared by the games: index i is the same letter in every array here.
 */
public class utils {

    /** The 26 capitals "A".."Z". */
    public static String[] lettreMaj() {
        String[] letters = new String[26];
        for (int i = 0; i < letters.length; i++) {
            letters[i] = String.valueOf((char) ('A' + i));
        }
        return letters;
    }

    /** One picture per letter, in the order of lettreMaj. */
    public static int[] picture_border() {
        return new int[]{
                R.drawable.apple, R.drawable.ball, R.drawable.cat, R.drawable.dog, R.drawable.egg,
                R.drawable.fish, R.drawable.goat, R.drawable.hat, R.drawable.igloo, R.drawable.jam,
                R.drawable.kite, R.drawable.lion, R.drawable.moon, R.drawable.nest, R.drawable.owl,
                R.drawable.pig, R.drawable.queen, R.drawable.rain, R.drawable.sun, R.drawable.tree,
                R.drawable.umbrella, R.drawable.van, R.drawable.whale, R.drawable.xylophone,
                R.drawable.yak, R.drawable.zebra};
    }

    /** Shows the banner in the footer, in place of the image that holds its place. */
    public static void showAd(AdView adView, Activity activity, ImageView footer) {
        adView.setVisibility(View.VISIBLE);
        footer.setVisibility(View.GONE);
    }
}
