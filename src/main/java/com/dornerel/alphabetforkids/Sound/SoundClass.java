package com.dornerel.alphabetforkids.Sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.dornerel.alphabetforkids.R;

/**
 * Plays the app's raw sounds, unless MyPref's "sound" is 0 (sound switched off on the start
 * screen). The sounds are loaded when the object is made, so they are ready by the first tap.
 */
public class SoundClass {
    private static final int[] sounds = {R.raw.play, R.raw.buttons, R.raw.correct_answer, R.raw.sound_incorect};
    private final Context context;
    private final SoundPool soundPool;
    private final SparseIntArray soundIds = new SparseIntArray();

    public SoundClass(Context context) {
        this.context = context;
        this.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        for (int resId : sounds) {
            this.soundIds.put(resId, this.soundPool.load(context, resId, 1));
        }
    }

    public void playSound(int resId) {
        if (this.context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("sound", 1) == 0) {
            return;
        }
        this.soundPool.play(this.soundIds.get(resId), 1f, 1f, 1, 0, 1f);
    }
}
