/*
 * Keeps one index into the alphabet. showLetter stores it and fills the capital image, the picture
 * from utils and the letter text. The next and previous buttons call showLetter with the index
 * moved by one.
 */
package com.dornerel.alphabetforkids.Menu.learnletters;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.Utils.utils;

/**
 * Learn the letters: one letter at a time, its capital image, its picture and the letter; next
 * and previous walk A..Z and wrap at both ends.
 */
public class LettersActivity extends Fragment {
    private int letterIndex;
    ImageView letterImage;
    ImageView picture;
    TextView letterText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.letters, container, false);
        letterImage = view.findViewById(R.id.letterImage);
        picture = view.findViewById(R.id.picture);
        letterText = view.findViewById(R.id.letterText);
        view.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLetter((letterIndex + 1) % 26);
            }
        });
        view.findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding 25 instead of subtracting 1 keeps the remainder non-negative: from 0 it
                // gives 25, so previous on A shows Z.
                showLetter((letterIndex + 25) % 26);
            }
        });
        // The screen always opens on A; letterIndex is not carried over here.
        showLetter(0);
        return view;
    }

    private void showLetter(int index) {
        // The index is stored first so that the buttons step from the letter now shown.
        letterIndex = index;
        String letter = utils.lettreMaj()[index];
        // The capital images are named maj_a..maj_z.
        letterImage.setImageResource(getResources().getIdentifier("maj_" + letter.toLowerCase(), "drawable", getActivity().getPackageName()));
        picture.setImageResource(utils.picture_border()[index]);
        letterText.setText(letter);
    }
}
