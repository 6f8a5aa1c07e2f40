/*
 * Exercises the picture quizzes with three and with two answer buttons, and the drag-and-drop
 * letter pairing. rightLetter finds the expected answer by matching the drawable resource of the
 * quiz picture against utils.picture_border(). It then takes the capital at the same index from
 * utils.lettreMaj(). button picks a visible button whose text does or does not equal that letter.
 * Both quiz names open a QuizAlphabet3Fragment; under "QuizAlphabet2Fragment" the third button is
 * GONE.
 */
package com.dornerel.alphabetforkids.Menu;

import static com.dornerel.alphabetforkids.TestSupport.drop;
import static com.dornerel.alphabetforkids.TestSupport.played;
import static com.dornerel.alphabetforkids.TestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.Utils.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class LetterQuizzesTest {

    /** The letter of the picture that the quiz shows. */
    static String rightLetter(QuizAlphabet3Fragment quiz) {
        // Robolectric's drawable shadow keeps the resource id the drawable was created from.
        int picture = shadowOf(quiz.picture.getDrawable()).getCreatedFromResId();
        // The two arrays run in parallel over 26 letters, so the picture at index i belongs to
        // capital i, for example index 0 to "A".
        for (int i = 0; i < 26; i++) {
            if (utils.picture_border()[i] == picture) {
                return utils.lettreMaj()[i];
            }
        }
        throw new AssertionError("no letter for the picture");
    }

    static Button button(QuizAlphabet3Fragment quiz, boolean right) {
        for (Button button : quiz.buttons) {
            // GONE buttons are skipped, so the same helper serves the two-button quiz; the right
            // letter is recomputed for each button.
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(rightLetter(quiz)) == right) {
                return button;
            }
        }
        throw new AssertionError("no such button");
    }

    @Test
    public void aRightAnswerScoresAndAsksAgainWhileAWrongOneKeepsBoth() throws Exception {
        QuizAlphabet3Fragment quiz = (QuizAlphabet3Fragment) startGame("QuizAlphabet3Fragment");
        String question = rightLetter(quiz);
        // The three buttons must show three different letters.
        assertEquals(3, new HashSet<>(Arrays.asList(quiz.buttons[0].getText().toString(), quiz.buttons[1].getText().toString(), quiz.buttons[2].getText().toString())).size());
        // A wrong answer plays the incorrect sound, leaves the score at 0 and keeps the same
        // picture.
        button(quiz, false).performClick();
        assertTrue(played(quiz.soundPlayer, R.raw.sound_incorect));
        assertEquals("Score: 0", quiz.scoreView.getText().toString());
        assertEquals(question, rightLetter(quiz));

        // A right answer plays the correct sound, raises the score to 1 and shows a picture of
        // another letter.
        button(quiz, true).performClick();
        assertTrue(played(quiz.soundPlayer, R.raw.correct_answer));
        assertEquals("Score: 1", quiz.scoreView.getText().toString());
        assertNotEquals(question, rightLetter(quiz));
    }

    @Test
    public void theTwoButtonQuizShowsTwoLettersOneOfThemRight() {
        QuizAlphabet3Fragment quiz = (QuizAlphabet3Fragment) startGame("QuizAlphabet2Fragment");
        assertEquals(View.GONE, quiz.buttons[2].getVisibility());
        assertNotEquals(quiz.buttons[0].getText().toString(), quiz.buttons[1].getText().toString());
        assertTrue(Arrays.asList(quiz.buttons[0].getText().toString(), quiz.buttons[1].getText().toString()).contains(rightLetter(quiz)));
    }

    @Test
    public void aRightDropFillsItsSlotAWrongOneDoesNotAndTheThirdBringsTheNextLetters() throws Exception {
        QuizDragDropLettre game = (QuizDragDropLettre) startGame("QuizDragDropLettre");
        // smalls hold the small letters to drag, starting with a; the slots show capitals.
        TextView a = game.smalls[0];
        assertEquals("a", a.getText().toString());
        TextView slotA = null;
        TextView slotB = null;
        // Slots are found by their text, so the test does not depend on their order.
        for (TextView slot : game.slots) {
            slotA = "A".equals(slot.getText().toString()) ? slot : slotA;
            slotB = "B".equals(slot.getText().toString()) ? slot : slotB;
        }
        // Dropping a on B is rejected: B keeps its text and a stays visible.
        drop(slotB, a);
        assertTrue(played(game.soundPlayer, R.raw.sound_incorect));
        assertEquals("B", slotB.getText().toString());
        assertEquals(View.VISIBLE, a.getVisibility());

        // The right drop writes both letters into the slot, "Aa", and hides a.
        drop(slotA, a);
        assertTrue(played(game.soundPlayer, R.raw.correct_answer));
        assertEquals("Aa", slotA.getText().toString());
        assertEquals(View.INVISIBLE, a.getVisibility());

        // Placing b and c finishes the round of three, which must bring d, e and f, visible again.
        drop(slotB, game.smalls[1]);
        for (TextView slot : game.slots) {
            if ("C".equals(slot.getText().toString())) {
                drop(slot, game.smalls[2]);
            }
        }
        assertEquals("d", game.smalls[0].getText().toString());
        assertEquals("f", game.smalls[2].getText().toString());
        assertEquals(View.VISIBLE, game.smalls[0].getVisibility());
    }
}
