/*
 * Runs a ten-question multiple-choice quiz on C topics, with banner, native and timed interstitial
 * ads. onCreate shuffles the question order, fills the question text and four radio buttons, and
 * wires the listeners. Tapping an option only colours it and locks the other three; the Next
 * button does the scoring and moves to the next question. After the last question, the score is
 * saved if it beats the stored one, and a result dialog ends the screen. The lifecycle callbacks
 * set the static paused flag, which the two-minute ad timer reads before showing an interstitial.
 */
package com.norsara.learnc;

import android.app.Dialog;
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import androidx.appcompat.app.AppCompatActivity;

import app.content.ScoreStore;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** @noinspection ALL */
public class c_quiz_8 extends AppCompatActivity {
    /**
     * Index into questions and correctAnswers, and the block index into answerOptions; it is not
     * the on-screen position. For example, if questionOrder is [3, 7, ...], the first screen shows
     * questions[3] and sets currentQuestion to 3.
     */
    int currentQuestion = 0;

    Button quitButton;

    Button nextButton;



    /**
     * 0 after onStart, onRestart or onResume; 1 after onPause, onStop or onDestroy. Being static,
     * it is shared by every instance of this screen.
     */
    static int paused;
    TextView questionText;
    RadioGroup answersGroup;
    RadioButton optionButton1;
    RadioButton optionButton2;
    RadioButton optionButton3;
    RadioButton optionButton4;
    /**
     * Set from correctCount only when the last question is answered, then set back to 0 once the
     * result dialog is built.
     */
    public static int finalScore;
    AdRequest adRequest;
    ScheduledExecutorService scheduledExecutorService; // The ad timer; onDestroy shuts it down.
    /**
     * Raised only by the Next button, never by the option taps, so changing the feedback colours
     * does not change the score.
     */
    public static int correctCount;
    public static int wrongCount;
    public void loadInterstitialAd() {
        // onAdFailedToLoad clears interstitialAd and onAdLoaded stores the given object. The
        // timed task in onCreate uses the field only when it is not null.
        InterstitialAd.load(
                this,
                getResources().getString(R.string.interstitial_full_screen_C1),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }
    /**
     * Index i here pairs with correctAnswers[i] and with answerOptions[4*i] to
     * answerOptions[4*i+3], so all three arrays must keep the same order.
     */
    String[] questions = {
            "To declare a pointer for an ”int” type variable which if the following is correct statement",
            "Read the statements given bellow and select the correct statement\n" +
                    "int a,*p,**p1;\n" +
                    "p=&a;\n" +
                    "p1=%p;",
            "When a int pointer is incremented, it increments by___",
            "The total memory space allocated for a variable of a structure is equal to_______",
            "The total memory space allocated for a variable of a union is equal to_______",
            "Which of the following operator is used to select a member of a structure variable",
            "What will be output of following program\n" +
                    "int i=4;\n" +
                    "printf(“%d” i)\n" +
                    "printf(“%d” ++i)\n" +
                    "printf(“%d” i++)"
            ,
            "What will be output of following program\n" +
                    "int i=4;\n" +
                    "printf(“%d”,i);\n" +
                    "printf(“%d”,i--);\n" +
                    "printf(“%d”,--i);"
            ,
            "The term algorithm refers to",
            "All the elements in the array must be"


    };

    /**
     * Each entry must equal, character for character, one of the four option strings for that
     * question, because scoring compares it with the checked button's text using String.equals.
     * For example, "2" at index 2 matches answerOptions[9].
     */
    String[] correctAnswers = {
            "int *p;",
            "both of above",
            "2",
            "sum of memory space required by the all member variable of the structure",
            "Memory space required by the largest member variable of the structure",
            ".(dot)",
            "4,5,5",
            "4,4,2",
            "step by step description of how to arrive at the solution of problem.",
            "of same type",
    };
    /**
     * A flat list of four options per question, so it must hold 4 * questions.length entries (40
     * here). An extra or missing entry would shift every later question's options.
     */
    String[] answerOptions =
    {
            "int *p;",
            "*int p;",
            "float *p;",
            "*float p;",

            "p1 is a pointer to pointer p",
            "p is pointer to variable a",
            "both of above",
            "none of the above",

            "1",
            "2",
            "4",
            "8",

            "Memory space required by the largest member variable of the structure",
            "sum of memory space required by the all member variable of the structure",
            "100 bytes",
            "none of the above",

            "Memory space required by the largest member variable of the structure",
            "sum of memory space required by the all member variable of the structure",
            "100 bytes",
            "none of the above",

            ".(dot)",
            ",(comma)",
            ": (colon)",
            ";(semicolon)",

            "4,4,5",
            "4,5,5",
            "4,5,6",
            "None of Above",

            "4,4,2",
            "2,3,4",
            "3,2,1",
            "None of Above",

            "step by step description of how to arrive at the solution of problem.",
            "it is a kind of flow chart.",
            "it is a set of instructions in specified sequence.",
            "All of the above.",

            "Initialized",
            "of same type",
            "Defined",
            "Verified",


};

    /**
     * A permutation of 0..9. questionPosition walks through it and each value picks a question.
     */
    ArrayList<Integer> questionOrder; // To track the random order of questions
    Random random;
    private AdView adView;
    private InterstitialAd interstitialAd;
    ScoreStore highScoreStore;
    Vibrator vibrator;
    TextView highScoreText;

    /**
     * The dialog cannot be cancelled, so its button is the only way out, and that button also
     * finishes the activity.
     */
    public void showResultDialog(String title, String message) {
        final Dialog dialog = new Dialog(c_quiz_8.this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Button cancel = dialog.findViewById(R.id.cancelBTN);
        TextView titleTextView = dialog.findViewById(R.id.title);
        TextView descriptionTextView = dialog.findViewById(R.id.description);
        ImageView iconImageView = dialog.findViewById(R.id.icon);

        // Set the dynamic values
        titleTextView.setText(title);
        descriptionTextView.setText(message);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only asks for the activity to close, so the dismiss call still runs and
                // closes the dialog window.
                finish();
                dialog.dismiss();
            }

        });

