package com.dornerel.alphabetforkids.Menu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Drag and drop with letters: three small letters go onto the slots of their capitals, which come
 * in random order. As in QuizDragDrop, a touch starts a drag with the view as local state and a
 * slot compares its tag with that view's.
 */
public class QuizDragDropLettre extends Fragment {
    private final Random random = new Random();
    SoundClass soundPlayer;
    TextView[] slots;
    TextView[] smalls;
    // First letter of the round; the last round starts at 23 (X, Y, Z), then A again.
    private int letterIndex;
    private int placed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.drag_letters, container, false);
        soundPlayer = new SoundClass(getActivity());
        slots = new TextView[]{view.findViewById(R.id.slot1), view.findViewById(R.id.slot2), view.findViewById(R.id.slot3)};
        smalls = new TextView[]{view.findViewById(R.id.small1), view.findViewById(R.id.small2), view.findViewById(R.id.small3)};
        for (TextView small : smalls) {
            small.setOnTouchListener(new QuizDragDrop.ChoiceTouchListener());
        }
        newRound();
        return view;
    }

    private void newRound() {
        placed = 0;
        List<String> capitals = new ArrayList<>(Arrays.asList(utils.lettreMaj()).subList(letterIndex, letterIndex + 3));
        Collections.shuffle(capitals, random);
        for (int i = 0; i < 3; i++) {
            String letter = utils.lettreMaj()[letterIndex + i];
            smalls[i].setText(letter.toLowerCase());
            smalls[i].setTag(letter);
            smalls[i].setVisibility(View.VISIBLE);
            slots[i].setText(capitals.get(i));
            slots[i].setTag(capitals.get(i));
            slots[i].setOnDragListener(new LetterDragListener());
        }
    }

    private class LetterDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View slot, DragEvent event) {
            if (event.getAction() == DragEvent.ACTION_DROP) {
                TextView dragged = (TextView) event.getLocalState();
                if (slot.getTag().equals(dragged.getTag())) {
                    soundPlayer.playSound(R.raw.correct_answer);
                    ((TextView) slot).append(dragged.getText());
                    dragged.setVisibility(View.INVISIBLE);
                    // A filled slot takes no further drop.
                    slot.setOnDragListener(null);
                    if (++placed == 3) {
                        letterIndex = letterIndex == 23 ? 0 : Math.min(letterIndex + 3, 23);
                        newRound();
                    }
                } else {
                    soundPlayer.playSound(R.raw.sound_incorect);
                }
            }
            // Every drag event is taken, so that the slot gets the drop.
            return true;
        }
    }
}
