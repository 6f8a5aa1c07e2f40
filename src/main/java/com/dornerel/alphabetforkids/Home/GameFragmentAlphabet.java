/*
 * Single screen that hosts one game fragment chosen by the static string MenuAlphabet.choix.
 * onCreate switches to full-screen immersive mode. It then maps the choice name to a fragment
 * class and puts that fragment into layoutContainer, tagged with the same name. onResume applies
 * the immersive flags again.
 */
package com.dornerel.alphabetforkids.Home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dornerel.alphabetforkids.Menu.DrawNum.Draw;
import com.dornerel.alphabetforkids.Menu.LettreEnVoix;
import com.dornerel.alphabetforkids.Menu.Memory;
import com.dornerel.alphabetforkids.Menu.QuizAlphabet2Fragment;
import com.dornerel.alphabetforkids.Menu.QuizAlphabet3Fragment;
import com.dornerel.alphabetforkids.Menu.QuizDragDrop;
import com.dornerel.alphabetforkids.Menu.QuizDragDropLettre;
import com.dornerel.alphabetforkids.Menu.SmallAlphabet_Activity;
import com.dornerel.alphabetforkids.Menu.learnletters.FragmentDrawMinLettre;
import com.dornerel.alphabetforkids.Menu.learnletters.LettersActivity;
import com.dornerel.alphabetforkids.R;

public class GameFragmentAlphabet extends FragmentActivity {
    Boolean slim = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_game);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // choix is read once, at creation. A later change to it does not swap the fragment that is
        // shown.
        showFragment(MenuAlphabet.choix);
    }

    private void showFragment(String choix) {
        Fragment targetFragment = null;
        // The equality checks here compare references, so a branch matches only when choix is the
        // same String instance, as with identical literals, which Java interns.
        if (choix == "SmallAlphabet_Activity") {
            targetFragment = new SmallAlphabet_Activity();
        } else if (choix == "LettersActivity") {
            targetFragment = new LettersActivity();
        } else if (choix == "QuizDragDrop") {
            targetFragment = new QuizDragDrop();
        } else if (choix == "QuizDragDropLettre") {
            targetFragment = new QuizDragDropLettre();
        } else if (choix == "QuizAlphabet3Fragment") {
            targetFragment = new QuizAlphabet3Fragment();
        } else if (choix == "QuizAlphabet2Fragment") {
            targetFragment = new QuizAlphabet2Fragment();
        } else if (choix == "Draw") {
            targetFragment = new Draw();
        } else if (choix == "FragmentDrawMinLettre") {
            targetFragment = new FragmentDrawMinLettre();
        } else if (choix == "LettreEnVoix") {
            targetFragment = new LettreEnVoix();
        } else if (choix == "Memory") {
            targetFragment = new Memory();
        }
        // An unknown or null choice leaves targetFragment null, and the container stays empty.
        if (targetFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction trans = fm.beginTransaction();
            // replace removes any fragment already in the container, including one the manager
            // restored when the activity was recreated. The choice name as tag lets
            // findFragmentByTag find it. commit runs the transaction asynchronously.
            trans.replace(R.id.layoutContainer, targetFragment, choix);
            trans.commit();
        }
    }

    protected void onResume() {
        // Applies the flags again each time the activity returns to the foreground, since onCreate
        // sets them only once.
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
