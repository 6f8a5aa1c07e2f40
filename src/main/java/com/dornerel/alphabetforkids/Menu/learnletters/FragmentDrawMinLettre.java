package com.dornerel.alphabetforkids.Menu.learnletters;

import com.dornerel.alphabetforkids.Menu.DrawNum.Draw;

/**
 * Draw the small letters, on Draw's pad.
 */
public class FragmentDrawMinLettre extends Draw {
    @Override
    protected String letter(int index) {
        return super.letter(index).toLowerCase();
    }
}
