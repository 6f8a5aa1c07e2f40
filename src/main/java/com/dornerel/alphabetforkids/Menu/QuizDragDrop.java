package com.dornerel.alphabetforkids.Menu;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.Sound.SoundClass;
import com.dornerel.alphabetforkids.Utils.CustomDialog;
import com.dornerel.alphabetforkids.Utils.utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

/**
 * Quiz contain
 * This Quiz game you drag and drop a letters to the correct image from the game
 */
public class QuizDragDrop extends Fragment {

    /**
     * One round shows three consecutive letters starting at letterIndex. Index i means the same
     * letter in lettreMaj, picture_border and mThumbId, so the three arrays must stay in the same
     * order. letterIndex + 2 must stay below 26 (the length of mThumbId), so valid starting
     * indices are 0 to 23.
     */
    public static final String TAG = "QuizDragDrop";

    // Object's
    View view;
    LinearLayout container_drop;
    private ImageView backButton;
    private ImageView infoButton;

    CustomDialog dialog;

    // Drop past and next letter images
    ImageView lettersViewprev;
    /**
     * lettersViewnext moves on to the next three letters and lettersViewprev jumps to a random
     * group. Both stay disabled until all three slots of the current group are matched.
     */
    ImageView lettersViewnext;
    TextView filicitation;

    //index letters
    private int letterIndex;

    // Sound object
    SoundClass soundPlayer;

    // AdMob Banner
    private AdView mAdMobAdView;

    // Count correct letters
    private int correctCount;

    //Place drag drop Images
    ImageView drop,
            drop2,
            drop3,
            drag,
            drag2,
            drag3;

    /**
     * This is assigned only when a group other than the last is completed. The next, prev and yes
     * handlers call cancel() on it and are reachable only after such a completion, so it is set by
     * then.
     */
    ValueAnimator animator;
    //image thumb
    ImageView thumbA,
            thumbB,
            thumbC;
    //Choice layout random
    private int layoutChoice;
    //Random
    Random randomLetter, randomLayout, randomSpare;

    //Image background outer
    private ImageView image_fouter;

    // Alphabet array of capital letter images
    private Integer[] mThumbId = {
            R.drawable.maj_a,
            R.drawable.maj_b,
            R.drawable.maj_c,
            R.drawable.maj_d,
            R.drawable.maj_e,
            R.drawable.maj_f,
            R.drawable.maj_g,
            R.drawable.maj_h,
            R.drawable.maj_i,
            R.drawable.maj_j,
            R.drawable.maj_k,
            R.drawable.maj_l,
            R.drawable.maj_m,
            R.drawable.maj_n,
            R.drawable.maj_o,
            R.drawable.maj_p,
            R.drawable.maj_q,
            R.drawable.maj_r,
            R.drawable.maj_s,
            R.drawable.maj_t,
            R.drawable.maj_u,
            R.drawable.maj_v,
            R.drawable.maj_w,
            R.drawable.maj_x,
            R.drawable.maj_y,
            R.drawable.maj_z


    };

