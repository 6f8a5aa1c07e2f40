package com.dornerel.alphabetforkids;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.support.v4.app.Fragment;
import android.view.DragEvent;
import android.view.View;

import com.dornerel.alphabetforkids.Home.GameFragmentAlphabet;
import com.dornerel.alphabetforkids.Home.MenuAlphabet;
import com.dornerel.alphabetforkids.Sound.SoundClass;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** What the tests share: opening a game as the menu does, dropping a view, reading sounds played. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Opens GameFragmentAlphabet as a menu tap does; choix must be one of the menu's literals. */
    public static Fragment startGame(String choix) {
        MenuAlphabet.choix = choix;
        GameFragmentAlphabet game = Robolectric.buildActivity(GameFragmentAlphabet.class).setup().get();
        return game.getSupportFragmentManager().findFragmentByTag(choix);
    }

    /** Delivers a drop of dragged, the drag's local state, on target. */
    public static void drop(View target, View dragged) {
        target.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, dragged, null, null, null, null, false));
    }

    /** Whether sound, a SoundClass of the app, played the raw resource resId. */
    public static boolean played(SoundClass sound, int resId) throws Exception {
        return shadowOf((SoundPool) field(sound, "soundPool")).wasResourcePlayed(resId);
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }
}
