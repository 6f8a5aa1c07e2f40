/*
 * Drives the app's start screen under Robolectric. launch resolves the launcher entry from the
 * manifest and starts it, and each test taps one of the six buttons. The tests then check the
 * sound preference and button background, the intents started, the exit dialog and whether the
 * activity finishes. Sound state is the MyPref key "sound", the same one SoundClass reads.
 */
package com.dornerel.alphabetforkids.Home;

import static com.dornerel.alphabetforkids.TestSupport.played;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.dornerel.alphabetforkids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FaceAlphabetTest {
    private static final int[] BUTTONS = {R.id.play, R.id.sound, R.id.rate, R.id.share, R.id.plus, R.id.exit};

    /** Starts the activity that the manifest gives the launcher, as the launcher does. */
    static FaceAlphabet launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // resolveActivity returns the activity declared for MAIN and LAUNCHER in this package, so
        // the test follows the manifest rather than a fixed class.
        ResolveInfo entry = context.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(context, entry.activityInfo.name);
        // The cast fails if the launcher activity is not a FaceAlphabet.
        return (FaceAlphabet) Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
    }

    static int background(View view) {
        // Robolectric records the resource a drawable was created from, which lets the tests
        // compare backgrounds by resource id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void launcherOpensStartScreenWithItsButtonsAndSavedSoundState() throws Exception {
        FaceAlphabet face = launch();
        StringBuilder shown = new StringBuilder();
        for (int id : BUTTONS) {
            assertEquals(View.VISIBLE, face.findViewById(id).getVisibility());
            shown.append(' ').append(face.getResources().getResourceEntryName(id));
        }
        assertEquals(R.drawable.button_sound_on_main, background(face.findViewById(R.id.sound)));
        System.out.println("Start screen up: " + face.getClass().getName() + ", buttons:" + shown);

        // commit writes synchronously, so the second launch below already reads sound 0 and must
        // show the off image.
        face.getSharedPreferences("MyPref", 0).edit().putInt("sound", 0).commit();
        assertEquals(R.drawable.button_sound_off_main, background(launch().findViewById(R.id.sound)));
    }

    @Test
    public void playClicksOpensTheMenuAndClosesTheStartScreen() throws Exception {
        FaceAlphabet face = launch();
        face.findViewById(R.id.play).performClick();
        assertTrue(played(face.soundPlayer, R.raw.play));
        assertEquals(Menu_TabAlphabet.class.getName(), shadowOf(face).getNextStartedActivity().getComponent().getClassName());
        // The start screen is expected to finish itself once it has opened the menu.
        assertTrue(face.isFinishing());
    }

    @Test
    public void soundButtonFlipsThePreferenceAndTheButtonBothWays() throws Exception {
        FaceAlphabet face = launch();
        View sound = face.findViewById(R.id.sound);
        sound.performClick();
        assertEquals(0, face.getSharedPreferences("MyPref", 0).getInt("sound", 1));
        assertEquals(R.drawable.button_sound_off_main, background(sound));
        // SoundClass reads the preference on each play, so this same player is silenced right
        // after the switch.
        face.soundPlayer.playSound(R.raw.buttons);
        assertFalse("nothing plays while sound is off", played(face.soundPlayer, R.raw.buttons));

        sound.performClick();
        assertEquals(1, face.getSharedPreferences("MyPref", 0).getInt("sound", 0));
        assertEquals(R.drawable.button_sound_on_main, background(sound));
        // At the earlier play, playSound returned early; a play seen here therefore comes after
        // the switch back on.
        assertTrue(played(face.soundPlayer, R.raw.buttons));
    }

    @Test
    public void rateAndShareOpenTheStorePage() throws Exception {
        FaceAlphabet face = launch();
        // Both buttons are expected to send the same view intent, for the store page of the app's
        // own package.
        for (int id : new int[]{R.id.rate, R.id.share}) {
            face.findViewById(id).performClick();
            Intent market = shadowOf(face).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=com.dornerel.alphabetforkids", market.getDataString());
        }
    }

    @Test
    public void moreOpensTheDeveloperLink() throws Exception {
        FaceAlphabet face = launch();
        face.findViewById(R.id.plus).performClick();
        // With the default setup, the first click's link is the more_apps_developer_id string.
        assertEquals(face.getString(R.string.more_apps_developer_id), shadowOf(face).getNextStartedActivity().getDataString());

        // Without a store app the link opens in the browser.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(face.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(face.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With checkActivities on, startActivity fails for intents that no registered activity
        // handles, so the store link cannot open and only the added https browser can take the
        // fallback.
        shadowOf(face.getApplication()).checkActivities(true);
        face.findViewById(R.id.plus).performClick();
        assertEquals("https://play.google.com/store/search?q=pub:Dornerel", shadowOf(face).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitAsksFirstThenNoKeepsAndYesCloses() throws Exception {
        FaceAlphabet face = launch();
        face.findViewById(R.id.exit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The alert panel stays hidden, so the exit action shows only the confirm panel.
        assertEquals(View.GONE, dialog.findViewById(R.id.alertDlg).getVisibility());
        dialog.findViewById(R.id.noBtn).performClick();
        assertFalse(dialog.isShowing());
        // No only dismisses the dialog; yes, below, is what finishes the activity.
        assertFalse(face.isFinishing());

        face.findViewById(R.id.exit).performClick();
        // Each exit click builds a new dialog, so the latest one is fetched again.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertTrue(face.isFinishing());
    }
}
