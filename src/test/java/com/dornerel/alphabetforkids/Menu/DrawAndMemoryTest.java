/*
 * Drives the tracing games and the Memory card game with real touch, click and main-looper events.
 * stroke sends a down, move and up sequence to the pad. drawn then reads the pad's private "path"
 * field through TestSupport.field to tell whether anything is on it. partner picks a face-down
 * card whose tag does or does not match a given card; a card is taken as face down when its text
 * is empty.
 */
package com.dornerel.alphabetforkids.Menu;

import static com.dornerel.alphabetforkids.TestSupport.field;
import static com.dornerel.alphabetforkids.TestSupport.played;
import static com.dornerel.alphabetforkids.TestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dornerel.alphabetforkids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DrawAndMemoryTest {

    static void stroke(View pad) {
        long now = SystemClock.uptimeMillis();
        // All three events share one timestamp; moving from (10,10) to (60,80) gives the path a
        // box of 50 by 70, so its bounds are not empty.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 80, 0));
    }

    /** Whether the pad holds a drawing: the bounds of its path. */
    static boolean drawn(View pad) throws Exception {
        RectF bounds = new RectF();
        ((Path) field(pad, "path")).computeBounds(bounds, true);
        // RectF.isEmpty is true when left >= right or top >= bottom, so an empty path, with bounds
        // of all zeros, reads as no drawing.
        return !bounds.isEmpty();
    }

    @Test
    public void aStrokeDrawsClearErasesAndNextShowsTheFollowingLetter() throws Exception {
        // Both tracing games are checked alike: "Draw" shows capitals and "FragmentDrawMinLettre"
        // shows small letters.
        for (String choix : new String[]{"Draw", "FragmentDrawMinLettre"}) {
            View game = startGame(choix).getView();
            View pad = game.findViewById(R.id.pad);
            TextView letter = (TextView) game.findViewById(R.id.traceLetter);
            String a = choix == "Draw" ? "A" : "a";
            assertEquals(a, letter.getText().toString());
            stroke(pad);
            assertTrue(drawn(pad));
            game.findViewById(R.id.clear).performClick();
            assertFalse(drawn(pad));

            // Drawing again before next lets the test see that next also clears the pad.
            stroke(pad);
            game.findViewById(R.id.next).performClick();
            assertEquals(choix == "Draw" ? "B" : "b", letter.getText().toString());
            assertFalse(drawn(pad));
            // After next has moved A to B (index 1), these 25 clicks reach index 26, which must
            // wrap back to the first letter.
            for (int i = 1; i < 26; i++) {
                game.findViewById(R.id.next).performClick();
            }
            assertEquals(a, letter.getText().toString());
        }
    }

    /**
     * Returns a card other than card that is still face down and whose tag equals card's when same
     * is true, or differs when it is false; throws when no such card is left.
     */
    static Button partner(Memory game, Button card, boolean same) {
        for (Button other : game.cards) {
            // Button is a TextView, so length() is the length of its text; zero marks a face-down
            // card.
            if (other != card && other.getTag().equals(card.getTag()) == same && other.length() == 0) {
                return other;
            }
        }
        throw new AssertionError("no partner");
    }

    @Test
    public void pairsStayUpWrongPairsTurnBackAndTheSixthPairDealsAgain() throws Exception {
        Memory game = (Memory) startGame("Memory");
        Button first = game.cards[0];
        // A non-matching face-down card is chosen first to check the wrong-pair path.
        Button wrong = partner(game, first, false);
        first.performClick();
        wrong.performClick();
        // A turned card shows its tag as its text.
        assertEquals(first.getTag(), first.getText().toString());
        assertTrue(played(game.soundPlayer, R.raw.sound_incorect));
        // Letting one second of the main looper pass lets the wrong pair turn back, so both texts
        // are empty again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, first.length() + wrong.length());

        // Six matching pairs are played; each pass takes the first face-down card and its matching
        // partner.
        for (int pair = 0; pair < 6; pair++) {
            Button card = null;
            for (Button faceDown : game.cards) {
                // Keeps the first face-down card found and ignores the rest.
                card = card == null && faceDown.length() == 0 ? faceDown : card;
            }
            Button match = partner(game, card, true);
            card.performClick();
            match.performClick();
            if (pair == 0) {
                assertTrue(played(game.soundPlayer, R.raw.correct_answer));
                assertEquals(card.getTag(), match.getText().toString());
            }
        }
        // After the sixth pair a dialog must show this message, and every card must be face down
        // again for a new deal.
        assertEquals("Well done, you found all the pairs!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        for (Button card : game.cards) {
            assertEquals(0, card.length());
        }
    }
}
