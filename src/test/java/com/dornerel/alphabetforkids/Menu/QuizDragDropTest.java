/*
 * Covers QuizDragDrop, where three pictures (drop, drop2, drop3) are dropped onto three letter
 * slots (drag, drag2, drag3), a slot matching a picture when their tags are equal. image reads the
 * drawable resource through the shadow; slotFor finds a picture's slot, and finishRound drops
 * every picture on its slot to complete a group. The groups the tests expect start at letter
 * indices 0, 3, 6 and so on up to 21, then 23. next walks these groups, prev jumps to a start
 * drawn from quiz.randomLetter, and finishing the last group opens a replay dialog.
 */
package com.dornerel.alphabetforkids.Menu;

import static com.dornerel.alphabetforkids.TestSupport.drop;
import static com.dornerel.alphabetforkids.TestSupport.played;
import static com.dornerel.alphabetforkids.TestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.Utils.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class QuizDragDropTest {

    static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The letter slot that takes picture's letter. */
    static ImageView slotFor(QuizDragDrop quiz, ImageView picture) {
        // Matches by tag only; throws when no slot shares the picture's tag.
        for (ImageView slot : new ImageView[]{quiz.drag, quiz.drag2, quiz.drag3}) {
            if (slot.getTag().equals(picture.getTag())) {
                return slot;
            }
        }
        throw new AssertionError("no slot for " + picture.getTag());
    }

    static void finishRound(QuizDragDrop quiz) {
        for (ImageView picture : new ImageView[]{quiz.drop, quiz.drop2, quiz.drop3}) {
            drop(slotFor(quiz, picture), picture);
        }
    }

    @Test
    public void aRoundShowsThreePicturesThreeLetterSlotsAndTheBanner() {
        QuizDragDrop quiz = (QuizDragDrop) startGame("QuizDragDrop");
        ImageView[] pictures = {quiz.drop, quiz.drop2, quiz.drop3};
        // The first group shows the pictures of A, B and C in that order, each tagged with its
        // capital.
        for (int i = 0; i < 3; i++) {
            assertEquals(utils.picture_border()[i], image(pictures[i]));
            assertEquals(utils.lettreMaj()[i], pictures[i].getTag());
        }
        // Every empty slot shows the same target drawable.
        for (ImageView slot : new ImageView[]{quiz.drag, quiz.drag2, quiz.drag3}) {
            assertEquals(R.drawable.drop_targeted_image2, image(slot));
        }
        assertEquals(View.VISIBLE, quiz.getView().findViewById(R.id.admob_adview).getVisibility());
        assertEquals(View.GONE, quiz.getView().findViewById(R.id.image_fouter).getVisibility());
    }

    @Test
    public void aRightDropFillsTheSlotAndAWrongOneChangesNothing() throws Exception {
        QuizDragDrop quiz = (QuizDragDrop) startGame("QuizDragDrop");
        ImageView wrongSlot = slotFor(quiz, quiz.drop2);
        // Dropping A's picture on B's slot plays only the incorrect sound, leaves the slot's image
        // alone and keeps the picture visible.
        drop(wrongSlot, quiz.drop);
        assertTrue(played(quiz.soundPlayer, R.raw.sound_incorect));
        assertFalse(played(quiz.soundPlayer, R.raw.correct_answer));
        assertEquals(R.drawable.drop_targeted_image2, image(wrongSlot));
        assertEquals(View.VISIBLE, quiz.drop.getVisibility());

        ImageView rightSlot = slotFor(quiz, quiz.drop);
        // The right slot takes the picture's drawable and the picture is hidden.
        drop(rightSlot, quiz.drop);
        assertTrue(played(quiz.soundPlayer, R.raw.correct_answer));
        assertEquals(utils.picture_border()[0], image(rightSlot));
        assertEquals(View.INVISIBLE, quiz.drop.getVisibility());
    }

    @Test
    public void nextWalksTheGroupsToTheLastAndItsDialogReplaysOrCloses() {
        // The whole walk runs twice, once answering no and once yes in the final dialog.
        for (int answer : new int[]{R.id.noBtn, R.id.yesBtn}) {
            QuizDragDrop quiz = (QuizDragDrop) startGame("QuizDragDrop");
            // Each value is the start the group must have after next. The steps are 3 up to 21 (V
            // W X), then 23, the last start that still fits three letters: X, Y, Z.
            for (int start : new int[]{3, 6, 9, 12, 15, 18, 21, 23}) {
                finishRound(quiz);
                // Finishing a group shows the filicitation view and enables both next and prev.
                assertEquals(View.VISIBLE, quiz.filicitation.getVisibility());
                assertTrue(quiz.lettersViewnext.isEnabled() && quiz.lettersViewprev.isEnabled());
                quiz.lettersViewnext.performClick();
                assertEquals(utils.lettreMaj()[start], quiz.drop.getTag());
                assertEquals(View.GONE, quiz.filicitation.getVisibility());
            }
            // Finishing X Y Z opens the replay dialog instead.
            finishRound(quiz);
            Dialog replay = ShadowDialog.getLatestDialog();
            assertTrue(replay.isShowing());
            replay.findViewById(answer).performClick();
            assertFalse(replay.isShowing());
            // Yes restarts at A (index 0); no keeps the last group, index 23.
            assertEquals(utils.lettreMaj()[answer == R.id.yesBtn ? 0 : 23], quiz.drop.getTag());
        }
    }

    @Test
    public void prevJumpsToARandomGroupInfoHelpsAndBackCloses() {
        QuizDragDrop quiz = (QuizDragDrop) startGame("QuizDragDrop");
        finishRound(quiz);
        quiz.lettersViewprev.performClick();
        // The start index is the first tag's letter minus 'A', for example "D" gives 3.
        int start = ((String) quiz.drop.getTag()).charAt(0) - 'A';
        assertTrue(start >= 0 && start <= 23);
        assertEquals(utils.lettreMaj()[start + 2], quiz.drop3.getTag());
        // After prev, both buttons stay disabled until the new group is finished.
        assertFalse(quiz.lettersViewnext.isEnabled() || quiz.lettersViewprev.isEnabled());
        finishRound(quiz);
        // A random start of 23 is the last group, which ends with the dialog rather than the
        // filicitation view.
        assertEquals(start == 23 ? View.GONE : View.VISIBLE, quiz.filicitation.getVisibility());

        QuizDragDrop fromW = (QuizDragDrop) startGame("QuizDragDrop");
        finishRound(fromW);
        // Forcing nextInt to 22 makes prev start at W, so the group is W X Y.
        fromW.randomLetter = new Random() {
            @Override
            public int nextInt(int bound) {
                return 22;
            }
        };
        fromW.lettersViewprev.performClick();
        finishRound(fromW);
        // The step after a start of 22 would be 25, which cannot hold three letters; the group
        // must then be X Y Z, with drop3 tagged Z.
        fromW.lettersViewnext.performClick();
        assertEquals("after W X Y comes the last group, X Y Z", utils.lettreMaj()[25], fromW.drop3.getTag());

        // The info view opens a help dialog, and its ok button closes it.
        quiz.getView().findViewById(R.id.info).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals("Match each image with its initial letter.", ((TextView) help.findViewById(R.id.message)).getText().toString());
        help.findViewById(R.id.okBtn).performClick();
        assertFalse(help.isShowing());

        // The array view must finish the hosting activity.
        quiz.getView().findViewById(R.id.array).performClick();
        assertTrue(quiz.getActivity().isFinishing());
    }
}
