/*
 * Checks three letter-learning games: the small-letter grid, the letter browser with previous and
 * next, and the spoken-letter grid. The first two open through TestSupport.startGame. The third
 * builds the host itself and keeps its ActivityController, so the test can take the activity
 * through pause, stop and destroy. It then checks the TextToSpeech shadow for what was spoken and
 * for shutdown.
 */
package com.dornerel.alphabetforkids.Menu;

import static com.dornerel.alphabetforkids.TestSupport.played;
import static com.dornerel.alphabetforkids.TestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerel.alphabetforkids.Home.GameFragmentAlphabet;
import com.dornerel.alphabetforkids.Home.MenuAlphabet;
import com.dornerel.alphabetforkids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LearnLettersGamesTest {

    @Test
    public void theSmallLetterTappedIsShownWithItsCapital() throws Exception {
        SmallAlphabet_Activity game = (SmallAlphabet_Activity) startGame("SmallAlphabet_Activity");
        GridView grid = (GridView) game.getView().findViewById(R.id.grid);
        // One grid cell for each of the 26 letters.
        assertEquals(26, grid.getAdapter().getCount());
        // Position 1 is b; the big view must pair it with its capital as "Bb" and play the buttons
        // sound.
        grid.performItemClick(null, 1, 1);
        assertEquals("Bb", game.bigLetter.getText().toString());
        assertTrue(played(game.soundPlayer, R.raw.buttons));
    }

    @Test
    public void learnTheLettersWrapsAtBothEnds() {
        View game = startGame("LettersActivity").getView();
        TextView letter = (TextView) game.findViewById(R.id.letterText);
        ImageView capital = (ImageView) game.findViewById(R.id.letterImage);
        ImageView picture = (ImageView) game.findViewById(R.id.picture);
        assertEquals("A", letter.getText().toString());
        // Previous on A wraps to Z, and the capital image and the picture move with it.
        game.findViewById(R.id.previous).performClick();
        assertEquals("Z", letter.getText().toString());
        assertEquals(R.drawable.maj_z, shadowOf(capital.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.zebra, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // Next on Z wraps back to A.
        game.findViewById(R.id.next).performClick();
        assertEquals("A", letter.getText().toString());
        assertEquals(R.drawable.maj_a, shadowOf(capital.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theLetterTappedIsSpokenAndSpeechStopsWithTheGame() {
        // choix is set here rather than through startGame so the controller stays in hand for the
        // lifecycle calls below.
        MenuAlphabet.choix = "LettreEnVoix";
        ActivityController<GameFragmentAlphabet> host = Robolectric.buildActivity(GameFragmentAlphabet.class).setup();
        LettreEnVoix game = (LettreEnVoix) host.get().getSupportFragmentManager().findFragmentByTag("LettreEnVoix");
        ((GridView) game.getView().findViewById(R.id.grid)).performItemClick(null, 2, 2);
        // Position 2 is c, spoken as the capital "C".
        assertEquals("C", shadowOf(game.textToSpeech).getLastSpokenText());
        // Ending the activity's lifecycle must shut down the fragment's TextToSpeech.
        host.pause().stop().destroy();
        assertTrue(shadowOf(game.textToSpeech).isShutdown());
    }
}
