/*
 * Runs a ten-question multiple-choice quiz in a shuffled order, shows banner, native and timed
 * interstitial ads, and keeps a best score for quiz set "3". onCreate builds the random order,
 * loads the ads, starts a 120-second ad timer and fills in the first question. Each option
 * listener only colors and locks the choices; the Next listener tallies the answer into static
 * counters and moves through questionOrder. After the tenth answer it saves a higher best score
 * and shows the result dialog. Lifecycle callbacks set the static paused flag that the ad timer
 * reads, and the back, up and quit paths reset the static counters.
 */
package com.norsara.learnc;

import android.app.Dialog;
import android.content.Context;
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.content.ScoreStore;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class c_quiz_3 extends AppCompatActivity{
    private AdView adView;
    Button nextButton,quitButton;
    TextView questionText,highScoreText;
    /**
     * Shared by every instance of this screen: 0 lets the timer show an interstitial, 1 holds it
     * back. onStart, onRestart and onResume set it to 0; onPause, onStop and onDestroy set it to
     * 1.
     */
    static int paused = 0;
     //Quiz Questions..............
    String questions[] = {"Which of the following is not a keyword",
            "Which of the following is a keyword",
            "Which of the following identifier is incorrect",
            "Which of the following identifier is correct",
            "The memory space taken for a char type data is",
            "The memory space taken for a int type data is",
            "The memory space taken for a float type data is",
            "The memory space taken for a long double type data is",
            "The memory space taken for a long int type data is",
            "The memory space taken for a signed char type data is"};
     // Answers Options
    String options[] = {"void","int","main","for",//For 1st answer   0,1,2,3
                       "main()","signed","integer","floating", //For 2nd answer 4,5,6,7
                       "int_","34_","son_","s1_", //For 3rd answer 8,9,10,11
                       "#no","_no","@no","&no",//For 4th answer 12,13,14,15
                       "2 bytes","4 bytes","8 bytes","1 bytes", //For 5th answer 16,17,18,19
                       "2 bytes","4 bytes","8 bytes","10 bytes", //For 6th answer 20,21,22,23
                       "2 bytes","4 bytes","8 bytes","10 bytes", //For 7th answer 24,25,26,27
                       "2 bytes","4 bytes","8 bytes","10 bytes", //For 8th answer 28,29,30,31
                       "2 bytes","4 bytes","8 bytes","10 bytes", //For 9th answer 32,33,34,35
                        "2 bytes","4 bytes","8 bytes","1 bytes"}; //For 10th answer 36,37,38,39

    //Correct Answers
    String answers[] = {"main","signed","34_","_no","1 bytes","2 bytes","4 bytes","10 bytes","4 bytes","1 bytes"};

    /**
     * currentQuestion indexes the questions and answers arrays and picks a block of four options;
     * questionIndex is the position in questionOrder, and its value plus one is the number shown
     * to the user.
     */
    int currentQuestion = 0,questionIndex = 0;
    RadioButton option1, option2, option3, option4;
    RadioGroup answersGroup;
    ScoreStore highScoreStore;
    /**
     * These are static, so they outlive a single screen instance; this is why the back, up and
     * quit paths zero them.
     */
    public static int finalScore = 0,correctCount,wrongCount;
    Vibrator vibrator;
    private InterstitialAd interstitialAd;
    AdRequest adRequest;
    ScheduledExecutorService scheduler; // The ad timer; onDestroy shuts it down.
    /**
     * Needs adRequest to be built first; onCreate builds it before the first call. On success the
     * ad is kept for the timer to show; on failure the field is cleared so the timer skips
     * showing.
     */
    public void loadInterstitialAd() {

        InterstitialAd.load(this,getResources().getString(R.string.interstitial_full_screen_C1), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError interstitialAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });

    }
    /**
     * Builds a random order of the ten question indices by drawing 0 to 9 and discarding repeats
     * until all ten are in. For example, draws 4, 7, 4, 0 give [4, 7, 0], and drawing goes on
     * until the list holds ten entries. The fixed 10 must equal questions.length, or the Next
     * listener would index past the list.
     */
    public void shuffleQuestions(){
        random = new Random();
        questionOrder = new ArrayList<Integer>();
        while(questionOrder.size() < 10){
            int rand = random.nextInt(10);
            if(!questionOrder.contains(rand)){
                questionOrder.add(rand);
            }
        }
    }
    /**
     * Filled by shuffleQuestions; onCreate must call that before reading
     * questionOrder.get(questionIndex).
     */
    ArrayList<Integer> questionOrder;
    Random random;

    /**
     * The dialog cannot be cancelled, so the back key does not dismiss it. Its button is the only
     * way out, and that button also closes the quiz screen.
     */
    public void showResultDialog(String title, String desc) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button cancelButton = dialog.findViewById(R.id.cancelBTN);
        TextView textTitle = dialog.findViewById(R.id.title);
        TextView description = dialog.findViewById(R.id.description);
        ImageView icon = dialog.findViewById(R.id.icon);

        textTitle.setText(title);
        description.setText(desc);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * On API 26 and later a 100 ms one-shot VibrationEffect is used; older devices fall back to
     * the long-duration overload.
     */
    public void vibrate(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
    /**
     * Reads the stored best score for set "3" as a string and shows it out of 10.
     */
    public void showHighScore(){
        String highScore = highScoreStore.getQuizSetScore("3");
        highScoreText.setText(highScore + "/10");
    }

    @Override
    public void onBackPressed() {
        // Clears the static tally so the next quiz screen does not start from this run's count.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount = 0;
        setContentView(R.layout.activity_c_quiz_3);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        highScoreText = findViewById(R.id.high_score);
        highScoreStore = new ScoreStore(this);
        showHighScore();
        shuffleQuestions();
        setTitle("Quiz 3");
        // Passing true to setDisplayHomeAsUpEnabled() is the only setup before the menu handler
        // below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Ad Code......................
        //.....Banner Ad...............
        adView = findViewById(R.id.adView);
        // This one request is reused for the banner, the native ad and every interstitial load, so
        // it must exist before loadInterstitialAd runs.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //........Native Template Ad........
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_C));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            private ColorDrawable backgroundDrawable;
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(backgroundDrawable).build();
                // Binds the loaded native ad into the template view in this screen's layout.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
        //........Interstitial Ad............
        loadInterstitialAd();

        // Every 120 seconds, starting 120 seconds in, the task hops to the UI thread. If the
        // screen is not paused it shows any loaded interstitial and then requests a new one.
        // onDestroy stops this executor.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(paused==0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(c_quiz_3.this);
                            }
                            loadInterstitialAd();
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);//(initial delay)(each repeat time)


        //Declare all Buttons.........................................................................
        final TextView scoreText = findViewById(R.id.textView4);
        nextButton = findViewById(R.id.button3);
        quitButton = findViewById(R.id.buttonquit);
        questionText = findViewById(R.id.tvque);
        //Get the next question ID......Custom Random Question.......................................
        currentQuestion = questionOrder.get(questionIndex);
        answersGroup = findViewById(R.id.answersgrp);
        option1 = findViewById(R.id.radioButton);
        option2 = findViewById(R.id.radioButton2);
        option3 = findViewById(R.id.radioButton3);
        option4 = findViewById(R.id.radioButton4);
        //........Setting the Question and Options........
        questionText.setText(questionIndex+1+". " +questions[currentQuestion]);
        option1.setText(options[currentQuestion * 4]);
        option2.setText(options[currentQuestion * 4 + 1]);
        option3.setText(options[currentQuestion * 4 + 2]);
        option4.setText(options[currentQuestion * 4 + 3]);

        //........Quiz Process Start......
        //................Option 1 Click Event....................
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group's checked id is the button just clicked, and its text is compared with
                // the expected answer string. This works because each answer is written exactly as
                // one of its four options.
                String answer = ((RadioButton) findViewById(answersGroup.getCheckedRadioButtonId()))
                        .getText().toString();
                if(answer.equals(answers[currentQuestion])) {//correct
                    // A match gets the radiobutton_border_1 background and a mismatch gets
                    // radiobutton_border_2. Either way the other three buttons are disabled so the
                    // choice stays locked until Next resets them.
                    option1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                }
                else{//wrong
                    option1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });
        //.........Option 2 Click Event................
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as option 1, with option2 colored and the other three locked.
                String answer = ((RadioButton) findViewById(answersGroup.getCheckedRadioButtonId()))
                        .getText().toString();
                if(answer.equals(answers[currentQuestion])) {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                }else{
                    option2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });
        //..........Option 3 Click Event.............
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as option 1, with option3 colored and the other three locked.
                String answer = ((RadioButton) findViewById(answersGroup.getCheckedRadioButtonId()))
                        .getText().toString();
                if(answer.equals(answers[currentQuestion])) {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                }
                else{
                    option3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });
        //................Option 4 Click Event....................
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as option 1, with option4 colored and the other three locked.
                String answer = ((RadioButton) findViewById(answersGroup.getCheckedRadioButtonId()))
                        .getText().toString();
                if(answer.equals(answers[currentQuestion])) {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                }
                else{
                    option4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                    vibrate();
                }
            }
        });
        //..........Next Button Click Event..................................
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of -1 means no option is checked, so nothing is scored and the question
                // stays.
                if (answersGroup.getCheckedRadioButtonId() == -1)
                {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }
                //get the selected answer
                String answer = ((RadioButton) findViewById(answersGroup.getCheckedRadioButtonId()))
                        .getText().toString();
                // Scoring happens only here, so a colored option counts once, when Next is
                // pressed.
                if(answer.equals(answers[currentQuestion])) {//correct
                    correctCount++;
                }
                else{//wrong
                    wrongCount++;
                }//........Clear Selected options.....
                // Restores the neutral border and re-enables all four options before the next
                // question is filled in.
                option1.setBackgroundResource(R.drawable.radiobutton_border);
                option2.setBackgroundResource(R.drawable.radiobutton_border);
                option3.setBackgroundResource(R.drawable.radiobutton_border);
                option4.setBackgroundResource(R.drawable.radiobutton_border);
                option1.setEnabled(true);
                option2.setEnabled(true);
                option3.setEnabled(true);
                option4.setEnabled(true);
                //move to the next question if available............
                questionIndex+=1;
                // Shows the running tally after this answer; for example, after three correct
                // answers it reads 3/10.
                if(scoreText != null){
                    scoreText.setText(correctCount+"/10");
                }

                // With ten questions, questionIndex 1 to 9 loads the next shuffled question and 10
                // ends the quiz.
                if(questionIndex < questions.length) {
                    currentQuestion = questionOrder.get(questionIndex);
                    questionText.setText(questionIndex+1+". " +questions[currentQuestion]);
                    option1.setText(options[currentQuestion * 4]);
                    option2.setText(options[currentQuestion * 4 + 1]);
                    option3.setText(options[currentQuestion * 4 + 2]);
                    option4.setText(options[currentQuestion * 4 + 3]);
                }
                else {//if no more questions, show the result dialog .................
                    finalScore = correctCount;
                    String highScore = highScoreStore.getQuizSetScore("3");
                    // The stored score must parse as an integer after trimming, or parseInt
                    // throws. A new score is saved only when it is strictly higher; for example,
                    // stored 7 and final 8 saves "8", while a tie keeps the old value.
                    if(Integer.parseInt(highScore.trim()) < finalScore){
                        highScoreStore.updateQuizSetScore("3",finalScore+"");
                    }
                    // The two branches cover every score: 7 or more (70% of ten) gets the
                    // congratulation text, and 6 or less gets the other text.
                    if (finalScore >= 7) {
                        showResultDialog("Your Score: " + finalScore + "/" + 10, "Congratulation your Score is above or equal to 70%.");
                    } else if(finalScore <= 6) {
                        showResultDialog("Your Score: " + finalScore + "/" + 10, "Bad Luck your Score is below 70%.");
                    }
                    // Resets the static tally after the result is recorded, so a later quiz screen
                    // starts from zero.
                    correctCount = 0;
                    finalScore = 0;
                }
                // Clears the selection so the next question starts unchecked; otherwise the old
                // checked id would pass the -1 test.
                answersGroup.clearCheck();
            }
        });
        //....................Quit Button Click Event..................................
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen and zeroes the static counters.
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the flag and stops the timer thread so no ad task runs after the screen is gone.
        paused = 1;
        scheduler.shutdownNow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The counters are zeroed for any menu item, before the id check, not just for the up
        // arrow.
        correctCount = 0;
        finalScore = 0;
        // The action bar's up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Holds back the timer's interstitial while the screen is not in the foreground.
        paused = 1;
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Allows the timer's interstitial again when the screen comes back from being stopped.
        paused = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Allows the timer's interstitial again once the screen is back in the foreground.
        paused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Allows the timer's interstitial again as the screen becomes visible.
        paused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Holds back the timer's interstitial while the screen is hidden.
        paused = 1;
    }

}
