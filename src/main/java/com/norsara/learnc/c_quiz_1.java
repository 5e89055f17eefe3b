/*
 * Runs a ten-question multiple-choice quiz in shuffled order, checking each choice by comparing
 * the chosen button's text with the correct answer string. shuffleQuestions builds a permutation
 * in questionOrder before onCreate reads the first question from it. The four option listeners
 * give instant right-or-wrong feedback and lock the other options. The next button tallies the
 * static correctCount, advances questionIndex, and at the end saves a better score through
 * ScoreStore and opens showResultDialog. Banner, native and interstitial ads load in onCreate, and
 * a scheduled timer shows the interstitial only while the lifecycle callbacks keep paused at 0.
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

public class c_quiz_1 extends AppCompatActivity {
    TextView questionText;
    TextView highScoreText;
    RadioGroup answerGroup;
    RadioButton optionA, optionB, optionC, optionD;
    Button nextButton;
    Button quitButton;
    Random random;
    /**
     * Indexed by question number q, the same q used for correctAnswers and for the block of four
     * in options.
     */
    String[] questions      =   {"Which of the following is not a type of computer programming " +
                                "language?",
                                "The tool used to convert a \u201eC\u201f program to machine language is " +
                                "called as",
                                "The programmer original program code is called as",
                                "The diagrammatic flow of the program is represented by",
                                "C- language is",
                                "What is a Program?",
                                "Who developed the C language?",
                                "Which year was C developed in?",
                                "The C programs are stored with ___________ extension.",
                                "Every statement in C program is to be terminated by a__________"};
    /**
     * Each entry must match one of its question's four option strings exactly, since answers are
     * checked with String.equals on the button text.
     */
    String[] correctAnswers =   {"Natural language","Compiler",
                                "Source file",
                                "flowchart",
                                "High level Language",
                                "A set of instruction",
                                "Dennis Ritchie",
                                "1972",
                                ".c",
                                "semi-colon(;)"};
    /**
     * A flat list of four options per question: question q's options sit at q*4 to q*4+3. For q=7
     * that is indices 28 to 31, "1975", "1980", "1972", "1971", and the correct "1972" is at 30.
     */
    String[] options        =   {"Natural language","Machine Language", "High-level language", "Binary languages",
                                "Linker","Language translator","Compiler", "Preprocessor",
                                "Object file", "Source file", "Executable file","Application file",
                                "flowchart", "Program map", "Pseudo code", "Water fall mode",
                                "Assembly level Language", "High level Language","Low level Language",
                                "All of above",
                                "A set of instruction", "A set of algorithm", "A set of pseudo code",
                                "All of above",
                                "Dennis Ritchie", "Ken Thompson", "Matrin Richards",
                                "Patric Naughton",
                                "1975", "1980", "1972", "1971",
                                ".obj", ".bak", ".c", ".cpp",
                                "dot(.)", "semi-colon(;)", "colon(:)", "Question mark(?)"};
    /**
     * currentQuestion indexes the three arrays; questionIndex is the position within
     * questionOrder, running from 0 up to 10 after the last answer.
     */
    int currentQuestion = 0;
    int questionIndex = 0;
    /**
     * Static, so they outlive the activity: onCreate zeroes correctCount. Back, any options item,
     * quit and the end of a quiz zero both correctCount and finalScore.
     */
    public static int finalScore=0;
    public static int correctCount=0;
    public static int wrongCount=0;
    private InterstitialAd interstitialAd;
    // 0 while the activity is in the foreground, 1 otherwise
    static int paused;
    AdRequest adRequest;
    ScheduledExecutorService scheduler; // The ad timer; onDestroy shuts it down.
    private AdView adView;
    /**
     * Requests a new interstitial with the shared adRequest, so adRequest must be built before the
     * first call. The callback either stores the loaded ad or clears the field.
     */
    public void loadInterstitial() {
        // Create the InterstitialAd and set it up.
        InterstitialAd.load(this,getResources().getString(R.string.interstitial_full_screen_C1), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A null field is skipped by the timer in onCreate.
                        interstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd=ad;
                    }
                });
    }
    /**
     * A permutation of 0 to 9 filled by shuffleQuestions; the entry at questionIndex gives the
     * question shown at that position.
     */
    ArrayList<Integer> questionOrder;
    ScoreStore scoreStore;
    Vibrator vibrator;
    /**
     * Draws random numbers from 0 to 9 and keeps only those not yet in the list until it holds 10,
     * so each question appears once in random order. The 10 must equal questions.length, because
     * the next button reads questionOrder up to that length minus one.
     */
    public void shuffleQuestions()
    {
        random = new Random();
        questionOrder = new ArrayList<>();
        while(questionOrder.size() < 10)
        {
            int num = random.nextInt(10);
            if (!questionOrder.contains(num))
            {
                questionOrder.add(num);
            }
        }
    }
    /**
     * Opens a non-cancelable dialog with a transparent window background, so back cannot close it.
     * The only way out is its button, which finishes the activity and then dismisses the dialog.
     */
    public void showResultDialog(String heading, String message) {
        final Dialog dialog = new Dialog(c_quiz_1.this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Button cancelBtn = dialog.findViewById(R.id.cancelBTN);
        ImageView icon=dialog.findViewById(R.id.icon);
        TextView title=dialog.findViewById(R.id.title);
        TextView description=dialog.findViewById(R.id.description);
        title.setText(heading);
        description.setText(message);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c_quiz_1.this.finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    public void vibrate()
    {
        // VibrationEffect exists from API 26 (O); older versions use the millisecond overload.
        // Both branches vibrate for 100 ms at the default strength.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
    /**
     * Shows the best score stored under quiz set "1", followed by "/10".
     */
    public void showHighScore()
    {
        String highScore="";
        highScore=scoreStore.getQuizSetScore("1");
        highScoreText.setText(highScore+"/10");
    }
    @Override
    public void onBackPressed() {
        // Clears the static tallies before leaving, so a later run of this screen does not start
        // from them.
        correctCount=0;
        finalScore=0;
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount=0;
        setContentView(R.layout.activity_c_quiz_1);
        setTitle("Quiz 1");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        highScoreText=findViewById(R.id.high_score);
        // scoreStore must exist before showHighScore reads from it, and shuffleQuestions must run
        // before questionOrder is read further down.
        scoreStore=new ScoreStore(this);
        showHighScore();
        shuffleQuestions();
        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Loads a native ad and puts it into the template view from the layout once it arrives.
        AdLoader.Builder builder = new AdLoader.Builder(this,getResources().getString(R.string.native_C));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            private ColorDrawable background;

            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                        .withMainBackgroundColor(background).build();
                com.google.android.ads.nativetemplates.TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(ad);
            }
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
        // Runs after adRequest is built at the lines above, because loadInterstitial reads that
        // field.
        loadInterstitial();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Runs every 120 seconds, first after 120, on the UI thread. It does nothing while
        // paused is not 0.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(paused==0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(c_quiz_1.this);
                            }
                            // Requests the next ad after each foreground tick, whether the last
                            // one was shown or a failed load left the field null.
                            loadInterstitial();
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);
        TextView scoreText = findViewById(R.id.textView4);
        nextButton=findViewById(R.id.button3);
        quitButton=findViewById(R.id.buttonquit);
        questionText=findViewById(R.id.tvque);
        // Shows the question at position 0 of the shuffled order, numbered from 1.
        currentQuestion = questionOrder.get(questionIndex);
        answerGroup=findViewById(R.id.answersgrp);
        optionA= findViewById(R.id.radioButton);
        optionB= findViewById(R.id.radioButton2);
        optionC= findViewById(R.id.radioButton3);
        optionD= findViewById(R.id.radioButton4);
        questionText.setText((questionIndex+1)+". "+questions[currentQuestion]);
        optionA.setText(options[currentQuestion*4]);
        optionB.setText(options[currentQuestion*4+1]);
        optionC.setText(options[currentQuestion*4+2]);
        optionD.setText(options[currentQuestion*4+3]);
        optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text of the group's checked button and compares it with the answer
                // string. A right answer marks this option with border_1; a wrong one marks it
                // with border_2 and vibrates. The other three options stay disabled until the next
                // button enables them again, so the answer cannot be changed. Only the next button
                // updates correctCount.
                String selection=((RadioButton)findViewById(answerGroup.getCheckedRadioButtonId())).
                        getText().toString();
                if(selection.equals(correctAnswers[currentQuestion]))
                {
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }
                else {
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                }
            }
        });
        optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as optionA's listener, with optionB as the marked option.
                String selection=((RadioButton)findViewById(answerGroup.getCheckedRadioButtonId())).
                        getText().toString();
                if(selection.equals(correctAnswers[currentQuestion]))
                {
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
        optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as optionA's listener, with optionC as the marked option.
                String selection=((RadioButton)findViewById(answerGroup.getCheckedRadioButtonId())).
                        getText().toString();
                if(selection.equals(correctAnswers[currentQuestion]))
                {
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
        optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as optionA's listener, with optionD as the marked option.
                String selection=((RadioButton)findViewById(answerGroup.getCheckedRadioButtonId())).
                        getText().toString();
                if(selection.equals(correctAnswers[currentQuestion]))
                {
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
                // -1 means no option is checked; that case only shows a toast and leaves the
                // question unchanged.
                if(answerGroup.getCheckedRadioButtonId() != -1) {
                    String selection=((RadioButton)findViewById(answerGroup.getCheckedRadioButtonId())).
                            getText().toString();
                    // Scores the checked option again by its text; the feedback drawn by the
                    // option listeners is not counted.
                    if(selection.equals(correctAnswers[currentQuestion]))
                    {
                        correctCount++;
                    }
                    else {
                        wrongCount++;
                    }
                    // Restores the plain borders and enables all four options for the next
                    // question.
                    optionA.setBackgroundResource(R.drawable.radiobutton_border);
                    optionB.setBackgroundResource(R.drawable.radiobutton_border);
                    optionC.setBackgroundResource(R.drawable.radiobutton_border);
                    optionD.setBackgroundResource(R.drawable.radiobutton_border);
                    optionA.setEnabled(true);
                    optionB.setEnabled(true);
                    optionC.setEnabled(true);
                    optionD.setEnabled(true);
                    questionIndex++;
                    if (scoreText != null) {
                        scoreText.setText(correctCount+"/10");
                    }
                    // questionIndex has already been incremented, so after the tenth answer it
                    // equals 10 and the quiz ends here instead of reading past the end of
                    // questionOrder.
                    if (questionIndex < questions.length) {
                        currentQuestion=questionOrder.get(questionIndex);
                        questionText.setText((questionIndex+1)+". "+questions[currentQuestion]);
                        optionA.setText(options[currentQuestion*4]);
                        optionB.setText(options[currentQuestion*4+1]);
                        optionC.setText(options[currentQuestion*4+2]);
                        optionD.setText(options[currentQuestion*4+3]);
                    } else {
                        finalScore=correctCount;
                        // Expects the stored score for set "1" to be a number, possibly padded
                        // with whitespace. A larger finalScore replaces it; an equal or lower one
                        // leaves it unchanged.
                        int highScore=Integer.parseInt(scoreStore.getQuizSetScore("1").trim());
                        if(highScore<finalScore)
                            scoreStore.updateQuizSetScore("1",finalScore+"");
                        // 7 of 10 is the 70% mark: a score of 7 gets the congratulation text, and
                        // 6 gets the bad luck text.
                        if(finalScore>=7)
                        {
                           showResultDialog("Your Score: "+finalScore+"/10",
                                    "Congratulation your Score is above or equal to 70%.");
                        }
                        else
                        {
                            showResultDialog("Your Score: "+finalScore+"/10",
                                    "Bad Luck your Score is below 70%.");
                        }
                        // Cleared only after the dialog is built, since its title has already
                        // taken finalScore into its text.
                        correctCount=0;
                        finalScore=0;
                    }
                    // Clears the selection so the next question starts with nothing checked; this
                    // also runs after the last question.
                    answerGroup.clearCheck();
                }
                else {
                    Toast.makeText(getApplicationContext(),"Please select option",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity and clears the static tallies, as back and the home button
                // do.
                c_quiz_1.this.finish();
                correctCount=0;
                finalScore=0;
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow stops further timer runs. Setting paused to 1 makes a UI task that is
        // already queued skip showing an ad.
        paused=1;
        scheduler.shutdownNow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Clears the tallies for any menu item, not only home, before the switch.
        correctCount=0;
        finalScore=0;
        switch(item.getItemId()){
            // android.R.id.home is the up arrow enabled in onCreate; it finishes the activity.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        // paused is static, so it is shared by every instance of this activity. onResume, onStart
        // or onRestart set it back to 0.
        paused=1;
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        paused=0;
    }
    @Override
    protected void onResume() {
        super.onResume();
        paused=0;
    }
    @Override
    public void onStart() {
        super.onStart();
        paused=0;
    }
    @Override
    public void onStop() {
        super.onStop();
        // Together with onPause, this keeps the timer from showing interstitials while the screen
        // is hidden.
        paused=1;
    }
}
