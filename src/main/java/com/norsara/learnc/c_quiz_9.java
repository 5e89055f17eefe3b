/*
 * Runs a ten-question multiple-choice C quiz as one screen, with banner, native and timed
 * full-screen ads around it. onCreate shuffles the question indices, binds the first question, and
 * wires the option buttons, the Next button and the Quit button. Each option tap only colours the
 * choice and locks the other options. Next does the scoring in the static counters and moves to
 * the next shuffled question. After the tenth question it saves a better score through ScoreStore
 * and shows a result dialog that closes the screen. Lifecycle callbacks keep the static paused
 * flag current so the repeating ad timer shows an ad only while the screen is in front.
 */
package com.norsara.learnc;

import android.annotation.SuppressLint;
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

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class c_quiz_9 extends AppCompatActivity {
    private AdView adView;
    /**
     * questionPosition is how far the player has got, 0 to 9, and indexes questionOrder.
     * questionId is the shuffled question number read from questionOrder at that position, and it
     * indexes questions, options and correctAnswers.
     */
    int questionId, questionPosition;
    Button nextButton, quitButton;
    RadioButton firstOption, secondOption, thirdOption, fourthOption;
    TextView questionText, highScoreText;
    ScoreStore scoreStore;
    /**
     * These counters are static, so they belong to the class rather than to one screen and keep
     * their values between instances until a reset path sets them to 0. wrongCount is only ever
     * increased here.
     */
    public static int correctCount, wrongCount, finalScore;
    // 0 while the activity is in the foreground, 1 otherwise
    static int paused;
    /**
     * There are ten entries, and that count is tied to the 10 used in shuffleQuestions, to the
     * "/10" shown in the score texts and to the end check in the Next handler.
     */
    String[] questions = {
            "Size of the array need not be specified, when",
            "Predict the output of the following C snippets\n" +
                    "int main()\n" +
                    "{\n" +
                    "    int main = 56;\n" +
                    "    printf(\"%d\", main);\n" +
                    "    return 0;\n" +
                    "}\n",
            "What is the output of this C code?\n"
                    + "#include<stdio.h>\n"
                    + "int main()\n"
                    + "{\n"
                    + "    int x=1, y=0,z=5;\n"
                    + "    int a=x&&y||++z;\n"
                    + "    printf(\"%d\",z++);\n"
                    + "}\n",
            "What is the output of this C code?\n"
                    + "#include<stdio.h>\n"
                    + "int main()\n"
                    + "{\n"
                    + "    int y = 2;\n"
                    + "    int z = y +(y = 10);\n"
                    + "    printf(\"%d\\n\", z);\n"
                    + "}\n",
            "What is the output of this C code?\n"
                    + "int main()\n"
                    + "{\n"
                    + "    int a=8,b=2,c;\n"
                    + "    c=a<<b;\n"
                    + "    printf(\"%d\",c);\n"
                    + "    return 0;\n"
                    + "}\n",
            "What is the output of this C code?\n"
                    + "int main()\n"
                    + "{\n"
                    + "    char c='8';\n"
                    + "    printf(\"%d\",c);\n"
                    + "    return 0;\n"
                    + "}\n",
            "When fopen() is not able to open a file, it returns",
            "getc() returns EOF when",
            "If there is any error while opening a file, fopen will return?",
            "What is the return value of putchar()?",
    };
    /**
     * Options are stored flat, four per question: question i owns indexes 4i to 4i+3. For example,
     * question 3 takes indexes 12, 13, 14 and 15.
     */
    String[] options = {
            "Initialization is a part of definition",
            "It is a declaratrion",
            "It is a formal parameter",
            "All of these",

            " Compiler Error",
            "Depends on the compiler",
            "56",
            "none of above",

            "1",
            "5",
            "6",
            "7",

            "2",
            "4",
            "20",
            "Compile time error",

            "32",
            "16",
            "8",
            "4",

            "56",
            "16",
            "8",
            "4",

            "EOF",
            "NULL",
            "Run-time Error",
            "None of the above",

            "When getc() fail to read the character",
            "When end of file is reached",
            "Both of above",
            "None of the above",

            " Nothing",
            "EOF",
            "NULL",
            "Depends on compiler",

            "The character written",
            "EOF if an error occurs",
            "Nothing",
            "Both character written & EOF if an error occurs",

    };
    /**
     * The answer for question i sits at index i. It is compared with the chosen option's text by
     * exact string equality, so each entry must match one of its four options character for
     * character, leading spaces included.
     */
    String[] correctAnswers = {
            "Initialization is a part of definition",
            "56",
            "6",
            "20",
            "32",
            "56",
            "NULL",
            "Both of above",
            "NULL",
            "Both character written & EOF if an error occurs"
    };
    RadioGroup answerGroup;
    ArrayList<Integer> questionOrder;

    /**
     * Holds the last loaded full-screen ad, or null if the last load failed or none has finished
     * yet. The timer checks for null before showing it.
     */
    private InterstitialAd interstitialAd;
    Vibrator vibrator;

    /**
     * Loads asynchronously with the shared adRequest field, so that field must already be built
     * before the first call. Each callback overwrites interstitialAd, and a failure clears it so a
     * stale ad is not shown.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(this,getResources().getString(R.string.interstitial_full_screen_C1), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });

    }
    Random random;

    /**
     * Builds a random order by drawing numbers from 0 to 9 and skipping repeats until all ten are
     * present. The result is a permutation such as [4, 0, 7, ...]. The loop always ends, because
     * every missing number has a chance on each draw.
     */
    public void shuffleQuestions() {
        random = new Random();
        // Create an ArrayList of question IDs
        questionOrder = new ArrayList<>();
        // Add question IDs to the list until we have 10 unique IDs
        while (questionOrder.size() < 10) {
            int randomNumber = random.nextInt(10);
            if (!questionOrder.contains(randomNumber)) {
                questionOrder.add(randomNumber);
            }
        }
    }
    /**
     * Shows the score in a custom dialog. Because it is not cancelable, back and outside taps do
     * not close it; only its button does, which also closes the quiz screen.
     */
    public void showResultDialog(String heading,String message) {
        // Create a new dialog
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button cancelButton = dialog.findViewById(R.id.cancelBTN);

        TextView title = dialog.findViewById(R.id.title);
        TextView description = dialog.findViewById(R.id.description);

        ImageView icon = dialog.findViewById(R.id.icon);

        title.setText(heading);
        description.setText(message);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The activity is finished before the dialog is dismissed, so the button leaves the
               // quiz screen rather than returning to it.
               finish();
               dialog.dismiss();
            }
        }
        );

        dialog.show();

    }

    /**
     * Vibrates for 100 ms. On API 26 and above it uses VibrationEffect at the default amplitude;
     * older releases use the deprecated millisecond overload.
     */
    public void vibrateOnWrong() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
    public void showHighScore()
    {
        // Reads quiz set "9", the same key the Next handler writes, and shows it out of 10.
        String highScore=scoreStore.getQuizSetScore("9");
        highScoreText.setText(highScore+"/10");
    }

    @Override
    public void onBackPressed() {
        // Resets the shared counters so the next quiz screen does not inherit a partial score.
        correctCount=0;
        finalScore=0;
        super.onBackPressed();
    }

    /**
     * One request object is reused for the banner, the native ad and every full-screen load.
     */
    AdRequest adRequest;
    ScheduledExecutorService scheduler; // The ad timer; onDestroy shuts it down.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount=0;
        setContentView(R.layout.activity_c_quiz_9);
        setTitle("Quiz 9");
        // The up arrow reports android.R.id.home, which onOptionsItemSelected handles by
        // finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        highScoreText=findViewById(R.id.high_score);
        // scoreStore must exist before showHighScore, and shuffleQuestions must run before
        // questionOrder is read further down.
        scoreStore=new ScoreStore(this);
        showHighScore();
        shuffleQuestions();

        adView = findViewById(R.id.adView);
        // adRequest is built here, before loadInterstitialAd below uses it.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_C))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    private ColorDrawable backgroundDrawable;

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(backgroundDrawable)
                                .build();
                        // Looks up the template when the ad arrives, so the native ad fills
                        // whatever layout the activity is showing.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Now, populate the template view with the ad assets.
                        template.setNativeAd(nativeAd);

                    }
                })
                .build();
        adLoader.loadAd(adRequest);


        loadInterstitialAd();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Fires every 120 seconds, first after 120 seconds, on a background thread. The work is
        // posted to the UI thread because showing an ad and starting a load touch the activity.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Acts only while the screen is in front. An ad that is ready is shown,
                        // then a fresh one is requested either way, so a failed load is retried on
                        // the next tick.
                        if (paused == 0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(c_quiz_9.this);
                            }
                            loadInterstitialAd();
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);

        TextView scoreText;
        // findViewById gives null when the layout has no such view, so the score line is updated
        // only when the view is found.
        scoreText=findViewById(R.id.textView4);

        nextButton = findViewById(R.id.button3);
        quitButton = findViewById(R.id.buttonquit);
        questionText = findViewById(R.id.tvque);

        // On a new instance questionPosition is 0, so the first question shown is
        // questionOrder.get(0).
        questionId = questionOrder.get(questionPosition);

        answerGroup = findViewById(R.id.answersgrp);
        firstOption = findViewById(R.id.radioButton);
        secondOption = findViewById(R.id.radioButton2);
        thirdOption = findViewById(R.id.radioButton3);
        fourthOption = findViewById(R.id.radioButton4);

        // Numbers the question by its position, not its id. Position 0 is shown as "1. ", whatever
        // question was drawn.
        questionText.setText((questionPosition + 1) + ". " + questions[questionId]);
        firstOption.setText(options[questionId * 4]);
        secondOption.setText(options[questionId * 4 + 1]);
        thirdOption.setText(options[questionId * 4 + 2]);
        fourthOption.setText(options[questionId * 4 + 3]);
        // A RadioButton inside a RadioGroup is checked before its click listener runs, so the
        // group's checked id here is this button. The tap only gives feedback: a border for right
        // or wrong, the other three disabled, and a vibration when wrong. No score changes until
        // Next.
        firstOption.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                int selectedOptionId = answerGroup.getCheckedRadioButtonId();
                RadioButton selectedOption = findViewById(selectedOptionId);
                String selectedAnswer = selectedOption.getText().toString();
                if (selectedAnswer.equals(correctAnswers[questionId])) {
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
        // Same feedback as the first option, for the second button.
        secondOption.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                int selectedOptionId = answerGroup.getCheckedRadioButtonId();
                RadioButton selectedOption = findViewById(selectedOptionId);
                String selectedAnswer = selectedOption.getText().toString();
                if (selectedAnswer.equals(correctAnswers[questionId])) {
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
        // Same feedback as the first option, for the third button.
        thirdOption.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                int selectedOptionId = answerGroup.getCheckedRadioButtonId();
                RadioButton selectedOption = findViewById(selectedOptionId);
                String selectedAnswer = selectedOption.getText().toString();
                if (selectedAnswer.equals(correctAnswers[questionId])) {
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
        // Same feedback as the first option, for the fourth button.
        fourthOption.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                int selectedOptionId = answerGroup.getCheckedRadioButtonId();
                RadioButton selectedOption = findViewById(selectedOptionId);
                String selectedAnswer = selectedOption.getText().toString();
                if (selectedAnswer.equals(correctAnswers[questionId])) {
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
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {

                // RadioGroup reports -1 when nothing is checked, so Next does nothing but prompt
                // until an option is chosen.
                if (answerGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                } else {
                    int selectedOptionId = answerGroup.getCheckedRadioButtonId();
                    RadioButton selectedOption = findViewById(selectedOptionId);
                    String selectedAnswer = selectedOption.getText().toString();
                    // This is the only place the score changes. A later re-check of a different
                    // option before Next is what gets scored.
                    if (selectedAnswer.equals(correctAnswers[questionId])) {
                        correctCount++;
                    } else {
                        wrongCount++;
                    }
                    // Restores the neutral borders and re-enables all four options, undoing the
                    // lock left by the option listeners.
                    firstOption.setBackgroundResource(R.drawable.radiobutton_border);
                    secondOption.setBackgroundResource(R.drawable.radiobutton_border);
                    thirdOption.setBackgroundResource(R.drawable.radiobutton_border);
                    fourthOption.setBackgroundResource(R.drawable.radiobutton_border);
                    firstOption.setEnabled(true);
                    secondOption.setEnabled(true);
                    thirdOption.setEnabled(true);
                    fourthOption.setEnabled(true);

                    questionPosition++;

                    if (scoreText != null) {
                        scoreText.setText(correctCount + "/10");
                    }


                    // With ten questions, positions 0 to 9 load the next shuffled question, and
                    // reaching 10 ends the quiz.
                    if (questionPosition < questions.length) {
                        questionId = questionOrder.get(questionPosition);

                        questionText.setText((questionPosition + 1) + ". " + questions[questionId]);
                        firstOption.setText(options[questionId * 4]);
                        secondOption.setText(options[questionId * 4 + 1]);
                        thirdOption.setText(options[questionId * 4 + 2]);
                        fourthOption.setText(options[questionId * 4 + 3]);
                    } else {
                        finalScore=correctCount;
                        // parseInt needs the stored text to be a decimal integer; trim removes
                        // whitespace around it first. The score is written only when strictly
                        // higher, so a tie keeps the old record.
                        int savedHighScore=Integer.parseInt(scoreStore.getQuizSetScore("9").trim());
                        if(savedHighScore<finalScore)
                        {
                            scoreStore.updateQuizSetScore("9",finalScore+"");
                        }
                        // The pass mark is 7 out of 10, which is the 70 percent in the message.
                        // For example, 7 correct gives the congratulation text and 6 gives the
                        // other one.
                        if(finalScore>=7)
                        {
                            showResultDialog("Your Score: " + finalScore+"/10","Congratulation your Score is above or equal to 70%.");
                        }
                        else
                        {
                            showResultDialog("Your Score: " + finalScore+"/10","Bad Luck your Score is below 70%.");
                        }

                        // Reset after the dialog is built, because the dialog text has already
                        // read finalScore.
                        correctCount = 0;
                        finalScore = 0;
                    }
                    // Clearing the check makes the next question start with no option chosen, so
                    // Next must prompt again.
                    answerGroup.clearCheck();


                }
            }

        });


        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the reset lines after it still run on this
                // click.
                finish();
                correctCount=0;
                finalScore=0;

            }
        });
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
        paused = 1;
        // shutdownNow cancels the repeating timer, so no ad show or load is attempted for a
        // destroyed screen.
        scheduler.shutdownNow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The counters are reset for any menu item, before the home check.
        correctCount=0;
        finalScore=0;
        if (id == android.R.id.home) {

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each of the next callbacks sets paused so that the timer sees 0 only between
     * onStart/onResume and onPause/onStop.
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
