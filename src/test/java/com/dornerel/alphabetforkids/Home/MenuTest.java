/*
 * Robolectric checks of the alphabet menu, the game host and the favourites adapter. The first
 * test builds Menu_TabAlphabet, reads the ListView shown by the fragment in android.R.id.content,
 * and follows a row click to the Intent that starts GameFragmentAlphabet. It then builds that host
 * from the same Intent to see which game fragment it added. The second test sets the static
 * MenuAlphabet.choix before building the host, which is the same step TestSupport.startGame takes.
 */
package com.dornerel.alphabetforkids.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dornerel.alphabetforkids.Controller.MenuGamesAdapter;
import com.dornerel.alphabetforkids.Model.Fav;
import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void menuShowsTenTitledGamesAndATapOpensThatGame() {
        Menu_TabAlphabet menu = Robolectric.buildActivity(Menu_TabAlphabet.class).setup().get();
        Fragment menuAlphabet = menu.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The fragment's root is cast to a ViewGroup whose first child must be the list; a layout
        // that puts anything before it breaks this cast.
        ListView list = (ListView) ((ViewGroup) menuAlphabet.getView()).getChildAt(0);
        assertEquals(10, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row for position 2, the third game,
        // so its title is read without laying out or scrolling the list.
        TextView title = (TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.textView2);
        assertEquals("Pictures and letters", title.getText().toString());

        // Clicks the same row that was read above, position 2 with id 2.
        list.performItemClick(null, 2, 2);
        // The shadow records the started Intent instead of launching it, so the test can inspect
        // its target and reuse it.
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(GameFragmentAlphabet.class.getName(), opened.getComponent().getClassName());
        GameFragmentAlphabet game = Robolectric.buildActivity(GameFragmentAlphabet.class, opened).setup().get();
        Fragment shown = game.getSupportFragmentManager().findFragmentByTag("QuizDragDrop");
        assertEquals("QuizDragDrop", shown.getClass().getSimpleName());
    }

    @Test
    public void gameHostShowsEachNamedGameAndNothingForAnUnknownName() {
        // Each name in MenuAlphabet.games must equal the simple class name of the fragment added
        // under that same tag.
        for (String name : MenuAlphabet.games) {
            assertEquals(name, TestSupport.startGame(name).getClass().getSimpleName());
        }
        // A name outside the list must leave layoutContainer with no children and register no
        // fragment under that tag.
        MenuAlphabet.choix = "Unknown";
        GameFragmentAlphabet game = Robolectric.buildActivity(GameFragmentAlphabet.class).setup().get();
        assertEquals(0, ((ViewGroup) game.findViewById(R.id.layoutContainer)).getChildCount());
        assertNull(game.getSupportFragmentManager().findFragmentByTag("Unknown"));
    }

    @Test
    public void addingAndRemovingAFavChangesTheRowsByOne() {
        Menu_TabAlphabet menu = Robolectric.buildActivity(Menu_TabAlphabet.class).setup().get();
        // Starting from an empty list makes the counts below exact: one after the add, zero after
        // the remove.
        MenuGamesAdapter adapter = new MenuGamesAdapter(menu, new ArrayList<Fav>());
        Fav fav = new Fav("Memory");
        adapter.add(fav);
        assertEquals(1, adapter.getCount());
        assertSame(fav, adapter.getItem(0));
        adapter.remove(fav);
        assertEquals(0, adapter.getCount());
    }
}
