/*
 * Home screen that reacts to six image buttons in one click handler. Play opens Menu_TabAlphabet
 * and closes this screen. Sound flips an int flag in the MyPref preferences and swaps its icon.
 * Rate and share open the store listing, with an https fallback, and more opens the developer
 * page. Exit shows a confirmation dialog. Play and sound also call publi, which builds and starts
 * loading a new interstitial ad. In about one call in five, publi then attaches a listener that
 * shows the ad once it has loaded.
 */
package com.dornerel.alphabetforkids.Home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.Sound.SoundClass;
import com.dornerel.alphabetforkids.Utils.CustomDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FaceAlphabet extends FragmentActivity implements View.OnClickListener {
    /**
     * Set to true only by the play button. Being static, it outlives this activity instance.
     */
    public static boolean slim = false;
    /**
     * Read in onCreate from key son_background of memoryPrefs, which defaults to true when the key
     * is absent.
     */
    public static boolean son_background = false;
    AdRequest adRequest;
    CustomDialog dialog;
    SharedPreferences.Editor editor;
    private ImageButton exit;
    /**
     * Taken from R.bool.istestmode in onCreate. publi uses it to decide whether requests list test
     * devices.
     */
    boolean isTestMode;
    /**
     * Replaced by a new instance on each publi call.
     */
    private InterstitialAd mInterstitialAd;
    SharedPreferences mSharedPreferences;
    String marketLink;
    private ImageButton more;
    private ImageButton play;
    private ImageButton rate;
    private ImageButton share;
    SoundClass soundPlayer;
    private ImageButton sound;

    /** Shows the interstitial as soon as it has loaded. */
    class ShowInterstitialRunnable implements Runnable {
        public void run() {
            // The ad is not shown here. run only installs a listener, and showing waits for the
            // onAdLoaded callback.
            FaceAlphabet.this.mInterstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    // Reads the field when the callback fires, and shows the ad only if it reports
                    // loaded.
                    if (FaceAlphabet.this.mInterstitialAd != null && FaceAlphabet.this.mInterstitialAd.isLoaded()) {
                        FaceAlphabet.this.mInterstitialAd.show();
                    }
                }

                // Nothing is reloaded on close. The next ad is created by the next publi call.
                public void onAdClosed() {
                }
            });
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_test);
        // memoryPrefs is a separate preferences file from MyPref, which holds the sound flag
        // below.
        son_background = getSharedPreferences("memoryPrefs", MODE_PRIVATE).getBoolean("son_background", true);
        this.soundPlayer = new SoundClass(this);
        this.dialog = new CustomDialog(this);
        this.play = findViewById(R.id.play);
        this.exit = findViewById(R.id.exit);
        this.sound = findViewById(R.id.sound);
        this.more = findViewById(R.id.plus);
        this.share = findViewById(R.id.share);
        this.rate = findViewById(R.id.rate);
        // The sound flag is 1 for on and 0 for off. A missing key counts as on because the default
        // is 1.
        this.mSharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        this.editor = this.mSharedPreferences.edit();
        this.play.setOnClickListener(this);
        this.exit.setOnClickListener(this);
        this.sound.setOnClickListener(this);
        this.more.setOnClickListener(this);
        this.share.setOnClickListener(this);
        this.rate.setOnClickListener(this);
        if (this.mSharedPreferences.getInt("sound", 1) == 1) {
            this.sound.setBackgroundResource(R.drawable.button_sound_on_main);
        } else {
            this.sound.setBackgroundResource(R.drawable.button_sound_off_main);
        }
        MobileAds.initialize(this, getString(R.string.admob_intersitital));
        this.isTestMode = getResources().getBoolean(R.bool.istestmode);
        // Stays null until publi builds a request.
        this.adRequest = null;
    }

    public void onClick(View btn) {
        if (btn.getId() == R.id.play) {
            this.soundPlayer.playSound(R.raw.play);
            Intent i = new Intent(this, Menu_TabAlphabet.class);
            startActivity(i);
            // This screen is finished so it is not left under the menu. The fade animation then
            // applies to this switch.
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            slim = true;
            publi();
        } else if (btn.getId() == R.id.sound) {
            // Writes the opposite of the stored value and commits it synchronously, so onCreate
            // sees the new value next time. The click sound plays only when turning sound on.
            if (this.mSharedPreferences.getInt("sound", 1) == 1) {
                this.editor.putInt("sound", 0);
                this.editor.commit();
                this.sound.setBackgroundResource(R.drawable.button_sound_off_main);
            } else {
                this.editor.putInt("sound", 1);
                this.editor.commit();
                this.sound.setBackgroundResource(R.drawable.button_sound_on_main);
                this.soundPlayer.playSound(R.raw.buttons);
            }
            publi();
        } else if (btn.getId() == R.id.rate) {
            this.soundPlayer.playSound(R.raw.buttons);
            String appPackageName = getPackageName();
            // The market scheme needs an app that handles it. Without one, startActivity throws
            // ActivityNotFoundException and the https listing opens instead.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
            // NEW_DOCUMENT opens it as a separate document in recents.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else if (btn.getId() == R.id.plus) {
            this.soundPlayer.playSound(R.raw.buttons);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_developer_id))));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_developer_id).replace("market://", "https://play.google.com/store/"))));
            }
        } else if (btn.getId() == R.id.share) {
            // Runs the same steps as rate and opens the store listing.
            this.soundPlayer.playSound(R.raw.buttons);
            String appPackageName = getPackageName();
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else if (btn.getId() == R.id.exit) {
            this.soundPlayer.playSound(R.raw.buttons);
            this.soundPlayer.playSound(R.raw.buttons);
            // Exiting itself is left to CustomDialog, which is given the tag exitDlg.
            this.dialog.showDialog(R.layout.purple_dialog, "exitDlg", "Are you sure you want to exit?", null);
        }
    }

    /**
     * Immersive flags are set again whenever the window regains focus, for example after the exit
     * dialog closes.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Each call builds a new request and a new ad and starts loading it. In test mode, two test
     * device ids are added to the request.
     */
    void publi() {
        if (this.isTestMode) {
            System.out.println("Testing.... app");
            this.adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("677D44B1A24F5F5A093C3A061240B30F").build();
            this.mInterstitialAd = new InterstitialAd(this);
            this.mInterstitialAd.setAdUnitId(getString(R.string.admob_intersitital));
            this.mInterstitialAd.loadAd(this.adRequest);
        } else {
            System.out.println("Live Apps");
            this.adRequest = new AdRequest.Builder().build();
            this.mInterstitialAd = new InterstitialAd(this);
            this.mInterstitialAd.setAdUnitId(getString(R.string.admob_intersitital));
            this.mInterstitialAd.loadAd(this.adRequest);
        }
        getResources().getInteger(R.integer.publi);
        // Values 1 to 20 out of 100 equally likely ones pass, so the listener is attached on about
        // 20% of calls.
        if (randomNum(1, 100) <= 20) {
            int ss = randomNum(1, 100);
            Log.d("eeeeee", "" + ss);
            displayInterstitial();
        }
    }

    public int randomNum(int min, int max) {
        // Math.random gives a value in [0,1). Scaled by max-min+1, shifted by min and floored, it
        // lands in min..max inclusive. For (1,100), 0.0 gives 1 and 0.999 gives 100.9, which
        // floors to 100.
        int random = (int) Math.floor(Math.random() * (max - min + 1) + min);
        Log.d("eeeeeerandom", "" + random);
        return random;
    }

    public void displayInterstitial() {
        try {
            // Posts the listener setup to the UI thread. Any exception thrown here is swallowed.
            runOnUiThread(new ShowInterstitialRunnable());
        } catch (Exception e) {
        }
    }
}
