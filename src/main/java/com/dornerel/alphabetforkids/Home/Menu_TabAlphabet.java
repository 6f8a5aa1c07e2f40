/*
 * Shows the games menu fragment as this activity's whole content.
 */
package com.dornerel.alphabetforkids.Home;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The screen Play opens: it shows the games menu.
 */
public class Menu_TabAlphabet extends FragmentActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the menu itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MenuAlphabet()).commit();
        }
    }
}
