package com.dornerel.alphabetforkids.Menu.DrawNum;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.Utils.utils;

/**
 * Draw the letters: a pad over the letter to trace, shown faintly behind it; clear erases the
 * drawing and next shows the following letter on a clear pad, A again after Z.
 */
public class Draw extends Fragment {
    private int letterIndex;
    TextView traceLetter;
    DrawingView pad;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.draw, container, false);
        traceLetter = view.findViewById(R.id.traceLetter);
        pad = view.findViewById(R.id.pad);
        view.findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pad.clear();
            }
        });
        view.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                letterIndex = (letterIndex + 1) % 26;
                pad.clear();
                traceLetter.setText(letter(letterIndex));
            }
        });
        traceLetter.setText(letter(letterIndex));
        return view;
    }

    /** The letter to trace at index, a capital here. */
    protected String letter(int index) {
        return utils.lettreMaj()[index];
    }
}