    /**
     * Builds the first round at letterIndex 0 (the field default), randomizes the order of the
     * drag slots and wires the touch, drag and button listeners.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.quizdragdrop, container, false);

        lettersViewprev = view.findViewById(R.id.lettreviewprev);
        lettersViewnext = view.findViewById(R.id.lettreviewnext);

        filicitation = view.findViewById(R.id.felicitation);
        container_drop = view.findViewById(R.id.container_drop);

        // Create Object of SoundClass
        soundPlayer = new SoundClass(getActivity());
        //Object of class dialog
        dialog = new CustomDialog(getActivity());
        backButton = view.findViewById(R.id.array);
        infoButton = view.findViewById(R.id.info);
        //Disable forward and back button
        lettersViewnext.setEnabled(false);
        // Until correctCount reaches 3 in the drag listener, neither button may change the group.
        lettersViewprev.setEnabled(false);
        // Find Views
        drop = view.findViewById(R.id.drop);
        drag = view.findViewById(R.id.drag);
        drag2 = view.findViewById(R.id.drag2);
        drop2 = view.findViewById(R.id.drop2);
        drop3 = view.findViewById(R.id.drop3);
        drag3 = view.findViewById(R.id.drag3);
        //Find image thumb
        thumbA = view.findViewById(R.id.a);
        thumbB = view.findViewById(R.id.b);
        thumbC = view.findViewById(R.id.c);


        // Create random object
        randomLetter = new Random();
        randomLayout = new Random();


        // Set initial images in the 3 place drop

        Log.d("one", letterIndex + "");
        // The drop views always carry the group in fixed order: index i, then i + 1, then i + 2.
        drop.setImageResource(utils.picture_border()[letterIndex]);
        drop2.setImageResource(utils.picture_border()[letterIndex + 1]);
        drop3.setImageResource(utils.picture_border()[letterIndex + 2]);

        //Set initial image in the drag
        layoutChoice = randomLayout.nextInt(3);
        // Only three slot orders are used. 0 gives (i, i+1, i+2), 1 gives (i+1, i+2, i) and 2
        // gives (i+2, i+1, i). For example, with letterIndex 3 and layoutChoice 1 the slots hold
        // 4, 5, 3.
        if (layoutChoice == 0) {
            thumbA.setImageResource(mThumbId[letterIndex]);
            thumbB.setImageResource(mThumbId[letterIndex + 1]);
            thumbC.setImageResource(mThumbId[letterIndex + 2]);

            // Within each branch, the thumb image and the drag tag for a slot must use the same
            // offset. Otherwise the picture beside a slot would not match the letter that slot
            // accepts.
            drag.setTag(utils.lettreMaj()[letterIndex]);
            drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
            drag3.setTag(utils.lettreMaj()[letterIndex + 2]);

            // If not
        } else {
            if (layoutChoice == 1) {
                thumbA.setImageResource(mThumbId[letterIndex + 1]);
                thumbB.setImageResource(mThumbId[letterIndex + 2]);
                thumbC.setImageResource(mThumbId[letterIndex]);

                //Set the title of the drag
                drag.setTag(utils.lettreMaj()[letterIndex + 1]);
                drag2.setTag(utils.lettreMaj()[letterIndex + 2]);
                drag3.setTag(utils.lettreMaj()[letterIndex]);


            } else {
                thumbA.setImageResource(mThumbId[letterIndex + 2]);
                thumbB.setImageResource(mThumbId[letterIndex + 1]);
                thumbC.setImageResource(mThumbId[letterIndex]);

                //Set the title of the drag
                drag.setTag(utils.lettreMaj()[letterIndex + 2]);
                drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
                drag3.setTag(utils.lettreMaj()[letterIndex]);
            }
        }
        //Set the title of the drop
        drop.setTag(utils.lettreMaj()[letterIndex]);
        drop2.setTag(utils.lettreMaj()[letterIndex + 1]);
        drop3.setTag(utils.lettreMaj()[letterIndex + 2]);

        //Find image outer
        image_fouter = view.findViewById(R.id.image_fouter);

        //AdMob//
        // Initialize the Mobile Ads SDK app ID
        MobileAds.initialize(getActivity(), getString(R.string.admob_banner));


        // Find the AdMobAdView in the layout
        mAdMobAdView = view.findViewById(R.id.admob_adview);

        // The istestmode resource only picks which AdRequest is built. Both paths call
        // utils.showAd and then loadAd.
        if (getResources().getBoolean(R.bool.istestmode)) {

            // if test mode normal banner ad
            utils.showAd(mAdMobAdView, getActivity(), image_fouter);
            // The Apps in test mode and load the AdMobAdView
            System.out.println("Testing.... app");

            // Create an ad request. Check your logcat output for the hashed device ID to
            // get test ads on a physical device. e.g.
            // 'Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device.'
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                    .addTestDevice("YOUR_TEST_DEVICE_ID_2").build();

            // Start loading the ad in the background.
            mAdMobAdView.loadAd(adRequest);

        } else {

            System.out.println("Live Apps");

            // If live build show banners
            utils.showAd(mAdMobAdView, getActivity(), image_fouter);

            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            mAdMobAdView.loadAd(adRequest);
        }
        // Set on Touch Listener for the 3 place item
        drop.setOnTouchListener(new ChoiceTouchListener());
        // The views named drop are the ones the player touches and drags. A drag starts on
        // ACTION_DOWN.
        drop2.setOnTouchListener(new ChoiceTouchListener());
        drop3.setOnTouchListener(new ChoiceTouchListener());
        // Set on dragListener for the Drag me on the 3 to the drop   area
        drag.setOnDragListener(new ChoiceDragListener());
        // The views named drag receive the drop. A drop counts only when the tags on both views
        // share their first character.
        drag2.setOnDragListener(new ChoiceDragListener());
        drag3.setOnDragListener(new ChoiceDragListener());


        Log.d("_alha", "" + letterIndex);
        for (final ImageView choiceImage : new ImageView[]{drop, drag, drag2, drop2, drop3, drag3}) {

            // Back button: finish the activity
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
            infoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.showDialog(R.layout.purple_dialog, "info", "Match each image with its initial letter.", null);
                }
            });

            // Advances to the next three letters, resets the round and reshuffles the slot order.
            // It is enabled only after a completed group, which is also where animator is
            // assigned.
            lettersViewnext.setOnClickListener(new View.OnClickListener() {
                // When the 3 letters show that grid are corrected correctly
                @Override
                public void onClick(View view) {
                    //Increment index for the next letters in alphabet
                    letterIndex = letterIndex + 3;
                    // Starting at 0, the index runs 0, 3, ..., 21 and then 24, which is pulled
                    // back to 23; a random start such as 22 reaches 25, pulled back the same way.
                    // That makes the last group indices 23, 24 and 25, the final three entries.
                    // From 23, adding 3 gives 26, which wraps to 0. 28 also wraps to 0.
                    if (letterIndex == 24 || letterIndex == 25) {
                        letterIndex = 23;
                    } else if (letterIndex == 26) {
                        letterIndex = 0;
                    } else if (letterIndex == 28) {
                        letterIndex = 0;
                    }


                    // The animator cancel for felicitation
                    animator.cancel();

                    filicitation.setVisibility(View.GONE);

                    //Index of correct images
                    correctCount = 0;
                    // Hide next letters images
                    lettersViewnext.setVisibility(View.GONE);

                    //Show  new  next letters
                    Log.d("two", "" + letterIndex);
                    drop.setImageResource(utils.picture_border()[letterIndex]);
                    drop2.setImageResource(utils.picture_border()[letterIndex + 1]);
                    drop3.setImageResource(utils.picture_border()[letterIndex + 2]);
                    // A matched slot had its drag listener removed, so all three listeners must be
                    // attached again or the new group could not be filled.
                    drag.setOnDragListener(new ChoiceDragListener());
                    drag2.setOnDragListener(new ChoiceDragListener());
                    drag3.setOnDragListener(new ChoiceDragListener());


                    //Dafault the image choice
                    drag.setImageResource(R.drawable.drop_targeted_image2);
                    // Matched slots were showing the letter's picture_border image, so they go
                    // back to the empty target image.
                    drag2.setImageResource(R.drawable.drop_targeted_image2);
                    drag3.setImageResource(R.drawable.drop_targeted_image2);

                    //Disable forward button and back button
                    lettersViewnext.setEnabled(false);
                    lettersViewprev.setEnabled(false);
                    //Show the place drop
                    drop.setVisibility(View.VISIBLE);
                    // These were set to GONE when the group was completed.
                    drop2.setVisibility(View.VISIBLE);
                    drop3.setVisibility(View.VISIBLE);
                    //Set drops title
                    drop.setTag(utils.lettreMaj()[letterIndex]);
                    drop2.setTag(utils.lettreMaj()[letterIndex + 1]);
                    drop3.setTag(utils.lettreMaj()[letterIndex + 2]);

                    //Image thumb to choice in the drag
                    layoutChoice = randomLayout.nextInt(3);
                    // The slot order is drawn again for each new group with the same three orders
                    // as in onCreateView.
                    if (layoutChoice == 0) {
                        thumbA.setImageResource(mThumbId[letterIndex]);
                        thumbB.setImageResource(mThumbId[letterIndex + 1]);
                        thumbC.setImageResource(mThumbId[letterIndex + 2]);

                        //Set the title of the drag
                        drag.setTag(utils.lettreMaj()[letterIndex]);
                        drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
                        drag3.setTag(utils.lettreMaj()[letterIndex + 2]);

                        // If not
                    } else {
                        if (layoutChoice == 1) {
                            thumbA.setImageResource(mThumbId[letterIndex + 1]);
                            thumbB.setImageResource(mThumbId[letterIndex + 2]);
                            thumbC.setImageResource(mThumbId[letterIndex]);

                            //Set the title of the drag
                            drag.setTag(utils.lettreMaj()[letterIndex + 1]);
                            drag2.setTag(utils.lettreMaj()[letterIndex + 2]);
                            drag3.setTag(utils.lettreMaj()[letterIndex]);


                        } else {
                            thumbA.setImageResource(mThumbId[letterIndex + 2]);
                            thumbB.setImageResource(mThumbId[letterIndex + 1]);
                            thumbC.setImageResource(mThumbId[letterIndex]);

                            //Set the title of the drag
                            drag.setTag(utils.lettreMaj()[letterIndex + 2]);
                            drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
                            drag3.setTag(utils.lettreMaj()[letterIndex]);


                        }
                    }

                }
            });
            // Jumps to a random group. Unlike the next button, it puts the slots in fixed order
            // without shuffling.
            lettersViewprev.setOnClickListener(new View.OnClickListener() {
                // When the 3 letters show that grid are corrected correctly
                @Override
                public void onClick(View view) {
                    //The animator cancel for felicitation
                    animator.cancel();

                    // Animation of the Images
                    filicitation.clearAnimation();
                    //Hide felicitation image
                    filicitation.setVisibility(View.GONE);
                    // Set correct letters image to 0
                    correctCount = 0;
                    // Random start letter from 0 to 23, so that the 3 letters stay in the alphabet
                    letterIndex = randomLetter.nextInt(24);

                    //Show  new  next letters
                    drop.setImageResource(utils.picture_border()[letterIndex]);
                    drop2.setImageResource(utils.picture_border()[letterIndex + 1]);
                    drop3.setImageResource(utils.picture_border()[letterIndex + 2]);

                    //Dafault the image choice
                    drag.setImageResource(R.drawable.drop_targeted_image2);
                    drag2.setImageResource(R.drawable.drop_targeted_image2);
                    drag3.setImageResource(R.drawable.drop_targeted_image2);

                    //Set the title of the drag
                    drag.setTag(utils.lettreMaj()[letterIndex]);
                    drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
                    drag3.setTag(utils.lettreMaj()[letterIndex + 2]);

                    //Set the drag setOnDragListener
                    drag.setOnDragListener(new ChoiceDragListener());
                    drag2.setOnDragListener(new ChoiceDragListener());
                    drag3.setOnDragListener(new ChoiceDragListener());
                    //Set drops title
                    drop.setTag(utils.lettreMaj()[letterIndex]);
                    drop2.setTag(utils.lettreMaj()[letterIndex + 1]);
                    drop3.setTag(utils.lettreMaj()[letterIndex + 2]);
                    //Show the place drop
                    drop.setVisibility(View.VISIBLE);
                    drop2.setVisibility(View.VISIBLE);
                    drop3.setVisibility(View.VISIBLE);

                    //Image thumb to choice in the drag
                    thumbA.setImageResource(mThumbId[letterIndex]);
                    // The thumbs use the same fixed order as the drag tags set above, so each
                    // slot's picture still matches its accepted letter.
                    thumbB.setImageResource(mThumbId[letterIndex + 1]);
                    thumbC.setImageResource(mThumbId[letterIndex + 2]);
                    //Disable forward button and back button
                    lettersViewnext.setEnabled(false);
                    lettersViewprev.setEnabled(false);

                }
            });

        }
        return view;
    }

    //Reset
    public void reset(View view) {
    }


    @Override
    public void onPause() {
        super.onPause();
        // The AdView is looked up in onCreateView, so it is null if a lifecycle call comes before
        // the view exists. The same check is used in onResume and onDestroy.
        if (mAdMobAdView != null) {
            mAdMobAdView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdMobAdView != null) {
            mAdMobAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdMobAdView != null) {
            mAdMobAdView.destroy();
        }
    }

    /**
     * Shows the confirm dialog used when the last group is finished. data must not be null because
     * it is trimmed. action and options are not read.
     */
    public void showDialog(int dlgLayout, String action, String data, String options) {
        final Dialog dialog = new Dialog(getActivity());
        // Android requires the title feature to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the shapes of the dialog layout show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setContentView(dlgLayout);

        // Find dialog text Font setup
        Typeface hoboSTD = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + getActivity().getResources().getString(R.string.main_font));

