/*
 * Runs a ten-question multiple-choice quiz on C code, asking every question once in a random
 * order. initQuestionOrder builds a shuffled list of indexes, and each index picks a question, its
 * answer in correctAnswers and its four options at index*4 to index*4+3. Tapping an option marks
 * it with a border and locks the other options. Submit scores the answer, restores the options and
 * moves to the next index. After the last question it saves a better score through ScoreStore
 * under key "12" and shows a result dialog. Banner, native and interstitial ads load in onCreate,
 * and a scheduled executor tries to show an interstitial only while the lifecycle callbacks keep
 * paused at 0.
 */
package com.norsara.learnc;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.content.ScoreStore;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class c_quiz_12 extends AppCompatActivity {
    /**
     * Static, so it outlives this screen. It is set from correctCount only after the last submit,
     * and set back to zero right after the result dialog and on back, up or quit.
     */
    public static int finalScore;
    /**
     * Static running tally of right answers, shown as "n/10". onCreate and every exit path set it
     * to zero.
     */
    public static int correctCount;
    /**
     * Increased once for each wrong submission.
     */
    public static int wrongCount;
    // 0 while the activity is in the foreground, 1 otherwise
    static int paused = 0;
    Button quitButton;
    RadioGroup answersGroup;
    RadioButton optionA, optionB, optionC, optionD;
    Random random;
    ScoreStore highScoreStore;
    /**
     * A shuffled list of question indexes: the entry at questionPosition is the array index for
     * that step.
     */
    ArrayList<Integer> questionOrder;
    Vibrator vibrator;
    private AdView adView;
    AdRequest adRequest;
    ScheduledExecutorService executor; // The ad timer; onDestroy shuts it down.
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    TextView questionText, highScoreText;
    Button submitButton;

    /**
     * Entry i pairs with correctAnswers[i] and options[4i] to options[4i+3]. All three arrays must
     * stay in the same order.
     */
    String[] questions = {
            "What should be the output\n#include \"stdio.h\"\nint a = 20;\nint main()\n{\nint a = 10;\nprintf(\"%d\", a);\nreturn 0;\n}",
            "What should be the output\n#include  \"stdio.h\"\nint main()\n{\n    int a = 10, b = 20;\n    if(a=b)\n    {   \n        printf(\"Easy\");\n    }\n    else\n    {\n        printf(\"Hard\");\n    }\n\n    return 0;\n}",
            "What should be the output\n#include  \"stdio.h\"\nint main()\n{\n    if(printf(\"C programming is\"))\n    {   \n        printf(\"Easy\");\n    }\n    else\n    {\n        printf(\"Hard\");\n    }\n\n    return 0;\n}",
            "Which keyword can be used for coming out of recursion?",
            "What should be the output\n#include <stdio.h>\n    int main()\n    {\n        int a = 0, i = 0, b;\n        for (i = 0;i < 5; i++)\n        {\n            a++;\n            continue;\n        }\n    }",
            "What should be the output\n#include <stdio.h>\n    int main()\n    {\n        int a = 0, i = 0, b;\n        for (i = 0;i < 5; i++)\n        {\n            a++;\n            if (i == 3)\n                break;\n        }\n    }",
            "Which keyword is used to come out of a loop only for that iteration?",
            "What should be the output\n#include <stdio.h>\n    void main()\n    {\n        int i = 0;\n        for (i = 0;i < 5; i++)\n            if (i < 4)\n            {\n                printf(\"Hello\");\n                break;\n            }\n    }",
            "What should be the output\n#include <stdio.h>\n    int main()\n    {\n        printf(\"%d \", 1);\n        goto l1;\n        printf(\"%d \", 2);\n        l1:goto l2;\n        printf(\"%d \", 3);\n        l2:printf(\"%d \", 4);\n   }",
            "What should be the output\n#include <stdio.h>\n    int main()\n    {\n        printf(\"%d \", 1);\n        l1:l2:\n        printf(\"%d \", 2);\n        printf(\"%d\\n\", 3);\n    }"
    };


    /**
     * Matched by String.equals against the chosen button's text, so each entry must equal one of
     * its four options character for character. For example, question 8 needs "1 4", the first of
     * its options.
     */
    String[] correctAnswers = {"10", "Easy", "C programming is Easy", "return", "5", "4", "continue", "Hello", "1 4", "1 2 3"};
    // Four options per question, in question order
    String[] options = {
            "20", "Ambiguity Error", "10", "0",
            "Easy", "Hard", "EasyHard", "Error in program",
            "Easy", "Hard", "C programming is Easy", "None of the above",
            "break", "return", "exit", "both break and return",
            "2", "3", "4", "5",
            "1", "2", "3", "4",
            "break", "continue", "return", "none of the above",
            "Hello is printed 5 times", "Hello is printed 4 times", "Hello", "Hello is printed 3 times",
            "1 4", "Compilation error", "1 2 4", "1 3 4",
            "Compilation error", "1 2 3", "1 2", "1 3"
    };

    /**
     * currentQuestion indexes the arrays. questionPosition counts the steps from 0 and is shown
     * plus one, so step 0 is labelled "1.".
     */
    int currentQuestion = 0;
    int questionPosition = 0;

    /**
     * Loads in the background and only sets the field from the callback. The timer calls this
     * after each tick so that the next tick can find a newly loaded ad.
     */
    public void loadInterstitialAd() {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_C1), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves the field null, so the next timer tick skips show() and
                // loads again.
                interstitialAd = null; // Reset the ad
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                interstitialAd = ad; // Ad is loaded and ready to show
            }
        });
    }

    /**
     * Draws values from 0 to 9 and keeps only unseen ones until all ten are present, so each index
     * appears exactly once. Each call replaces both the Random and the list. The 10 here must
     * match questions.length, because submit walks exactly questions.length positions of this
     * list.
     */
    public void initQuestionOrder() {
        random = new Random();
        questionOrder = new ArrayList<>();
        while (questionOrder.size() < 10) {
            int randomNum = random.nextInt(10);
            if (!questionOrder.contains(randomNum)) {
                questionOrder.add(randomNum);
            }
        }

    }

    /**
     * The dialog is not cancelable, so back or a touch outside does not close it. Only its button
     * does, and that button also ends the activity.
     */
    public void showResultDialog(String heading, String message) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button cancel = dialog.findViewById(R.id.cancelBTN);
        TextView title = dialog.findViewById(R.id.title);
        TextView description = dialog.findViewById(R.id.description);
        ImageView icon = dialog.findViewById(R.id.icon);

        title.setText(heading);
        description.setText(message);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the quiz screen together with the dialog, so the quiz cannot go on past
                // its last question.
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Buzzes for 100 ms. API 26 and above use VibrationEffect; older versions use the plain
     * duration overload.
     */
    public void vibrateOnWrong() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    /**
     * Shows the stored best score for set "12" as "best/10". Submit later parses the same string
     * as an integer.
     */
    public void updateHighScore() {
        String highScore = highScoreStore.getQuizSetScore("12");
        highScoreText.setText(highScore +"/10");
    }

    @Override
    public void onBackPressed() {
        // Clears the static counters before leaving, so a later quiz does not start with this
        // run's tally.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount = 0;
        // The layout must be set before any findViewById below.
        setContentView(R.layout.activity_c_quiz_12);
        setTitle("Quiz 12");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Vibration Initialisiation
        vibrator = (Vibrator) getSystemService(android.content.Context.VIBRATOR_SERVICE);

        highScoreText = findViewById(R.id.high_score);
        highScoreStore = new ScoreStore(this);

        // Runs before any quiz step, so the header shows the saved best score straight away.
        updateHighScore();

        // Must run before questionOrder.get at the first question setup below.
        initQuestionOrder();

        // Adview Initialisation and action
        adView = findViewById(R.id.adView);
        // One AdRequest is shared by the banner, the native ad and every interstitial load.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Native Admob Initialisation
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_C))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                    private ColorDrawable background;

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();

                        // The template view is looked up each time a native ad arrives and given
                        // both the style and the ad.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                }).build();
        adLoader.loadAd(adRequest);

        // InterstitialAd
        loadInterstitialAd();


        // Every 120 seconds, show the loaded interstitial while in the foreground and load the next one
        executor = Executors.newSingleThreadScheduledExecutor();
        // Ticks run on the executor's thread. Each one posts its work to the UI thread, which
        // shows the ad and also runs the lifecycle callbacks that write paused.
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // While the screen is in the background, a tick neither shows an ad nor
                        // starts a reload.
                        if (paused == 0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(c_quiz_12.this);
                            }
                            loadInterstitialAd();
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);

        // Assigning ids to the componentes
        TextView scoreText = findViewById(R.id.textView4);
        submitButton = findViewById(R.id.button3);
        quitButton = findViewById(R.id.buttonquit);
        questionText = findViewById(R.id.tvque);
        // Position 0 gives the first shuffled index. For example, if the order begins with 7, the
        // screen shows "1. " with questions[7] and options 28 to 31.
        currentQuestion = questionOrder.get(questionPosition);
        answersGroup = findViewById(R.id.answersgrp);
        optionA = findViewById(R.id.radioButton);
        optionB = findViewById(R.id.radioButton2);
        optionC = findViewById(R.id.radioButton3);
        optionD = findViewById(R.id.radioButton4);
        // Setting Up Question and Options
        questionText.setText(questionPosition + 1 + ". " + questions[currentQuestion]);
        // Slot k of question q is options[q*4+k]. For q=3 this gives entries 12 to 15: "break",
        // "return", "exit", "both break and return".
        optionA.setText(options[currentQuestion * 4]);
        optionB.setText(options[(currentQuestion * 4) + 1]);
        optionC.setText(options[(currentQuestion * 4) + 2]);
        optionD.setText(options[(currentQuestion * 4) + 3]);


        // This runs after the RadioGroup has checked the button, so the checked id is this
        // button's id. It only gives feedback, and the score changes on Submit alone. The tapped
        // option stays enabled while the other three are disabled until submit turns them back on.
        optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton selectedRadioButton = findViewById(answersGroup.getCheckedRadioButtonId());
                String selectedAnswer = selectedRadioButton.getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });
        // Same feedback as optionA's listener, with B marked and A, C and D locked.
        optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton selectedRadioButton = findViewById(answersGroup.getCheckedRadioButtonId());
                String selectedAnswer = selectedRadioButton.getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    optionB.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionB.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });
        // Same feedback with C marked and A, B and D locked.
        optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton selectedRadioButton = findViewById(answersGroup.getCheckedRadioButtonId());
                String selectedAnswer = selectedRadioButton.getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    optionC.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionA.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionC.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionA.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });
        // Same feedback with D marked and A, B and C locked.
        optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton selectedRadioButton = findViewById(answersGroup.getCheckedRadioButtonId());
                String selectedAnswer = selectedRadioButton.getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    optionD.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionA.setEnabled(false);
                } else {
                    optionD.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionA.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The RadioGroup returns -1 when nothing is checked. The toast and return leave
                // the position and the score unchanged.
                if (answersGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    RadioButton selectedRadioButton = findViewById(answersGroup.getCheckedRadioButtonId());
                    String selectedAnswer = selectedRadioButton.getText().toString();
                    // Each submit scores the question once, since the position moves on right
                    // after this.
                    if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                        correctCount++;
                    } else {
                        wrongCount++;
                    }

                    // Undoes the tap listeners' border and locks before the next question is
                    // shown.
                    optionA.setBackgroundResource(R.drawable.radiobutton_border);
                    optionB.setBackgroundResource(R.drawable.radiobutton_border);
                    optionC.setBackgroundResource(R.drawable.radiobutton_border);
                    optionD.setBackgroundResource(R.drawable.radiobutton_border);
                    optionA.setEnabled(true);
                    optionB.setEnabled(true);
                    optionC.setEnabled(true);
                    optionD.setEnabled(true);
                    // The position moves on before the bounds check. With ten questions, a submit
                    // at position 9 makes it 10 and reaches the final branch.
                    questionPosition++;

                    if (scoreText != null) {
                        // For example, after three right answers this reads "3/10".
                        scoreText.setText(correctCount + "/10");
                    }

                    if (questionPosition < questions.length) {
                        // Loads the next shuffled index and refills the text and the four options
                        // in the same way as in onCreate.
                        currentQuestion = questionOrder.get(questionPosition);
                        questionText.setText(questionPosition + 1 + ". " + questions[currentQuestion]);
                        optionA.setText(options[currentQuestion * 4]);
                        optionB.setText(options[(currentQuestion * 4) + 1]);
                        optionC.setText(options[(currentQuestion * 4) + 2]);
                        optionD.setText(options[(currentQuestion * 4) + 3]);
                    } else {
                        finalScore = correctCount;
                        // The stored best is kept as text. trim lets surrounding spaces through,
                        // and any text that is not a number makes parseInt throw
                        // NumberFormatException.
                        int highScore = Integer.parseInt(highScoreStore.getQuizSetScore("12").trim());
                        // The strict comparison means only a higher score replaces the stored one.
                        // A tie keeps the old value.
                        if (highScore < finalScore) {
                            highScoreStore.updateQuizSetScore("12", finalScore + "");
                        }
                        // 7 of 10 is the 70% line: a score of 7 gets the congratulation text and 6
                        // gets the other one.
                        if (finalScore >= 7) {
                            showResultDialog("Your Score: " + finalScore + "/" + 10, "Congratulation your Score is above or equal to 70%.");
                        } else {
                            showResultDialog("Your Score: " + finalScore + "/" + 10, "Bad Luck your Score is below 70%.");
                        }
                        // Cleared after the dialog texts are built, which already hold the final
                        // number.
                        correctCount = 0;
                        finalScore = 0;
                    }
                    // Clearing the choice means a submit on the next question with nothing picked
                    // hits the -1 check instead of reusing this answer.
                    answersGroup.clearCheck();
                }
            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() does not stop this handler, so the counters below are still cleared.
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Setting paused and stopping the executor ends the ad ticks. A tick already posted to the
        // UI thread sees paused at 1 and does nothing.
        super.onDestroy();
        paused = 1;
        executor.shutdownNow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Clears the counters for any menu item, not only the up arrow.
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
        // Set to 1 once the screen loses focus, so a screen that is still visible but covered does
        // not show ads.
        paused = 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs before onStart when the screen comes back from stopped.
        paused = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume is the last callback before the user can use the screen, and ticks may show ads
        // again after it.
        paused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set back to 0 as the screen becomes visible, so the next tick can show an ad.
        paused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set to 1 once the screen is no longer visible.
        paused = 1;
    }
}
