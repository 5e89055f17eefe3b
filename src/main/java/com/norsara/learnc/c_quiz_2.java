/*
 * Runs a ten-question multiple-choice quiz screen that shows the questions in a random order and
 * gives instant feedback when an option is tapped. It only counts an answer when Next is pressed.
 * After the last question it saves the score as the best for set "2" if it beats the stored one,
 * and shows a result dialog. Alongside the quiz it loads a banner ad, a native ad and an
 * interstitial ad. A background timer tries to show the interstitial every 120 seconds, but only
 * while the static paused flag, kept by the lifecycle callbacks, is 0.
 */
package com.norsara.learnc;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.content.ScoreStore;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class c_quiz_2 extends AppCompatActivity {
    TextView questionText,highScoreText;
    RadioGroup answerGroup;
    RadioButton optionA,optionB,optionC,optionD;
    Button nextButton,quitButton;
    /**
     * Static, so it outlives any one screen; every exit path sets it back to 0 so a later quiz
     * does not start from an old value.
     */
    public static int finalScore;
    Random random;
    /**
     * Holds a permutation of 0..9; entry k is the array index of the question shown at position k.
     */
    ArrayList<Integer> shuffledIndexes;
    ScoreStore scoreStore;

    Vibrator vibrator;
    /**
     * Parallel to answers: answers[i] is the answer text for questions[i], and it must equal one
     * option string exactly because scoring uses String.equals.
     */
    String[] questions = {"Which OS (Operating System) supports C?", "A character variable can store how many characters at a time?","What is the maximum value that an signed integer constant can have?",
            "An identifier in C cannot start with?","Which of the following statements is wrong?", "Every C program should compulsorily have a function called as:",
            "Which statement is correct for the comment used in C programming?","A block comments begins and ends with?","The default standard output device for C programs is",
            "What is the only function all programs must contain ?"};
    String[] answers = {"All of the above", "1 character","32767","A number",
            "count+5=result","main()","Comments are used to have some explanations in the programmers source code","Start with /* and end with */" ,"Monitor",
            "main()"};
    /**
     * Four options per question, in order: question i uses options[4*i] to options[4*i+3]. For
     * example, question 2 uses options 8..11, and its answer "32767" is options[9].
     */
    String[] options = {"DOS only", "Linux only", "window only","All of the above","1 character", "8 characters","255 character","None","32768","32767",
            "1.7014e+38","256","A number","An Alphabet","An underscore","An capital character","int=123;","value=\u2019 \u2019+5","lime=20*\u2019T\u2019","count+5=result",
            "start()","Start()","main()","Main()","Comments are used to have some explanations in the programmers source code",
            "only if a line begin with double slash, it is a comment","Comment decide the sequence of operations in the program","Comments must be outside the curly braces",
            "Start with / and end with //","Start with /* and end with */","Start with // and end with //","Start with < and end with >","Modem", "Monitor", "Disk",
            "Printer", "start()","system()","main()","program"};
    /**
     * Index into questions, answers and options for the question now on screen, as opposed to
     * questionPosition, which counts how far the user has got.
     */
    int currentQuestion =0;

    int questionPosition = 0;

    //for score setup
    public static int correctCount = 0;
    /**
     * Set to 1 by onPause, onStop and onDestroy and to 0 by onStart, onRestart and onResume; the
     * ad timer only acts while it is 0.
     */
    static int paused = 0;

    public static int wrongCount = 0;

    //banner ads
    private AdView adView;
    //interstitial ads
    private InterstitialAd interstitialAd;
    AdRequest adRequest;
    ScheduledExecutorService executorService; // The ad timer; onDestroy shuts it down.
    public void loadInterstitialAd(){
        String AD_UNIT_ID_INTER = getResources().getString(R.string.interstitial_full_screen_C1);
        // Loading is asynchronous: interstitialAd stays at its old value until one of the
        // callbacks runs.
        InterstitialAd.load(this, AD_UNIT_ID_INTER, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing it makes the timer skip showing until a later load succeeds.
                interstitialAd=null;
            }


            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd=ad;
            }
        });
    }
    /**
     * Rejection sampling: it draws from 0..9 until ten distinct values are collected, so the
     * question arrays must hold exactly ten questions for every index to be valid.
     */
    public void shuffleQuestions(){
        random = new Random();
        shuffledIndexes = new ArrayList<>();
        while(shuffledIndexes.size() < 10){
            int randomIndex = random.nextInt(10);
            if(!shuffledIndexes.contains(randomIndex)){
                shuffledIndexes.add(randomIndex);
            }
        }
    }

    public void showResultDialog(String title, String msg){
        final Dialog dialog = new Dialog(c_quiz_2.this);
        dialog.setContentView(R.layout.custom_dialog);
        // With cancel disabled, the dialog's button is the only way to leave it, and that button
        // also closes the screen.
        dialog.setCancelable(false);

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button cancel = dialog.findViewById(R.id.cancelBTN);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView descriptionView = dialog.findViewById(R.id.description);
        final ImageView icon = dialog.findViewById(R.id.icon);
        titleView.setText(title);
        descriptionView.setText(msg);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish() only schedules the activity to close, so the dialog is still dismissed
                // on the next line.
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * From API 26 on it uses a 100 ms one-shot VibrationEffect, and on older versions the
     * duration-only call.
     */
    public void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
    public void showHighScore(){

        // The stored best score is a string, shown as "n/10".
        String highScore = scoreStore.getQuizSetScore("2");
        highScoreText.setText(highScore+"/10");
    }

    @Override
    public void onBackPressed() {
        // The score fields are static, so leaving with Back clears them for the next quiz.
        correctCount=0;
        finalScore=0;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount=0;
        setContentView(R.layout.activity_c_quiz_2);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        highScoreText = findViewById(R.id.high_score);
        scoreStore = new ScoreStore(this);
        showHighScore();
        shuffleQuestions();
        setTitle("Quiz 2");
        // show the home (up) button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Banner Ads
        adView = findViewById(R.id.adView);

        // One request object is shared by the banner, native and interstitial loads.
        adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        //NATIVE ADS


        AdLoader adLoader = new AdLoader.Builder(this,getResources().getString(R.string.native_C))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    private ColorDrawable background;

                    // When a native ad arrives, the template view gets a style and then the ad to
                    // display.
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);




                    }
                })
                .build();
        adLoader.loadAd(adRequest);

        //Interstitial Ads

        loadInterstitialAd();


        // every 120 seconds, show the loaded interstitial (if any) while the activity is visible and load the next one
        executorService = Executors.newSingleThreadScheduledExecutor();

        // The first run is 120 seconds after start, and later runs follow every 120 seconds on the
        // executor's background thread.
        executorService.scheduleAtFixedRate(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Showing and loading ads and touching views are
                                                    // done on the main thread, so the work is posted
                                                    // there.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (paused == 0) {
                                                                if (interstitialAd != null) {
                                                                    // An interstitial can be shown only once, so a fresh
                                                                    // load is started right after, whether or not one
                                                                    // was shown.
                                                                    interstitialAd.show(c_quiz_2.this);
                                                                }
                                                                loadInterstitialAd();
                                                            }
                                                        }
                                                    });
                                                }
                                            },
                120, 120, TimeUnit.SECONDS);

        final TextView scoreField = findViewById(R.id.textView4);
        nextButton = findViewById(R.id.button3);
        quitButton =findViewById(R.id.buttonquit);
        questionText = findViewById(R.id.tvque);

        // Shows the first shuffled question; its number on screen is position+1, so it reads "1."
        // and not "0.".
        currentQuestion = shuffledIndexes.get(questionPosition);
        answerGroup = findViewById(R.id.answersgrp);
        optionA = findViewById(R.id.radioButton);
        optionB = findViewById(R.id.radioButton2);
        optionC = findViewById(R.id.radioButton3);
        optionD = findViewById(R.id.radioButton4);
        questionText.setText((questionPosition+1)+". "+questions[currentQuestion]);
        optionA.setText(options[currentQuestion*4]);
        optionB.setText(options[currentQuestion*4+1]);
        optionC.setText(options[currentQuestion*4+2]);
        optionD.setText(options[currentQuestion*4+3]);

        //OPTION 1 CHECK

        optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text of whichever button the group now reports as checked and compares
                // it with the answer text for the current question.
                String selection = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if(selection.equals(answers[currentQuestion])){

                    // Correct: green-style border, and the other three options are disabled so the
                    // choice cannot be changed. The score is still not counted until Next.
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                else {
                    // Wrong: a different border and a short vibration; the other options are
                    // locked in the same way.
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                }
            }
        });


        //OPTION 2 CHECK
        optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the first option, for the second button.
                String selection = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if(selection.equals(answers[currentQuestion])){

                    optionB.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                }
                else {
                    optionB.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                }
            }
        });

        //OPTION 3 CHECK
        optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the first option, for the third button.
                String selection = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if(selection.equals(answers[currentQuestion])){

                    optionC.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionA.setEnabled(false);
                    optionD.setEnabled(false);

                }


                else {
                    optionC.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionA.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                }
            }
        });

        //OPTION 4 CHECK
        optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the first option, for the fourth button.
                String selection = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if(selection.equals(answers[currentQuestion])){

                    optionD.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionA.setEnabled(false);

                }


                else {
                    optionD.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionA.setEnabled(false);
                    vibrate();
                }
            }
        });





        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedID = answerGroup.getCheckedRadioButtonId();
                // RadioGroup reports -1 when no button is checked, so Next does nothing but ask
                // for a choice.
                if(selectedID == -1){
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                }
                else{
                    // Scoring happens here, not in the option listeners, so each question adds to
                    // exactly one of the two counts per press of Next.
                    String selection = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                    if(selection.equals(answers[currentQuestion])){

                        correctCount = correctCount+1;

                    }
                    else {

                        wrongCount = wrongCount+1;
                    }
                    // Restores the neutral border and re-enables all four options before the next
                    // question is filled in.
                    optionA.setBackgroundResource(R.drawable.radiobutton_border);
                    optionB.setBackgroundResource(R.drawable.radiobutton_border);
                    optionC.setBackgroundResource(R.drawable.radiobutton_border);
                    optionD.setBackgroundResource(R.drawable.radiobutton_border);
                    optionA.setEnabled(true);
                    optionB.setEnabled(true);
                    optionC.setEnabled(true);
                    optionD.setEnabled(true);

                    questionPosition = questionPosition + 1;
                    // The score field is read from the layout once and may be absent, so the
                    // update is skipped if it is null.
                    if(scoreField!= null) {

                        scoreField.setText(correctCount+"/10");
                    }
                    // Position 10 means all ten shuffled questions are done: positions 0..9 show a
                    // question, and the tenth press of Next ends the quiz.
                    if(questionPosition < questions.length){
                        currentQuestion = shuffledIndexes.get(questionPosition);
                        questionText.setText((questionPosition+1)+". "+questions[currentQuestion]);
                        optionA.setText(options[4*currentQuestion]);
                        optionB.setText(options[4*currentQuestion+1]);
                        optionC.setText(options[4*currentQuestion+2]);
                        optionD.setText(options[4*currentQuestion+3]);

                    }else{

                        finalScore = correctCount;
                        // The stored best is text, trimmed before parsing.
                        int highScore = Integer.parseInt(scoreStore.getQuizSetScore("2").trim());

                        // Only a strictly higher score replaces the stored best; a tie leaves it
                        // as it is.
                        if(highScore < finalScore){
                            scoreStore.updateQuizSetScore("2", finalScore+"");
                        }
                        // Seven of ten is the 70% pass line: a score of 7 gets the congratulation
                        // text, and 6 gets the other one.
                        if(finalScore >= 7){
                            showResultDialog("Your Score: "+finalScore+"/10", "Congratulation your Score is above or equal to 70%.");
                        }
                        else{
                            showResultDialog("Your Score: "+finalScore+"/10", "Bad Luck your Score is below 70%.");
                        }

                        // Reset after the dialog strings are built, so the dialog still shows the
                        // real score.
                        correctCount = 0;
                        finalScore = 0;
                    }
                    // Clearing the check after every scored answer means the next press of Next
                    // needs a new choice.
                    answerGroup.clearCheck();
                }
            }
        });

        //Setting Quiz Quit Button
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the flag stops any tick already posted to the main thread from showing an ad;
        // shutdownNow stops further ticks.
        paused = 1;
        executorService.shutdownNow();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The counts are reset for any menu item, before the home check; only the up button closes
        // the screen here.
        correctCount = 0;
        finalScore = 0;
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing blocks the timer from showing an interstitial while the screen is not in front.
        paused=1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each of onRestart, onStart and onResume clears the flag, so ads resume once the screen
        // is visible again.
        paused=0;
    }



    @Override
    protected void onResume() {
        super.onResume();
        paused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        paused = 0;

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also sets the flag, which covers the screen being fully hidden.
        paused = 1;

    }

}
