/*
 * Runs a ten-question multiple-choice quiz in one Android screen, showing the questions in a
 * random order, scoring the answers and keeping a best score for quiz set "6". onCreate shuffles
 * the question indices. Each index i picks questions[i], correctAnswers[i] and the four choices at
 * options[4*i] to options[4*i+3]. Tapping an option colours it and locks the other three, while
 * the Next button counts the checked answer and loads the next question. After the tenth answer
 * the score is compared with the stored best, saved if higher, and shown in a dialog whose button
 * closes the screen. Meanwhile banner, native and interstitial ads load, and a timer tries to show
 * an interstitial every two minutes while the static inBackground flag is 0.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.content.ScoreStore;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class c_quiz_6 extends AppCompatActivity {
    /**
     * Position i here pairs with correctAnswers[i] and with the options block that starts at 4*i,
     * so all three arrays must keep the same order, and this one must hold ten entries to match
     * the shuffle bound.
     */
    String[] questions = {
            "When an array is passed to a function, it can said that______ is passed",
            "A void return type for a function indicates that",
            "The value returned by a function is returned to the",
            "A function that does not return any data is called as _______ function",
            "The parameters passed by the caller function are called as the ___________ parameters",
            "The parameters received by the called function are called as the ___________ parameters",
            "The number of actual and formal parameters ______________",
            "The starting index of an array is always________",
            "The index of the last element of an array of \u201en\u201f elements will be______",
            "The correct syntax of declaring an array is"
    };
    /**
     * Compared by exact string equality with the checked button's text, so each entry must match
     * one choice in its question's block character for character, or that question can never count
     * as correct.
     */
    String[] correctAnswers = {
            "Address of the first element of the array",
            "The function cannot return any data",
            "caller function",
            "void",
            "actual",
            "formal",
            "should be the same",
            "0",
            "n-1",
            "data_type array_name [array_size];"
    };
    /**
     * Flat list with four choices per question: question i uses indices 4*i to 4*i+3. For example,
     * question index 2 uses indices 8 to 11, "main function" through "called function".
     */
    String options[] = {
            "Address of the array",
            "Value of the first element of the array",
            "Address of the first element of the array",
            "Number of elements in the array",

            "The function cannot return any data",
            "The function can return any type of data",
            "The function can return any type of data except for \u201dint\u201d",
            "None of the above",

            "main function",
            "caller function",
            "Operating System",
            "called function",

            "int",
            "float",
            "void",
            "recursive",

            "actual",
            "informal",
            "formal",
            "reference",

            "actual",
            "informal",
            "formal",
            "reference",

            "can be different",
            "should be the same",
            "should not be the same",
            "cannot be same",

            "0",
            "1",
            "2",
            "none",

            "n+1",
            "n-1",
            "n",
            "none of the above",

            "[array_size]data_type array _name;",
            "array_name data_type [array_size];",
            "data_type array_name [array_size];",
            "data_type [array_size] array_name;"
    };

    /**
     * A permutation of 0..9 built by shuffleQuestionOrder; entry n is the question index shown as
     * question n+1.
     */
    ArrayList<Integer> questionOrder;
    Random random;

    /**
     * Static, so these tallies are shared by every instance of this activity and outlive any one
     * of them; back, up, quit, onCreate and the end of a round reset correctCount and finalScore.
     */
    public static int finalScore = 0;
    public static int correctCount=0;
    public static int wrongCount=0;
    Vibrator vibrator;
    ScoreStore scoreStore;
    TextView highScoreText;
    /**
     * Index into the three arrays of the question now on screen, always read from questionOrder at
     * questionNumber.
     */
    int currentQuestionIndex=0;
    /**
     * Number of questions answered so far, from 0 to 10; it is also the position in questionOrder
     * and, plus one, the number shown before the question text.
     */
    int questionNumber=0;
    TextView questionText;
    RadioButton option1Button, option2Button, option3Button, option4Button;
    Button nextButton,quitButton;
    RadioGroup answerGroup;
    private com.google.android.gms.ads.AdView adView;
    AdRequest adRequest;
    ScheduledExecutorService scheduler; // The ad timer; onDestroy shuts it down.
    /**
     * 0 while the screen is in the foreground and 1 after onPause, onStop or onDestroy; the ad
     * timer shows an interstitial only when it is 0. Being static, it is shared with any other
     * instance of this class.
     */
    static int inBackground =0;
    /**
     * Last interstitial that loaded, or null when none has loaded yet or the latest load failed;
     * each loadInterstitialAd callback replaces it.
     */
    private InterstitialAd interstitialAd;
    /**
     * The result arrives asynchronously through the callback, so when the timer next fires
     * interstitialAd may still hold the earlier value or null. adRequest must be built before this
     * is called, as onCreate does.
     */
    public void loadInterstitialAd(){
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_C1),adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }
    /**
     * Builds the random order by rejection: it draws values from 0 to 9 and keeps only the ones
     * not yet present. For example, draws 3, 7, 3, 0 leave [3, 7, 0] so far.
     */
    public void shuffleQuestionOrder() {

        random = new Random();
        questionOrder = new ArrayList<>();

        // Stops once all ten distinct values are collected; since nextInt(10) only yields 0 to 9,
        // the list ends up as a full permutation.
        while (questionOrder.size() < 10) {
            int randomIndex = random.nextInt(10);

            if (!questionOrder.contains(randomIndex)) {
                questionOrder.add(randomIndex);
            }
        }
    }
    /**
     * Opens a result dialog built from custom_dialog. It cannot be cancelled by back or an outside
     * tap, so its button, which also closes this screen, is the only way out.
     */
    public void showResultDialog(String title, String description) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // A transparent window background lets only the layout's own shape show, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button cancel = dialog.findViewById(R.id.cancelBTN);
        TextView titleTextView = dialog.findViewById(R.id.title);
        TextView descriptionTextView = dialog.findViewById(R.id.description);
        ImageView icon = dialog.findViewById(R.id.icon);

        titleTextView.setText(title);
        descriptionTextView.setText(description);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the quiz screen; the dismiss call closes the dialog window too, so it does
                // not outlive the finishing activity.
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Gives a 100 ms buzz on a wrong pick. API 26 and above use a one-shot VibrationEffect; older
     * versions use the plain millisecond overload.
     */
    public void vibrateOnWrong() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
    /**
     * The stored best comes back as text and is shown as-is with "/10" appended, for example
     * "7/10".
     */
    public void showHighScore() {
        String highScore = scoreStore.getQuizSetScore("6");
        highScoreText.setText(highScore + "/10");
    }
    /**
     * Resets the static tallies before leaving, so the next launch starts from zero.
     */
    @Override
    public void onBackPressed() {
        correctCount = 0;
        finalScore=0;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount=0;
        setContentView(R.layout.activity_c_quiz_6);
        setTitle("Quiz 6");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        highScoreText=findViewById(R.id.high_score);

        // scoreStore must exist before showHighScore and before the best-score check at the end of
        // a round.
        scoreStore = new ScoreStore(this);
        showHighScore();

        // Must run before questionOrder.get below, or the list would still be null.
        shuffleQuestionOrder();
        adView = findViewById(R.id.adView);
        // This one request object is reused for the banner, the native ad and every interstitial
        // load.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // When a native ad arrives, it is styled and bound to the template view in the layout.
        new AdLoader.Builder(c_quiz_6.this, getResources().getString(R.string.native_C))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    private ColorDrawable backgroundColor;

                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(backgroundColor).build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);

                    }
                })
                .build().loadAd(adRequest);
        loadInterstitialAd();
        // A single-thread scheduler fires first after 120 s and then every 120 s. Each tick hops
        // to the UI thread, because the ad is shown and the fields are read there.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Only while visible, it shows any loaded interstitial and then requests a
                        // new one for the next tick. If nothing has loaded, a fresh request is
                        // still made.
                        if (inBackground == 0)
                        {
                            if (interstitialAd != null) {
                                interstitialAd.show(c_quiz_6.this);
                            }
                            loadInterstitialAd();
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);//every 2 minutes

        // The Next handler checks this view for null before writing the running score into it.
        TextView score = findViewById(R.id.textView4);
        nextButton = findViewById(R.id.button3);
        quitButton = findViewById(R.id.buttonquit);
        questionText = findViewById(R.id.tvque);
        // questionNumber is 0 here, so the first question shown is questionOrder[0], numbered
        // "1.".
        currentQuestionIndex = questionOrder.get(questionNumber);
        answerGroup = findViewById(R.id.answersgrp);
        option1Button = findViewById(R.id.radioButton);
        option2Button = findViewById(R.id.radioButton2);
        option3Button = findViewById(R.id.radioButton3);
        option4Button = findViewById(R.id.radioButton4);
        questionText.setText((questionNumber + 1) + ". " + questions[currentQuestionIndex]);
        // The choices come from the block at 4*i. For example, index 7 uses options 28 to 31: "0",
        // "1", "2", "none".
        option1Button.setText(options[currentQuestionIndex * 4]);
        option2Button.setText(options[currentQuestionIndex * 4 + 1]);
        option3Button.setText(options[currentQuestionIndex * 4 + 2]);
        option4Button.setText(options[currentQuestionIndex * 4 + 3]);

        // When a radio button's listener runs, the group has already checked the tapped button, so
        // the checked id is this button. Its text is compared with the correct answer, the
        // matching border drawable is applied and the other three are disabled so the pick cannot
        // change. Scoring is left to Next.
        option1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int selectedId = answerGroup.getCheckedRadioButtonId();
                RadioButton selectedRadioButton = findViewById(selectedId);
                String selectedAnswer = selectedRadioButton.getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestionIndex])) {
                    option1Button.setBackgroundResource(R.drawable.radiobutton_border_1); // mark the selected item as correct
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);
                } else {
                    option1Button.setBackgroundResource(R.drawable.radiobutton_border_2); // mark the selected item as wrong
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });

        // Same feedback as option 1, with option 2 as the tapped button and the other three
        // disabled.
        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = answerGroup.getCheckedRadioButtonId();
                RadioButton selectedRadioButton = findViewById(selectedId);
                String selectedAnswer = selectedRadioButton.getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestionIndex])) {
                    option2Button.setBackgroundResource(R.drawable.radiobutton_border_1); // mark the selected item as correct
                    option1Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);
                } else {
                    option2Button.setBackgroundResource(R.drawable.radiobutton_border_2); // mark the selected item as wrong
                    option1Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option4Button.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });

        // Same feedback as option 1, applied to option 3.
        option3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = answerGroup.getCheckedRadioButtonId();
                RadioButton selectedRadioButton = findViewById(selectedId);
                String selectedAnswer = selectedRadioButton.getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestionIndex])) {
                    option3Button.setBackgroundResource(R.drawable.radiobutton_border_1); // mark the selected item as correct
                    option2Button.setEnabled(false);
                    option1Button.setEnabled(false);
                    option4Button.setEnabled(false);
                } else {
                    option3Button.setBackgroundResource(R.drawable.radiobutton_border_2); // mark the selected item as wrong
                    option2Button.setEnabled(false);
                    option1Button.setEnabled(false);
                    option4Button.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });

        // Same feedback as option 1, applied to option 4.
        option4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get checked radio button id
                int selectedId = answerGroup.getCheckedRadioButtonId();
                // get selected radio button from radiogroup
                RadioButton selectedRadioButton = findViewById(selectedId);
                // get selected answer
                String selectedAnswer = selectedRadioButton.getText().toString();
                // check if selected answer is correct or not
                if (selectedAnswer.equals(correctAnswers[currentQuestionIndex])) {
                    option4Button.setBackgroundResource(R.drawable.radiobutton_border_1); // mark the selected item as correct
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option1Button.setEnabled(false);
                } else {
                    option4Button.setBackgroundResource(R.drawable.radiobutton_border_2); // mark the selected item as wrong
                    option2Button.setEnabled(false);
                    option3Button.setEnabled(false);
                    option1Button.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });

        // The round advances only when an option is checked, since -1 means none is. The checked
        // answer is counted, and the borders and enabled states are reset for the next question.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get checked radio button id
                int selectedId = answerGroup.getCheckedRadioButtonId();
                if(selectedId!=-1)
                {
                    // get selected radio button from radiogroup
                    RadioButton selectedRadioButton = findViewById(selectedId);
                    // get selected answer
                    String selectedAnswer = selectedRadioButton.getText().toString();
                    // check if selected answer is correct or not
                    if (selectedAnswer.equals(correctAnswers[currentQuestionIndex])) {
                        // correctCount drives both the running score label and the final score;
                        // wrongCount is only incremented here.
                        correctCount++;
                    } else {
                        wrongCount++;
                    }
                    option1Button.setBackgroundResource(R.drawable.radiobutton_border);
                    option2Button.setBackgroundResource(R.drawable.radiobutton_border);
                    option3Button.setBackgroundResource(R.drawable.radiobutton_border);
                    option4Button.setBackgroundResource(R.drawable.radiobutton_border);
                    option1Button.setEnabled(true);
                    option2Button.setEnabled(true);
                    option3Button.setEnabled(true);
                    option4Button.setEnabled(true);
                    // The increment comes before the bound check: after the tenth answer
                    // questionNumber becomes 10, which takes the finish branch.
                    questionNumber++;
                    // display current score
                    if (score != null)
                    {
                        score.setText(correctCount + "/10");
                    }
                    // questions.length is 10, so questionNumber values 1 to 9 load the next
                    // question from questionOrder.
                    if(questionNumber<questions.length)
                    {
                        currentQuestionIndex = questionOrder.get(questionNumber);
                        questionText.setText((questionNumber + 1) + ". " + questions[currentQuestionIndex]);
                        option1Button.setText(options[currentQuestionIndex * 4]);
                        option2Button.setText(options[currentQuestionIndex * 4 + 1]);
                        option3Button.setText(options[currentQuestionIndex * 4 + 2]);
                        option4Button.setText(options[currentQuestionIndex * 4 + 3]);
                    }
                    else
                    {
                        // The stored best is trimmed and parsed as an int, and the new score is
                        // saved only if it is strictly higher. For example, stored "6" and score 8
                        // saves "8", while a score of 6 leaves it unchanged. Integer.parseInt
                        // throws NumberFormatException if the stored text is not an integer.
                        finalScore = correctCount;
                        String highScore = scoreStore.getQuizSetScore("6").trim();
                        if(Integer.parseInt(highScore)<finalScore)
                        {
                            scoreStore.updateQuizSetScore("6", "" + finalScore);
                        }
                        // The pass threshold is 7 of 10, which is 70%.
                        if(finalScore>=7)
                        {
                            showResultDialog("Your Score: " + finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                        }
                        else
                        {
                            showResultDialog("Your Score: " + finalScore + "/10", "Bad Luck your Score is below 70%.");
                        }
                        // The reset comes after the dialog text is built, so the score shown is
                        // not lost and a new round starts at zero.
                        correctCount = 0;
                        finalScore=0;
                    }
                    // Clearing the group makes the checked id -1 again, so pressing Next without a
                    // new pick shows the toast.
                    answerGroup.clearCheck();
                }
                else
                {
                    // With nothing picked, only a reminder is shown; no counter, question or view
                    // changes.
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Quit closes the screen without saving any score and resets the static tallies.
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                correctCount = 0;
                finalScore=0;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the flag first stops a tick already queued on the UI thread from showing an ad;
        // shutdownNow then cancels later ticks.
        inBackground =1;
        scheduler.shutdownNow();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id= item.getItemId();
        // Any menu selection resets the tallies; the up arrow (android.R.id.home) also closes the
        // screen, and other items go to the superclass.
        correctCount = 0;
        finalScore=0;
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing hides the screen from the ad timer, which then skips showing and loading.
        inBackground =1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from a stop makes the screen eligible for timer ads again.
        inBackground = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume clears the background flag, so ads resume after any pause.
        inBackground = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Becoming visible clears the flag, pairing with onStop setting it.
        inBackground = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // A stopped screen gets no timer ads until onStart or onRestart runs.
        inBackground =1;
    }
}
