/*
 * Builds a grid of the 26 capitals and a TextToSpeech engine along with the view; a tap speaks the
 * tapped letter in English, and destroying the fragment shuts the engine down.
 */
package com.dornerel.alphabetforkids.Menu;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.Utils.utils;

import java.util.Locale;

/**
 * Letters aloud: a grid of the capitals; a tap has TextToSpeech say that letter.
 */
public class LettreEnVoix extends Fragment {
    TextToSpeech textToSpeech;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GridView grid = (GridView) inflater.inflate(R.layout.letters_aloud, container, false);
        // The engine starts asynchronously and onInit reports the result; the language is set only
        // when that result is SUCCESS.
        textToSpeech = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.ENGLISH);
                }
            }
        });
        // The same array backs the adapter and the click lookup, so a grid position maps straight
        // to its letter.
        final String[] capitals = utils.lettreMaj();
        grid.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, capitals));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // QUEUE_FLUSH drops whatever is still queued or being spoken, so the latest tap is
                // heard at once.
                textToSpeech.speak(capitals[position], TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        return grid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes without onCreateView having run, when no
        // engine was made.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
    }
}
