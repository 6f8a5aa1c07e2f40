package com.dornerel.alphabetforkids.Home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dornerel.alphabetforkids.Controller.MenuGamesAdapter;
import com.dornerel.alphabetforkids.Model.Fav;
import com.dornerel.alphabetforkids.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The games menu: one row per game, titled from games_titles; a tap opens that game.
 */
public class MenuAlphabet extends Fragment {
    /**
     * The game that GameFragmentAlphabet shows. It compares with ==, so choix is always set from
     * these literals, in the order of games_titles.
     */
    public static String choix;
    static final String[] games = {"SmallAlphabet_Activity", "LettersActivity", "QuizDragDrop",
            "QuizDragDropLettre", "QuizAlphabet3Fragment", "QuizAlphabet2Fragment", "Draw",
            "FragmentDrawMinLettre", "LettreEnVoix", "Memory"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<Fav> favs = new ArrayList<>();
        for (String titre : getResources().getStringArray(R.array.games_titles)) {
            favs.add(new Fav(titre));
        }
        ListView list = new ListView(getActivity());
        list.setAdapter(new MenuGamesAdapter(getActivity(), favs));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choix = games[position];
                startActivity(new Intent(getActivity(), GameFragmentAlphabet.class));
            }
        });
        return list;
    }
}