        dialog.show();
    }




    /**
     * Draws random indices and keeps only unseen ones until all ten are present. On average this
     * takes about 29 draws (10 × H10 ≈ 29.3). The target of 10 must not exceed the nextInt bound,
     * or the loop can never finish.
     */
    public void shuffleQuestions() {




        random = new Random();
        questionOrder = new ArrayList<>();
        while (questionOrder.size() < 10) { // 10 questions, each index picked once in random order
            int randomIndex = random.nextInt(10);
            if (!questionOrder.contains(randomIndex)) {
                questionOrder.add(randomIndex);
            }
        }

    }
/**
 * 0-based step through questionOrder; the number shown to the user is questionPosition + 1.
 */
int questionPosition=0;

    /**
     * Shows the saved best score for set "8" as "saved/10". It is called only from onCreate, so a
     * new best saved at the end appears the next time the screen opens.
     */
    public void updateHighScoreText() {
        String saved = highScoreStore.getQuizSetScore("8");

        highScoreText.setText("" + saved + "/10");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount=0;
        setContentView(R.layout.activity_c_quiz_8);
        setTitle("Quiz 8");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Initialize the vibrator
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        highScoreText = findViewById(R.id.high_score);


        // Initialize the ScoreStore
        highScoreStore = new ScoreStore(this);

        updateHighScoreText();









        // Must run before questionOrder.get is used below; otherwise the list is still null.
        shuffleQuestions();
        adView = findViewById(R.id.adView);
        // One request is shared by the banner, the native ad and every interstitial load, so it
        // has to be built before loadInterstitialAd reads it.
        adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_C))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    private ColorDrawable background;

                    @Override
                    public void onNativeAdLoaded( NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);

                    }
                })

                .build();
        adLoader.loadAd(adRequest);
        loadInterstitialAd();
        // The first tick comes 120 seconds after creation, then one every 120 seconds. Each tick
        // runs on a background thread and hands its work to the UI thread, where paused is checked
        // and any ad is shown.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                c_quiz_8.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (paused == 0) {
                            // Show the ad only if the activity is not paused
                            if (interstitialAd != null) {
                                interstitialAd.show(c_quiz_8.this);
                            }
                            // Load the next ad
                            loadInterstitialAd();
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);
        final TextView scoreText = findViewById(R.id.textView4);
        nextButton = findViewById(R.id.button3);
        quitButton=findViewById(R.id.buttonquit);
        questionText = findViewById(R.id.tvque);
        // Shows the first shuffled question; the Next handler repeats these same steps for each
        // later question.
        currentQuestion=questionOrder.get(questionPosition);
        answersGroup = findViewById(R.id.answersgrp);
        optionButton1 = findViewById(R.id.radioButton);
        optionButton2 = findViewById(R.id.radioButton2);
        optionButton3 = findViewById(R.id.radioButton3);
        optionButton4 = findViewById(R.id.radioButton4);
        questionText.setText((questionPosition + 1) + ". " + questions[currentQuestion]);
        // Option k of question q is answerOptions[4*q + k]. For example, q = 3 fills the buttons
        // from entries 12, 13, 14 and 15.
        optionButton1.setText(answerOptions[4 * currentQuestion + 0]);
        optionButton2.setText(answerOptions[4 * currentQuestion + 1]);
        optionButton3.setText(answerOptions[4 * currentQuestion + 2]);
        optionButton4.setText(answerOptions[4 * currentQuestion + 3]);
        // The four option listeners give instant feedback only. By the time onClick runs, the
        // tapped button is the checked one, so its text is read back through the group. Disabling
        // the other three stops the answer from changing before Next; the tapped one stays
        // enabled.
        optionButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                RadioButton answerRadioButton1 = findViewById(answersGroup.getCheckedRadioButtonId());
                String answer1 = answerRadioButton1.getText().toString();
                if (answer1.equals(correctAnswers[currentQuestion])) {
                    // radiobutton_border_1 marks a matching answer and radiobutton_border_2 a
                    // wrong one; Next resets both to radiobutton_border.
                    optionButton1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);

                } else {
                    optionButton1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });
        optionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                RadioButton answerRadioButton2 = findViewById(answersGroup.getCheckedRadioButtonId());
                String answer2 = answerRadioButton2.getText().toString();
                if (answer2.equals(correctAnswers[currentQuestion])) {
                    optionButton2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionButton1.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);

                } else {
                    optionButton2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionButton1.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });
        optionButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                RadioButton answerRadioButton3 = findViewById(answersGroup.getCheckedRadioButtonId());
                String answer3 = answerRadioButton3.getText().toString();
                if (answer3.equals(correctAnswers[currentQuestion])) {
                    optionButton3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionButton2.setEnabled(false);
                    optionButton1.setEnabled(false);
                    optionButton4.setEnabled(false);

                } else {
                    optionButton3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionButton2.setEnabled(false);
                    optionButton1.setEnabled(false);
                    optionButton4.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });
        optionButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                RadioButton answerRadioButton4 = findViewById(answersGroup.getCheckedRadioButtonId());
                String answer4 = answerRadioButton4.getText().toString();
                if (answer4.equals(correctAnswers[currentQuestion])) {
                    optionButton4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton1.setEnabled(false);

                } else {
                    optionButton4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton1.setEnabled(false);
                    vibrateOnWrong();
                }
            }
        });


        // Scores the checked answer, resets the buttons, then either shows the next question or
        // finishes the quiz.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetch and compare the selected answer
                if (answersGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(),"Please select option",Toast.LENGTH_SHORT).show();
                    return;
                }
             RadioButton    answerRadioButton = findViewById(answersGroup.getCheckedRadioButtonId());
               String  answer = answerRadioButton.getText().toString();

                // The match is on the button text, so a correctAnswers entry that differs from its
                // option by even one character always counts as wrong.
                if (answer.equals(correctAnswers[currentQuestion])) {

                   correctCount++;
                }
                else
                {
                   wrongCount++;
                }
                // Undoes the colours and the locking done by the option listeners, so the next
                // question starts neutral and fully selectable.
                optionButton1.setBackgroundResource(R.drawable.radiobutton_border);
                optionButton2.setBackgroundResource(R.drawable.radiobutton_border);
                optionButton3.setBackgroundResource(R.drawable.radiobutton_border);
                optionButton4.setBackgroundResource(R.drawable.radiobutton_border);
                optionButton1.setEnabled(true);
                optionButton2.setEnabled(true);
                optionButton3.setEnabled(true);
                optionButton4.setEnabled(true);
                questionPosition++;
                if (scoreText != null) {
                    scoreText.setText(correctCount + "/10");
                }
                // After the tenth Next, questionPosition becomes 10 and equals questions.length,
                // so control goes to the results branch.
                if (questionPosition < questions.length) {
                    currentQuestion = questionOrder.get(questionPosition);
                    questionText.setText((questionPosition + 1) + ". " + questions[currentQuestion]);
                    optionButton1.setText(answerOptions[4 * currentQuestion + 0]);
                    optionButton2.setText(answerOptions[4 * currentQuestion + 1]);
                    optionButton3.setText(answerOptions[4 * currentQuestion + 2]);
                    optionButton4.setText(answerOptions[4 * currentQuestion + 3]);
                    // Update the display
                } else {
                    finalScore=correctCount;

                    // The stored score must be an integer string; if it is not, Integer.parseInt
                    // throws a NumberFormatException here.
                    int previousScore = Integer.parseInt(highScoreStore.getQuizSetScore("8").trim());
                    // Only a strictly higher score replaces the saved one; a tie keeps the stored
                    // value.
                    if (previousScore < finalScore) // Compare the previous high score with the current score
                    {

                        highScoreStore.updateQuizSetScore("8", "" + finalScore);
                    }

                    // This is the last question
                    if (finalScore >= 7) {
                        showResultDialog("Your Score: " + finalScore + "/10","Congratulation your Score is above or equal to 70%.");
                    } else {
                        showResultDialog("Your Score: " + finalScore + "/10","Bad Luck your Score is below 70%.");
                    }
                    // The dialog text already holds the score, so clearing the static counts here
                    // does not change what is shown.
                    correctCount = 0;
                    finalScore = 0;
                }
                // Runs on both branches, so no answer is carried over to the next question.
                answersGroup.clearCheck();
            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears the static counts so the next visit to this screen starts from zero.
                finish();
                correctCount=0;
                finalScore = 0;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow stops any further ticks. A tick already handed to the UI thread still checks
        // paused, which is now 1, so it shows nothing.
        paused = 1;
        scheduledExecutorService.shutdownNow();
    }
    @Override
    protected void onResume() {
        super.onResume();
        paused = 0;
    }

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
    public void onStart() {
        super.onStart();
        paused = 0;

    }

    @Override
    public void onStop() {
        super.onStop();
        paused = 1;
    }



    // Vibrate on wrong answers
    public void vibrateOnWrong() {

        // VibrationEffect exists from API 26; older devices use the long-duration overload. Both
        // vibrate for 100 ms.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The counts are cleared for every menu item, before the id is checked, not only for the
        // home arrow.
        correctCount=0;
        finalScore = 0;


        if (id == android.R.id.home) { // Handle the home/back arrow click
            finish();
            return true;
        }



        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Clears the counts before the default back handling closes the screen.
        correctCount=0;
        finalScore = 0;
        super.onBackPressed();
    }

}
