package com.dornerel.alphabetforkids.Menu;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.Sound.SoundClass;
import com.dornerel.alphabetforkids.Utils.CustomDialog;
import com.dornerel.alphabetforkids.Utils.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The memory game: twelve cards face down, six letters each twice. Two cards up that match stay
 * up; two that don't turn back down after a short moment. All six pairs found bring a message
 * and a new deal.
 */
public class Memory extends Fragment implements View.OnClickListener {
    private final Handler handler = new Handler();
    private final Random random = new Random();
    SoundClass soundPlayer;
    CustomDialog dialog;
    Button[] cards = new Button[12];
    // The first card of a pair turned up, or null.
    private Button firstCard;
    // True while a wrong pair is up, until it turns back down.
    private boolean waiting;
    private int pairs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GridLayout grid = (GridLayout) inflater.inflate(R.layout.memory, container, false);
        soundPlayer = new SoundClass(getActivity());
        dialog = new CustomDialog(getActivity());
        for (int i = 0; i < cards.length; i++) {
            cards[i] = new Button(getActivity());
            cards[i].setTextSize(32);
            cards[i].setOnClickListener(this);
            grid.addView(cards[i]);
        }
        deal();
        return grid;
    }

    private void deal() {
        List<String> letters = new ArrayList<>(Arrays.asList(utils.lettreMaj()));
        Collections.shuffle(letters, random);
        List<String> deck = new ArrayList<>(letters.subList(0, 6));
        deck.addAll(deck);
        Collections.shuffle(deck, random);
        for (int i = 0; i < cards.length; i++) {
            cards[i].setTag(deck.get(i));
            cards[i].setText("");
        }
        firstCard = null;
        pairs = 0;
    }

    @Override
    public void onClick(View view) {
        final Button card = (Button) view;
        // A card already face up takes no tap.
        if (waiting || card.length() > 0) {
            return;
        }
        card.setText((String) card.getTag());
        if (firstCard == null) {
            firstCard = card;
        } else if (firstCard.getTag().equals(card.getTag())) {
            soundPlayer.playSound(R.raw.correct_answer);
            firstCard = null;
            if (++pairs == 6) {
                dialog.showDialog(R.layout.purple_dialog, "info", "Well done, you found all the pairs!", null);
                deal();
            }
        } else {
            soundPlayer.playSound(R.raw.sound_incorect);
            final Button other = firstCard;
            firstCard = null;
            waiting = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    card.setText("");
                    other.setText("");
                    waiting = false;
                }
            }, 800);
        }
    }
}
