/*
 * Picks a random letter index, then newQuestion shows that letter's picture from
 * utils.picture_border and fills the first choices buttons with the letter and distinct others.
 * onClick matches the tapped button's text against the capital at letterIndex. A hit plays the
 * correct sound, raises and shows the score and moves on; a miss only plays the error sound. The
 * layout's buttons beyond choices are hidden, which lets QuizAlphabet2Fragment reuse everything
 * with choices set in its constructor.
 */
package com.dornerel.alphabetforkids.Menu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.Sound.SoundClass;
import com.dornerel.alphabetforkids.Utils.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Which letter: the picture of a letter and a button per choice, its letter among other different
 * letters in random order. The right one scores and asks a new question; a wrong one keeps it.
 */
public class QuizAlphabet3Fragment extends Fragment implements View.OnClickListener {
    // How many letter buttons a question shows.
    protected int choices = 3;
    private final Random random = new Random();
    SoundClass soundPlayer;
    ImageView picture;
    TextView scoreView;
    Button[] buttons;
    private int letterIndex;
    private int score;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quiz_alphabet, container, false);
        soundPlayer = new SoundClass(getActivity());
        picture = view.findViewById(R.id.picture);
        scoreView = view.findViewById(R.id.score);
        // choices must stay within 1..3, because there are only three buttons and newQuestion
        // writes to buttons[0..choices-1].
        buttons = new Button[]{view.findViewById(R.id.choice1), view.findViewById(R.id.choice2), view.findViewById(R.id.choice3)};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setOnClickListener(this);
            buttons[i].setVisibility(i < choices ? View.VISIBLE : View.GONE);
        }
        scoreView.setText(getString(R.string.score, score));
        letterIndex = random.nextInt(26);
        newQuestion();
        return view;
    }

    private void newQuestion() {
        picture.setImageResource(utils.picture_border()[letterIndex]);
        List<String> others = new ArrayList<>(Arrays.asList(utils.lettreMaj()));
        // remove(int) takes the answer out by index and leaves 25 others, so no wrong choice can
        // equal the answer.
        String answer = others.remove(letterIndex);
        Collections.shuffle(others, random);
        // With choices 3 this takes two of the shuffled others; the answer is then appended and
        // the list shuffled again so its button varies.
        List<String> shown = new ArrayList<>(others.subList(0, choices - 1));
        shown.add(answer);
        Collections.shuffle(shown, random);
        for (int i = 0; i < choices; i++) {
            buttons[i].setText(shown.get(i));
        }
    }

    @Override
    public void onClick(View button) {
        if (((Button) button).getText().toString().equals(utils.lettreMaj()[letterIndex])) {
            soundPlayer.playSound(R.raw.correct_answer);
            score++;
            scoreView.setText(getString(R.string.score, score));
            // The next question is always another letter.
            letterIndex = (letterIndex + 1 + random.nextInt(25)) % 26;
            newQuestion();
        } else {
            soundPlayer.playSound(R.raw.sound_incorect);
        }
    }
}
