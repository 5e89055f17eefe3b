/*
 * Runs a ten-question multiple-choice quiz on C in shuffled order, giving instant feedback on each
 * pick, counting correct answers, saving a new best score for set "5" and ending with a pass or
 * fail dialog. onCreate builds the shuffled order and then wires four option listeners, which mark
 * the chosen answer and lock the others, and a next listener, which scores the choice and loads
 * the following question from the parallel arrays. It also loads banner, native and interstitial
 * ads. A background timer shows an interstitial every two minutes while the static paused flag,
 * set by the lifecycle callbacks, is 0.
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

public class c_quiz_5 extends AppCompatActivity {
    Vibrator vibrator;
    private AdView adView;
    AdRequest adRequest;
    ScheduledExecutorService interstitialAdScheduler; // The ad timer; onDestroy shuts it down.
    private InterstitialAd interstitialAd;
    /**
     * Question text, indexed by question number; correctAnswers uses the same index, and options
     * uses it times four.
     */
    String[] questions = {
            "To repeat a set of the statements for 25 times ,which kind of statement will be required?",
            "The \u201dwhile\u201d loop can be replaced by \u201cfor\u201d loop in all the cases",
            "\u201dbreak \u201d statement when executed the control is transferred___________",
            "\u201dcontinue \u201d statement when executed the control is transferred___________",
            "\u201dgoto \u201d statement transfers the control to___________",
            "A Function that calls itself is known as",
            "Parameters passed to a function are separated with",
            "Variables declared inside the parenthesis of a function have ______ visibility.",
            "If the type specifier of parameters of a function call is followed by an ampersand (&) and then the variable names, that function call is",
            "In case of pass by reference"
    };
    /**
     * Each entry must equal, character for character, one of that question's four option strings,
     * because answers are judged by comparing the selected button's text with this value.
     */
    String[] correctAnswers = {
            "Iterative",
            "True",
            "Outside the loop ,to the next statement after the loop",
            "beginning of the loop i.e. to the first statement in the loop",
            "Label specified with the statement",
            "recursive Function",
            "comma(,)",
            "Local",
            "pass by reference",
            "The address of variable in memory is passed to the function so that it can use the same memory area for its processing"
    };
    /**
     * Flattened choices, four per question in order: question i's choices sit at indexes 4i to
     * 4i+3, so the ten questions need exactly 40 entries.
     */
    String[] options = {
            "Iterative",
            "Selective",
            "Either Iterative or Selective can be used",
            "None of the above",
            "True",
            "False",
            "Depends on the condition",
            "None of the above",
            "Outside the loop ,to the next statement after the loop",
            "beginning of the loop i.e. to the first statement in the loop",
            "outside the function, to the next function in the program",
            "beginning of the function i.e. to the first statement in the function",
            "Outside the loop ,to the next statement after the loop",
            "beginning of the loop i.e. to the first statement in the loop",
            "outside the function, to the next function in the program",
            "beginning of the function i.e. to the first statement in the function",
            "Outside the loop ,to the next statement after the loop",
            "beginning of the loop i.e. to the first statement in the loop",
            "Label specified with the statement",
            "None of the above",
            "Inline Function",
            "Overloaded Function",
            "Nested Function",
            "recursive Function",
            "comma(,)",
            "colon(;)",
            "semicolon(;)",
            "None of above",
            "Local",
            "Global",
            "Module",
            "Universal",
            "pass by value",
            "pass by variables",
            "pass by reference",
            "none of above",
            "The values of those variables are passed to the function so that it can manipulate them",
            "The address of variable in memory is passed to the function so that it can use the same memory area for its processing",
            "Both of above",
            "None of above"
    };
    /**
     * currentQuestion indexes the arrays, while questionIndex is the position in the shuffled
     * order, running from 0 up to 10 when the run ends.
     */
    int currentQuestion = 0;
    int questionIndex = 0;
    RadioGroup answersGroup;
    RadioButton option1, option2, option3, option4;
    Button nextButton, quitButton;
    TextView questionText;
    ScoreStore scoreStore;
    TextView highScoreText;
    Random random;
    ArrayList<Integer> questionOrder;
    /**
     * Static, so every instance of this screen shares the same counters; correctCount is the
     * running total and finalScore copies it once the last question is answered.
     */
    public static int finalScore = 0, correctCount = 0, wrongCount = 0;
    /**
     * 0 while the screen is in the foreground and 1 after it pauses, stops or is destroyed; the
     * interstitial timer shows nothing unless it is 0.
     */
    static int paused = 0;

    /**
     * Loading is asynchronous: a loaded ad is kept for the timer to show, and a failure clears the
     * field so the timer skips showing. It reads adRequest, so that must be built before the first
     * call.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(c_quiz_5.this, getResources().getString(R.string.interstitial_full_screen_C1), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Fills questionOrder with each index from 0 to 9 exactly once by drawing random indexes and
     * skipping repeats, so draws of 3, 7, 3 keep only 3 and 7. The loop ends when all ten are
     * present.
     */
    public void shuffleQuestions() {
        random = new Random();
        questionOrder = new ArrayList<Integer>();

        // Generate unique random indices
        while (questionOrder.size() < questions.length) {
            int nextIndex = random.nextInt(questions.length);
            if (!questionOrder.contains(nextIndex)) {
                questionOrder.add(nextIndex);
            }
        }
    }

    public void showResultDialog(String title, String message) {
        // The dialog cannot be cancelled, so its button is the only way out, and that button also
        // closes the quiz screen.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button cancelButton = dialog.findViewById(R.id.cancelBTN);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView descriptionView = dialog.findViewById(R.id.description);
        ImageView imageView = dialog.findViewById(R.id.icon);

        titleView.setText(title);
        descriptionView.setText(message);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish(); // Close the activity
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void vibrate(){
        // API 26 and later need a VibrationEffect; older versions take a plain duration. Both give
        // a 100 ms buzz.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    public void showHighScore() {
        // The stored best score is a string and is shown as-is over 10.
        String scoreString = scoreStore.getQuizSetScore("5");
        highScoreText.setText(scoreString+"/10");
    }

    @Override
    public void onBackPressed() {
        // Clears the shared counters before leaving so the next run of any instance starts from
        // zero.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount = 0;
        setContentView(R.layout.activity_c_quiz_5);
        setTitle("Quiz 5");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        highScoreText = findViewById(R.id.high_score);
        // The store is created before showHighScore, which reads from it.
        scoreStore = new ScoreStore(this);
        showHighScore();

        // Must run before questionOrder is read below to pick the first question.
        shuffleQuestions();

        // adview banner
        adView = findViewById(R.id.adView);
        // One request is reused for the banner, the native ad and every interstitial load.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // native ad
        new AdLoader.Builder(this, getResources().getString(R.string.native_C))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    private ColorDrawable background;

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(background).build();
                        // Once the native ad arrives, the template view in the layout is styled
                        // and filled with it.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                }).build().loadAd(adRequest);

        // interstitial ad
        loadInterstitialAd();
        // A single background thread fires the first tick after 120 seconds and then every 120
        // seconds. Each tick hops to the UI thread, because showing an ad and reading the paused
        // flag happen there.
        interstitialAdScheduler = Executors.newSingleThreadScheduledExecutor();
        interstitialAdScheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (paused==0 ) {
                            if (interstitialAd != null) {
                                interstitialAd.show(c_quiz_5.this);
                            }
                            // A new interstitial is requested after each tick that runs while not
                            // paused, so a shown ad is replaced and a failed one is retried. Ticks
                            // that run while paused neither show nor load.
                            loadInterstitialAd();
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);

        TextView scoreView = findViewById(R.id.textView4);
        nextButton = findViewById(R.id.button3);
        quitButton = findViewById(R.id.buttonquit);
        questionText = findViewById(R.id.tvque);

        // questionIndex is 0 here, so the first shuffled question is shown.
        currentQuestion = questionOrder.get(questionIndex);
        answersGroup = findViewById(R.id.answersgrp);
        option1 = findViewById(R.id.radioButton);
        option2 = findViewById(R.id.radioButton2);
        option3 = findViewById(R.id.radioButton3);
        option4 = findViewById(R.id.radioButton4);

        // The number shown is the position in the run, from 1 to 10, not the question's array
        // index.
        questionText.setText((questionIndex+1) + ". " + questions[currentQuestion]);
        // For currentQuestion 2 the four buttons show options 8, 9, 10 and 11.
        option1.setText(options[currentQuestion * 4]);
        option2.setText(options[(currentQuestion * 4) + 1]);
        option3.setText(options[(currentQuestion * 4) + 2]);
        option4.setText(options[(currentQuestion * 4) + 3]);

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is read back from the group's checked button instead of from the
                // clicked view.
                int selectedAnswerId = answersGroup.getCheckedRadioButtonId();
                RadioButton selectedAnswer = findViewById(selectedAnswerId);
                String selectedOption = selectedAnswer.getText().toString();

                // A correct pick gets the border_1 background and a wrong one gets border_2 plus a
                // buzz. Either way the other three buttons are disabled, so the answer cannot be
                // changed before pressing next.
                if (selectedOption.equals(correctAnswers[currentQuestion])) {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });
        // Same feedback as option1, with option2 as the marked button.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectedAnswerId = answersGroup.getCheckedRadioButtonId();
                RadioButton selectedAnswer = findViewById(selectedAnswerId);
                String selectedOption = selectedAnswer.getText().toString();

                if (selectedOption.equals(correctAnswers[currentQuestion])) {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });
        // Same feedback as option1, with option3 as the marked button.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectedAnswerId = answersGroup.getCheckedRadioButtonId();
                RadioButton selectedAnswer = findViewById(selectedAnswerId);
                String selectedOption = selectedAnswer.getText().toString();

                if (selectedOption.equals(correctAnswers[currentQuestion])) {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                } else {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });
        // Same feedback as option1, with option4 as the marked button.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectedAnswerId = answersGroup.getCheckedRadioButtonId();
                RadioButton selectedAnswer = findViewById(selectedAnswerId);
                String selectedOption = selectedAnswer.getText().toString();

                if (selectedOption.equals(correctAnswers[currentQuestion])) {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                } else {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                    vibrate();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RadioGroup reports -1 when no button is checked, so next does nothing but show a
                // prompt until an option is picked.
                if (answersGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                } else {
                    int selectedAnswerId = answersGroup.getCheckedRadioButtonId();
                    RadioButton selectedAnswer = findViewById(selectedAnswerId);
                    String selectedOption = selectedAnswer.getText().toString();

                    // Scoring happens only here, on next, so the colour feedback from the option
                    // listeners never changes the count.
                    if (selectedOption.equals(correctAnswers[currentQuestion])) {
                        correctCount++;
                    } else {
                        wrongCount++;
                    }
                    // Restores the neutral background and re-enables all four buttons that the
                    // option listeners disabled.
                    option1.setBackgroundResource(R.drawable.radiobutton_border);
                    option2.setBackgroundResource(R.drawable.radiobutton_border);
                    option3.setBackgroundResource(R.drawable.radiobutton_border);
                    option4.setBackgroundResource(R.drawable.radiobutton_border);
                    option1.setEnabled(true);
                    option2.setEnabled(true);
                    option3.setEnabled(true);
                    option4.setEnabled(true);
                    questionIndex++;

                    // The running score is refreshed after every answered question; the null check
                    // leaves it alone if the layout lacks that view.
                    if (scoreView != null) {
                        scoreView.setText(correctCount+"/10");
                    }
                    // While positions remain, the next shuffled index drives the same text and
                    // option layout as the first question.
                    if (questionIndex < questions.length) {
                        currentQuestion = questionOrder.get(questionIndex);
                        questionText.setText((questionIndex + 1) + ". " + questions[currentQuestion]);
                        option1.setText(options[currentQuestion * 4]);
                        option2.setText(options[(currentQuestion * 4) + 1]);
                        option3.setText(options[(currentQuestion * 4) + 2]);
                        option4.setText(options[(currentQuestion * 4) + 3]);

                    } else {
                        finalScore = correctCount;

                        // The stored best must be a whole number once surrounding spaces are
                        // trimmed, and it is overwritten only when this run scores strictly
                        // higher.
                        int highScore = Integer.parseInt(scoreStore.getQuizSetScore("5").trim());
                        if (highScore < finalScore) {
                            scoreStore.updateQuizSetScore("5", finalScore + "");
                        }

                        // 10 * 0.7 is 7.0, so 7 or more correct passes and 6 or fewer fails.
                        if (finalScore >= 10*0.7) {
                            String message = "Congratulation your Score is above or equal to 70%.";
                            showResultDialog("Your Score: " + finalScore+"/10", message);
                        } else {
                            String message = "Bad Luck your Score is below 70%.";
                            showResultDialog("Your Score: " + finalScore+"/10", message);
                        }
                        // The counters are cleared right after the dialog is shown, ready for any
                        // later run.
                        correctCount = 0;
                        finalScore = 0;
                    }
                    // Unchecks the group after each scored answer so the -1 test makes the next
                    // question need a fresh pick.
                    answersGroup.clearCheck();
                }
            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared counters are cleared even though the screen is already finishing.
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the screen as paused and stops the timer thread, cancelling any ticks still
        // queued.
        paused = 1;
        interstitialAdScheduler.shutdownNow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The counters are reset for any menu item, not only the up arrow.
        correctCount = 0;
        finalScore = 0;
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The pause and stop callbacks set the flag to 1 and the start, restart and resume callbacks
     * set it to 0, so interstitials appear only while the quiz is on screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        paused = 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        paused = 0;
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
        paused = 1;
    }
}