        // The font file name comes from the main_font string under assets/fonts. createFromAsset
        // throws if that file is missing.
        TextView message = dialog.findViewById(R.id.message);
        //Setup font letters

        message.setText(data.trim());
        message.setTypeface(hoboSTD);

        LinearLayout confirmDlg = dialog.findViewById(R.id.confirmDlg);
        LinearLayout alertDialog = dialog.findViewById(R.id.alertDlg);


        //Show Alert Dialog
        confirmDlg.setVisibility(View.VISIBLE);
        // The buttons must be wired before show() so the first tap already works.
        wirePlayAgainButtons(dialog);


        // A tap outside the dialog does not close it, so the player has to answer with one of its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Wires the dialog buttons. No only closes the dialog. Yes restarts the game at the first
     * group and then closes it.
     */
    private void wirePlayAgainButtons(final Dialog dialog) {
        Button no = dialog.findViewById(R.id.noBtn);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //Yes button
        Button yes = dialog.findViewById(R.id.yesBtn);
        // Yes repeats the reset done by the next button, but always from index 0.
        yes.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       // Restore the background of the drop container
                                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                           // View.setBackground needs API 16. This puts back the
                                           // container background that was cleared when the last
                                           // group was completed.
                                           container_drop.setBackground(getResources().getDrawable(R.drawable.selector));
                                       }
                                       // These flags are set on the activity's decor view, so the
                                       // status and navigation bars are hidden for the whole
                                       // activity window, not just this fragment.
                                       getActivity().getWindow().getDecorView().setSystemUiVisibility(
                                               // Immersive sticky fullscreen: hide status and navigation bars
                                               View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                       | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                       | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                       | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                       | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                       | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                                       // Set initial index to 0
                                       letterIndex = 0;

                                       // The Animator  cancel for felicitation
                                       animator.cancel();
                                       //Hide the felicitation image
                                       filicitation.setVisibility(View.GONE);
                                       // Set correct letters image to 0
                                       correctCount = 0;


                                       //Hide next letter image
                                       lettersViewnext.setVisibility(View.GONE);

                                       //Show  new  next letters
                                       Log.d("two", "" + letterIndex);
                                       // Index 0 is set just above, so this rebuilds the first
                                       // group, A to C in the order of the arrays.
                                       drop.setImageResource(utils.picture_border()[letterIndex]);
                                       drop2.setImageResource(utils.picture_border()[letterIndex + 1]);
                                       drop3.setImageResource(utils.picture_border()[letterIndex + 2]);
                                       // Listeners removed by earlier matches are attached again
                                       // so every slot accepts a drop.
                                       drag.setOnDragListener(new ChoiceDragListener());
                                       drag2.setOnDragListener(new ChoiceDragListener());
                                       drag3.setOnDragListener(new ChoiceDragListener());


                                       //Dafault the image choice
                                       drag.setImageResource(R.drawable.drop_targeted_image2);
                                       drag2.setImageResource(R.drawable.drop_targeted_image2);
                                       drag3.setImageResource(R.drawable.drop_targeted_image2);

                                       //Disable forward button and back button
                                       lettersViewnext.setEnabled(false);
                                       lettersViewprev.setEnabled(false);
                                       //Show the place drop
                                       drop.setVisibility(View.VISIBLE);
                                       drop2.setVisibility(View.VISIBLE);
                                       drop3.setVisibility(View.VISIBLE);
                                       //Set drops title
                                       drop.setTag(utils.lettreMaj()[letterIndex]);
                                       drop2.setTag(utils.lettreMaj()[letterIndex + 1]);
                                       drop3.setTag(utils.lettreMaj()[letterIndex + 2]);

                                       //Image thumb to choice in the drag
                                       layoutChoice = randomLayout.nextInt(3);
                                       // Same three slot orders as in onCreateView and the next
                                       // button.
                                       if (layoutChoice == 0) {
                                           thumbA.setImageResource(mThumbId[letterIndex]);
                                           thumbB.setImageResource(mThumbId[letterIndex + 1]);
                                           thumbC.setImageResource(mThumbId[letterIndex + 2]);

                                           //Set the title of the drag
                                           drag.setTag(utils.lettreMaj()[letterIndex]);
                                           drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
                                           drag3.setTag(utils.lettreMaj()[letterIndex + 2]);

                                           // If not
                                       } else {
                                           if (layoutChoice == 1) {
                                               thumbA.setImageResource(mThumbId[letterIndex + 1]);
                                               thumbB.setImageResource(mThumbId[letterIndex + 2]);
                                               thumbC.setImageResource(mThumbId[letterIndex]);

                                               //Set the title of the drag
                                               drag.setTag(utils.lettreMaj()[letterIndex + 1]);
                                               drag2.setTag(utils.lettreMaj()[letterIndex + 2]);
                                               drag3.setTag(utils.lettreMaj()[letterIndex]);


                                           } else {
                                               thumbA.setImageResource(mThumbId[letterIndex + 2]);
                                               thumbB.setImageResource(mThumbId[letterIndex + 1]);
                                               thumbC.setImageResource(mThumbId[letterIndex]);

                                               //Set the title of the drag
                                               drag.setTag(utils.lettreMaj()[letterIndex + 2]);
                                               drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
                                               drag3.setTag(utils.lettreMaj()[letterIndex]);


                                           }
                                       }

                                       // Dismiss the dialog
                                       dialog.dismiss();
                                   }
                               }
        );
    }

    // Dragging the letters to the correct image from the letters in in Alphabet
    static final class ChoiceTouchListener implements View.OnTouchListener {
        /**
         * Starts a drag when a drop view is pressed. Other motion events are not consumed.
         */
        @Override
        @SuppressLint("NewApi")
        public boolean onTouch(View view, MotionEvent motionEvent) {
            //Drag me event
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because matching relies on view tags. The touched view is
                // passed as local state so the drag listener can read its tag.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    // Drop me event
    //When the drop image are in the same position MATCH
    @SuppressLint("NewApi")
    private class ChoiceDragListener implements View.OnDragListener {

        /**
         * Returning true for every event, including ACTION_DRAG_STARTED, is what lets the view
         * keep receiving drag events up to ACTION_DROP.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    // This is the view handed to startDrag as local state, which is always one of
                    // the drop views.
                    View view = (View) event.getLocalState();
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;
                    Log.d("bnbnb", dropTarget.getTag().toString());
                    Log.d("bbbbhbhbb", dropped.getTag().toString());

                    // Only the first character of each tag is compared. Any other mismatch plays
                    // the incorrect sound.
                    if (dropTarget.getTag().toString().charAt(0) == (dropped.getTag().toString().charAt(0))) {

                        Log.d("aaaa", dropTarget.getTag().toString());
                        Log.d("bbbb", dropped.getTag().toString());
                        String value = dropTarget.getTag().toString().charAt(0) + "";
                        Log.d("aaaa", value);
                        // value is a single character, so a branch is taken only when the
                        // lettreMaj entry equals that one-character string. The branch tells which
                        // of the three letters was matched.
                        if (value.equals(utils.lettreMaj()[letterIndex])) {

                            soundPlayer.playSound(R.raw.correct_answer);
                            correctCount++;
                            Log.d("1", correctCount + "");

                            //The Drag me the same as the dropme
                            dropTarget.setImageResource(utils.picture_border()[letterIndex]);
                            //Hide the drop for the same picture
                            drop.setVisibility(View.INVISIBLE);
                            // With its listener removed, the slot ignores further drops, so the
                            // same slot cannot raise correctCount twice in one round.
                            dropTarget.setOnDragListener(null);

                            //If all the 3 place image containt the right image
                            if (correctCount == 3 && (letterIndex == 23)) {
                                //Last letters done: offer to play again
                                soundPlayer.playSound(R.raw.correct_answer);
                                // When the final group (index 23) is completed, the play-again
                                // dialog is shown instead of enabling the next button. The
                                // animator is not started in this case.
                                showDialog(R.layout.purple_dialog, "info", "F\u00e9licitations, vouler vous rejouer?.", null);
                                // The yes button in wirePlayAgainButtons() restores this background.
                                container_drop.setBackground(null);
                            } else if (correctCount == 3) {
                                //Show next letters images
                                lettersViewnext.setVisibility(View.VISIBLE);
                                //Enabled next button
                                lettersViewnext.setEnabled(true);
                                lettersViewprev.setEnabled(true);
                                //Hide the drop for the same picture
                                drop.setVisibility(View.GONE);
                                drop2.setVisibility(View.GONE);
                                drop3.setVisibility(View.GONE);

                                //Show felicitation
                                filicitation.setVisibility(View.VISIBLE);
                                // Animation for congratulation
                                animator = ValueAnimator.ofFloat(24f, 32f);
                                // The text size grows from 24 to 32 sp over 900 ms, running once.
                                // The next, prev and yes handlers cancel it.
                                animator.setDuration(900);
                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                        float animatedValue = (float) valueAnimator.getAnimatedValue();
                                        filicitation.setTextSize(animatedValue);
                                    }
                                });
                                animator.start();

                            }
                        } else if (value.equals(utils.lettreMaj()[letterIndex + 1])) {

                            Log.d("aaaa", value);
                            Log.d("aaaa", "value");
                            //The Drag me the same as the dropme
                            dropTarget.setImageResource(utils.picture_border()[letterIndex + 1]);
                            soundPlayer.playSound(R.raw.correct_answer);


                            //Hide the drop for the same picture
                            drop2.setVisibility(View.INVISIBLE);

                            // This removes the listener for the same reason as in the first
                            // branch. The counter below goes up only once per slot.
                            dropTarget.setOnDragListener(null);

                            correctCount++;
                            Log.d("2", correctCount + "");
                            //If all the 3 place image contain the right image
                            if (correctCount == 3 && (letterIndex == 23)) {
                                //Last letters done: offer to play again

                                soundPlayer.playSound(R.raw.correct_answer);
                                showDialog(R.layout.purple_dialog, "info", "Well done, do you want to continue?", null);
                                container_drop.setBackground(null);
                            } else if (correctCount == 3) {
                                //Show next letters images
                                lettersViewnext.setVisibility(View.VISIBLE);
                                //Enabled next button
                                lettersViewnext.setEnabled(true);
                                lettersViewprev.setEnabled(true);
                                //Hide the drop for the same picture
                                drop.setVisibility(View.GONE);
                                drop2.setVisibility(View.GONE);
                                drop3.setVisibility(View.GONE);

                                //Show felicitation
                                filicitation.setVisibility(View.VISIBLE);
                                // Animation for congratulation
                                animator = ValueAnimator.ofFloat(24f, 32f);
                                animator.setDuration(900);
                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                        float animatedValue = (float) valueAnimator.getAnimatedValue();
                                        filicitation.setTextSize(animatedValue);
                                    }
                                });
                                animator.start();
                            }
                        } else if (value.equals(utils.lettreMaj()[letterIndex + 2])) {
                            //The Drag me the same as the dropme
                            dropTarget.setImageResource(utils.picture_border()[letterIndex + 2]);

                            soundPlayer.playSound(R.raw.correct_answer);
                            //Hide the drop for the same picture
                            drop3.setVisibility(View.INVISIBLE);
                            dropTarget.setOnDragListener(null);

                            correctCount++;
                            Log.d("3", correctCount + "");
                            //If all the 3 place image contain the right image
                            if (correctCount == 3 && (letterIndex == 23)) {
                                //Last letters done: offer to play again
                                showDialog(R.layout.purple_dialog, "info", "Well done, do you want to continue?", null);
                                container_drop.setBackground(null);
                            } else if (correctCount == 3) {
                                soundPlayer.playSound(R.raw.correct_answer);
                                //Enabled next button
                                lettersViewnext.setEnabled(true);
                                lettersViewprev.setEnabled(true);
                                //Show next letters images
                                lettersViewnext.setVisibility(View.VISIBLE);

                                //Hide the drop for the same picture
                                drop.setVisibility(View.GONE);
                                drop2.setVisibility(View.GONE);
                                drop3.setVisibility(View.GONE);

                                //Show felicitation
                                filicitation.setVisibility(View.VISIBLE);
                                // Animation for congratulation
                                animator = ValueAnimator.ofFloat(24f, 32f);
                                animator.setDuration(900);
                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                        float animatedValue = (float) valueAnimator.getAnimatedValue();
                                        filicitation.setTextSize(animatedValue);
                                    }
                                });
                                animator.start();
                            }
                        }
                    } else {
                        Log.d("aaaa", "value");
                        //When the drop and the drag dont match play the incorrect sound
                        soundPlayer.playSound(R.raw.sound_incorect);
                    }
                    break;
            }
            // Every drag event is consumed. A return of false on ACTION_DRAG_STARTED would stop
            // this view from getting the drop.
            return true;
        }
    }
}
