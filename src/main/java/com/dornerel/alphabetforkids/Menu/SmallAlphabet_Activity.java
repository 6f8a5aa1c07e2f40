/*
 * Builds the small letters from utils' capitals and shows them in a grid; a tap writes capital
 * plus small into bigLetter and plays the buttons sound.
 */
package com.dornerel.alphabetforkids.Menu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.Sound.SoundClass;
import com.dornerel.alphabetforkids.Utils.utils;

/**
 * The small letters: a grid of a..z; a tap shows that letter large beside its capital ("Bb").
 */
public class SmallAlphabet_Activity extends Fragment {
    SoundClass soundPlayer;
    TextView bigLetter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.small_alphabet, container, false);
        // The player loads its sounds here, before any tap can reach the grid.
        soundPlayer = new SoundClass(getActivity());
        bigLetter = view.findViewById(R.id.bigLetter);

        final String[] capitals = utils.lettreMaj();
        // small keeps the same indices as capitals, so one grid position picks both forms of a
        // letter.
        final String[] small = new String[capitals.length];
        for (int i = 0; i < capitals.length; i++) {
            small[i] = capitals[i].toLowerCase();
        }
        // This grid sits inside the inflated layout, next to bigLetter, rather than being the
        // layout root.
        GridView grid = view.findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, small));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // setText replaces the earlier text, so only the last tapped letter shows;
                // position 1 gives "B" plus "b".
                bigLetter.setText(capitals[position] + small[position]);
                soundPlayer.playSound(R.raw.buttons);
            }
        });
        return view;
    }
}
