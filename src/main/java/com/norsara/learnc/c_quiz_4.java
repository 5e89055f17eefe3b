/*
 * Runs a ten-question multiple-choice quiz on C loops and branching, with banner, native and timed
 * interstitial ads around it. onCreate shuffles a question order, shows the first question and
 * wires the listeners. Tapping an option colours it by correctness and locks the other three; the
 * next button scores the checked answer, resets the buttons and moves on. After the last question
 * it saves a better high score and shows a result dialog. The static activityPaused flag, kept
 * current by every lifecycle callback, decides whether the two-minute ad timer may show anything.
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

public class c_quiz_4 extends AppCompatActivity {
    /**
     * 0 while the activity is started or resumed, 1 after pause, stop or destroy; being static, it
     * is shared by every instance of this screen.
     */
    static int activityPaused = 0;
    private AdView adView;
    AdRequest adRequest;
    ScheduledExecutorService scheduler; // The ad timer; onDestroy shuts it down.
    private InterstitialAd interstitialAd;
    /**
     * Parallel to answers: entry i of answers must equal one of options[4*i .. 4*i+3] character
     * for character, because correctness is decided by comparing the tapped button's text with it.
     */
    String[] questions = {
            "What is the final value of x when the code int x; for(x=0;x<=10;x++){} is run ?",
            "When does the program following while (x<100) { } execute?",
            "Which of the following is not a loop statement in c?",
            "Which of the following loops will definitely execute atleast once even if the condition is not satisfied",
            "Looping in a program means",
            "The difference between while and do-while statements is",
            "Which of the following is not a branching statement in C?",
            "Which of the following is a decision statement in C?",
            "Which of the following is a selection statement in C?",
            "The continue statement is used to"
    };

    String[] answers = {
            "11",
            "when x is less than 100",
            "repeat until",
            "do-while",
            "repeating a given set of instruction",
            "The while statement’s condition is used to decide whether to enter the loop or not whereas the do-while statement’s condition is used decide whether to exit the loop or not",
            "exit",
            "both of above",
            "switch-case",
            "skip the test of the statements of the loop in the current iteration"
    };

    /**
     * Four entries per question, so question i owns indices 4*i to 4*i+3; for example, question 2
     * uses options 8 to 11, "repeat until" to "for".
     */
    String[] options = {
            "10", "9", "0", "11", // Question 1
            "When x is greater than 100", "when x is less than 100", "when x is greater than or equal to 100", "When x is less than or equal to 100", // Question 2
            "repeat until", "do while", "while", "for", // Question 3
            "for", "while", "do-while", "None of the above", // Question 4
            "Branching to be specified branch or label in the program", "repeating a given set of instruction", "Both of above", "None of above", // Question 5
            "In the while statement the control first enters into the loop then condition is tested at the end of first iteration",
            "In do while the condition is tested in first iteration and if the condition is true ,it enters into the loop",
            "The do-while statement’s condition is used to decide whether to enter the loop or not whereas the while statement’s condition is used to decide whether to exit the loop or not",
            "The while statement’s condition is used to decide whether to enter the loop or not whereas the do-while statement’s condition is used decide whether to exit the loop or not", // Question 6
            "exit", "break", "goto", "switch", // Question 7
            "if-else", "switch-case", "both of above", "do-while", // Question 8
            "for", "switch-case", "while", "do-while", // Question 9
            "resume the program when it is hanged", "resume the program if a break statement is given", "skip the test of the statements of the loop in the current iteration", " none of the above" // Question 10
    };

    /**
     * Index into questions, answers and options for the question on screen, taken from
     * questionOrder.
     */
    int currentIndex = 0;
    /**
     * Position in the shuffled sequence (0 to 9), used for the displayed number and to detect the
     * end of the quiz.
     */
    int currentQuestion = 0;
    Button nextButton,quitButton;
    TextView questionText;
    RadioGroup answersGroup;
    RadioButton firstOption, secondOption, thirdOption, fourthOption;
    /**
     * Static tallies that outlive the activity, which is why back, up, quit and the final result
     * all set correctCount and finalScore back to 0.
     */
    public static int finalScore = 0,correctCount = 0,wrongCount = 0;
    TextView highScoreText;
    ScoreStore scoreStore;
    Vibrator vibrator;
    Random random;
    ArrayList<Integer> questionOrder;

    public void loadInterstitialAd()
    {
        // On failure the field is cleared so the timer never shows an older ad; on success the new
        // ad replaces the previous reference.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_C1), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        c_quiz_4.this.interstitialAd = ad;
                    }
                });
    }
    /**
     * Builds a random permutation of 0..9 by drawing indices and keeping only unseen ones, so the
     * loop ends once all ten have appeared. The limit 10 must match questions.length.
     */
    public void shuffleQuestions(){
        random = new Random();
        questionOrder = new ArrayList<>();
        while (questionOrder.size() < 10) {
            int randomIndex = random.nextInt(10);
            if (!questionOrder.contains(randomIndex)) {
                questionOrder.add(randomIndex);
            }
        }
    }

    public void showResultDialog(String heading,String description){
        // Not cancelable, so the only way out is the button, which closes the whole quiz screen
        // rather than just the dialog.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button cancelBTN = dialog.findViewById(R.id.cancelBTN);
        TextView title = dialog.findViewById(R.id.title);
        TextView desc = dialog.findViewById(R.id.description);
        ImageView imageView = dialog.findViewById(R.id.icon);
        title.setText(heading);
        desc.setText(description);
        cancelBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c_quiz_4.this.finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    public void vibrateOnWrong(){
        // Android O and later take a VibrationEffect; older versions use the plain duration call.
        // Both give a 100 ms buzz.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    public void showHighScore(){
        // "4" is this quiz's key in the score store; the stored value is shown out of ten.
        String score = scoreStore.getQuizSetScore("4");
        highScoreText.setText(score+"/10");
    }
    @Override
    public void onBackPressed() {
        // Clears the static tallies before leaving so the next quiz does not start with this run's
        // count.
        correctCount=0;finalScore=0;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount=0;
        setContentView(R.layout.activity_c_quiz_4);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        highScoreText = findViewById(R.id.high_score);
        scoreStore = new ScoreStore(this);
        showHighScore();
        shuffleQuestions();
        setTitle("Quiz 4");
        // Shows the up arrow, which onOptionsItemSelected handles with android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        new AdLoader.Builder(this,getResources().getString(R.string.native_C))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    private ColorDrawable colorDrawable;

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .build()
                .loadAd(adRequest);
        // Starts loading the first interstitial so the timer has something to show on its first
        // tick.
        loadInterstitialAd();

        // Every two minutes, show the loaded interstitial while the activity is in the foreground and load the next one
        (scheduler = Executors.newSingleThreadScheduledExecutor())
                .scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        // The executor thread only schedules; showing and loading ads are done on
                        // the UI thread.
                        c_quiz_4.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skips both showing and reloading while the screen is paused,
                                // stopped or destroyed.
                                if(activityPaused ==0)
                                {
                                    if (interstitialAd != null) {

                                        interstitialAd.show(c_quiz_4.this);

                                    }
                                    // Requests a fresh ad on every foreground tick, whether or not
                                    // one was just shown, so the next tick has one ready.
                                    loadInterstitialAd();
                                }
                            }
                        });
                    }
                }, 120, 120, TimeUnit.SECONDS);
        // May be null, so the next button checks it before writing the running score.
        TextView score = findViewById(R.id.textView4);
        nextButton = findViewById(R.id.button3);
        quitButton = findViewById(R.id.buttonquit);
        questionText = findViewById(R.id.tvque);
        // Shows the first entry of the shuffled order; shuffleQuestions must have run before this
        // line.
        currentIndex = questionOrder.get(currentQuestion);
        answersGroup = findViewById(R.id.answersgrp);
        firstOption = findViewById(R.id.radioButton);
        secondOption = findViewById(R.id.radioButton2);
        thirdOption = findViewById(R.id.radioButton3);
        fourthOption = findViewById(R.id.radioButton4);

        // Addition happens before the string joins, so at currentQuestion 0 this reads "1. " plus
        // the question.
        questionText.setText(currentQuestion + 1 + ". " + questions[currentIndex]);
        firstOption.setText(options[currentIndex * 4]);
        secondOption.setText(options[currentIndex * 4 + 1]);
        thirdOption.setText(options[currentIndex * 4 + 2]);
        fourthOption.setText(options[currentIndex * 4 + 3]);

        // The four option listeners give instant feedback only and change no tally; scoring
        // happens in the next button. When the listener runs, the tapped button is already
        // checked, so the group's checked id resolves to it.
        firstOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedAnswer = ((RadioButton)findViewById(answersGroup.getCheckedRadioButtonId())).getText().toString();

                // A match gets the radiobutton_border_1 background, a miss radiobutton_border_2
                // plus a vibration; either way the other three are disabled so the choice can't be
                // changed.
                if (selectedAnswer.equals(answers[currentIndex])) {
                    firstOption.setBackgroundResource(R.drawable.radiobutton_border_1);
                    secondOption.setEnabled(false);
                    thirdOption.setEnabled(false);
                    fourthOption.setEnabled(false);

                } else {
                    firstOption.setBackgroundResource(R.drawable.radiobutton_border_2);
                    secondOption.setEnabled(false);
                    thirdOption.setEnabled(false);
                    fourthOption.setEnabled(false);
                    vibrateOnWrong();

                }
            }
        });

        secondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedAnswer = ((RadioButton)findViewById(answersGroup.getCheckedRadioButtonId())).getText().toString();
                if (selectedAnswer.equals(answers[currentIndex])) {
                    secondOption.setBackgroundResource(R.drawable.radiobutton_border_1);
                    firstOption.setEnabled(false);
                    thirdOption.setEnabled(false);
                    fourthOption.setEnabled(false);

                } else {
                    secondOption.setBackgroundResource(R.drawable.radiobutton_border_2);
                    firstOption.setEnabled(false);
                    thirdOption.setEnabled(false);
                    fourthOption.setEnabled(false);
                    vibrateOnWrong();

                }
            }
        });
        thirdOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedAnswer = ((RadioButton)findViewById(answersGroup.getCheckedRadioButtonId())).getText().toString();
                if (selectedAnswer.equals(answers[currentIndex])) {
                    thirdOption.setBackgroundResource(R.drawable.radiobutton_border_1);
                    secondOption.setEnabled(false);
                    firstOption.setEnabled(false);
                    fourthOption.setEnabled(false);

                } else {
                    thirdOption.setBackgroundResource(R.drawable.radiobutton_border_2);
                    secondOption.setEnabled(false);
                    firstOption.setEnabled(false);
                    fourthOption.setEnabled(false);
                    vibrateOnWrong();

                }
            }
        });
        fourthOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedAnswer = ((RadioButton)findViewById(answersGroup.getCheckedRadioButtonId())).getText().toString();
                if (selectedAnswer.equals(answers[currentIndex])) {
                    fourthOption.setBackgroundResource(R.drawable.radiobutton_border_1);
                    secondOption.setEnabled(false);
                    thirdOption.setEnabled(false);
                    firstOption.setEnabled(false);

                } else {
                    fourthOption.setBackgroundResource(R.drawable.radiobutton_border_2);
                    secondOption.setEnabled(false);
                    thirdOption.setEnabled(false);
                    firstOption.setEnabled(false);
                    vibrateOnWrong();

                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no button in the group is checked, so the answer can't be scored and
                // the question does not advance.
                if (answersGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }
                String selectedAnswer = ((RadioButton)findViewById(answersGroup.getCheckedRadioButtonId())).getText().toString();
                // The checked answer is scored here, once per question, against the entry for
                // currentIndex.
                if (selectedAnswer.equals(answers[currentIndex])) {
                    correctCount++;
                }
                else{
                    wrongCount++;
                }
                // Restores the neutral border that the option listeners replaced with the right or
                // wrong colour.
                firstOption.setBackgroundResource(R.drawable.radiobutton_border);
                secondOption.setBackgroundResource(R.drawable.radiobutton_border);
                thirdOption.setBackgroundResource(R.drawable.radiobutton_border);
                fourthOption.setBackgroundResource(R.drawable.radiobutton_border);

                // Undoes the locking done by the option listener so the next question can be
                // answered.
                firstOption.setEnabled(true);
                secondOption.setEnabled(true);
                thirdOption.setEnabled(true);
                fourthOption.setEnabled(true);

                currentQuestion++;

                if (score != null) {
                    // String joining runs left to right, so a count of 7 becomes "7/1" and then
                    // "7/10".
                    score.setText(correctCount + "/1" + "0");
                }

                // While positions remain, the next shuffled index selects the question and its
                // four options; once currentQuestion reaches 10 the quiz is over.
                if (currentQuestion < questions.length) {
                    currentIndex = questionOrder.get(currentQuestion);
                    questionText.setText((currentQuestion + 1) + ". " + questions[currentIndex]);
                    firstOption.setText(options[currentIndex * 4]);
                    secondOption.setText(options[currentIndex * 4 + 1]);
                    thirdOption.setText(options[currentIndex * 4 + 2]);
                    fourthOption.setText(options[currentIndex * 4 + 3]);

                } else {

                    finalScore = correctCount;
                    // The stored score is trimmed and parsed as an integer and is replaced only
                    // when this run is strictly higher, so a tie keeps the old value.
                    if(Integer.parseInt(scoreStore.getQuizSetScore("4").trim())<finalScore){
                        scoreStore.updateQuizSetScore("4",finalScore+"");
                    }

                    // 7 of 10 correct is the 70% boundary named in both messages; a score of
                    // exactly 7 gets the congratulation.
                    if(finalScore >= 7){
                        showResultDialog("Your Score: " +finalScore + "/10","Congratulation your Score is above or equal to 70%.");
                    }
                    else{
                        showResultDialog("Your Score: " +finalScore + "/10","Bad Luck your Score is below 70%.");
                    }
                    // Resets the static tallies right after the dialog appears, since its button
                    // finishes the activity and a new run must start from zero.
                    correctCount=0;
                    finalScore=0;

                }

                // Unchecks the group so the next question starts with nothing selected and the
                // next button asks for a choice again.
                answersGroup.clearCheck();
            }
        });
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                // Clears the static tallies when quitting mid-quiz.
                c_quiz_4.correctCount=0;
                c_quiz_4.finalScore=0;

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final int id = item.getItemId();
        // The tallies are cleared for any menu item, before the switch, not only for the up arrow.
        correctCount=0;finalScore=0;
        switch (id) {
            // The up arrow closes this screen and reports the event as handled.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Each of the start, resume and restart callbacks sets the flag to 0 so the ad timer may
        // show again.
        activityPaused = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityPaused = 0;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pause and stop set the flag to 1 so a timer tick does not show an interstitial over
        // another screen.
        activityPaused = 1;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // A tick already posted to the UI thread still runs after destruction; with the flag at 1
        // it shows and loads nothing.
        activityPaused = 1;
        scheduler.shutdownNow();
    }

    @Override
    public void onStop() {
        super.onStop();
        activityPaused = 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        activityPaused = 0;
    }

}
