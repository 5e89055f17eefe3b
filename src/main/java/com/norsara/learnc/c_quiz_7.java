/*
 * Runs a ten-question multiple-choice quiz on C arrays and strings, showing the questions in a
 * shuffled order with banner, native and timed interstitial ads around it. onCreate builds a
 * random permutation of question indices, shows the first question and wires the option and
 * navigation buttons. The option listeners only color the chosen button and lock the others, while
 * the next button does the scoring and advancing. The three question arrays are keyed by question
 * index, with four option strings per question. Static counters and a static pause flag are shared
 * by every instance of the class, and several exits zero the counters. At the end the best score
 * for set "7" is saved through ScoreStore and a result dialog opens whose button closes the
 * screen.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.content.ScoreStore;

public class c_quiz_7 extends AppCompatActivity {
    /**
     * Copy of correctCount taken when the last question is answered; it is reset to 0 right after
     * the result dialog opens and on every exit path.
     */
    public static int finalScore = 0;
    /**
     * Counts of answers scored by the next button; they are static, so their values outlive a
     * single instance of this screen unless an exit path zeroes them.
     */
    public static int correctCount = 0, wrongCount = 0;
    /**
     * Question texts indexed 0 to 9; the same index selects answers[i] and options[4*i] to
     * options[4*i+3], so the three arrays must stay in step, and shuffleQuestions and the "/10"
     * score text assume exactly ten entries.
     */
    String[] questions = {

            "The memory space allocated to the array declared as\n" +
                    "int a[10];\n" +
                    "will be_____bytes",

            "The memory space allocated to the array declared as:\n" +
                    "float a[10];\n" +
                    "will be_____bytes",

            "To access an element of an array the ___________operator is used",

            "The 10th element of an array \u201fa\u201f  can be accessed as ___________",

            "An array of characters terminated with a null character is called as__________",

            "The ASCII value of the null character stored at the end of the string is__________",

            "Which of the following is a correct method of declaration for a string of 100 characters",
            "To accept a string from user, which of the following is used",
            "The strlen() function will return a________datatype value",
            "The strlen() function will return________ for the string with the value \u201cHello\u201d"

    };

    /**
     * Correct answer per question; scoring compares it with the chosen button's text by exact
     * String.equals, so each entry must match one of its four options character for character,
     * e.g. "[ ] (square brackets)" with its spaces.
     */
    String[] answers = {
            "20",
            "40",
            "[ ] (square brackets)",
            "a[9]",
            "string",
            "0",
            "char a[100];",
            "gets()",
            "int",
            "5"
    };

    /**
     * Flat list of four options per question; question 3 maps to entries 12 to 15, "a[10]",
     * "a[9]", "a[11]", "a[8]", and answers[3] "a[9]" is the second of them. Questions 0 and 1
     * share the same four numbers but expect "20" and "40".
     */
    String[] options = {

            "10", "20", "30", "40",
            "10", "20", "30", "40",
            ",(comma)", "&(ampersand)", ";(semi-colon)", "[ ] (square brackets)",
            "a[10]", "a[9]", "a[11]", "a[8]",
            "pointer", "structure", "string", "none of the above",
            "65", "0", "97", "none of the above",
            "char a[100];", "char a[99];", "char a[101];", "none of the above",
            "getchar()", "putchar()", "gets()", "puts()",
            "string", "float", "int", "void",
            "4", "5", "6", "None of above"

    };
    Vibrator vibrator;
    /**
     * Index into the three arrays for the question on screen, always taken from questionOrder at
     * position.
     */
    int currentIndex = 0;
    /**
     * Number of questions already answered, 0 to 10; it indexes questionOrder and gives the
     * displayed question number position + 1.
     */
    int position = 0;
    TextView highScoreText;
    ScoreStore scoreStorage;
    Random random;
    /**
     * Permutation of 0 to 9 giving the display order; slot n shows question questionOrder.get(n).
     */
    ArrayList<Integer> questionOrder;

    /**
     * Draws random indices below 10 and keeps each one only the first time it appears, so the list
     * ends as a permutation of all ten indices; later draws mostly hit repeats, so the loop
     * usually runs more than ten times. Must run before onCreate reads
     * questionOrder.get(position).
     */
    public void shuffleQuestions() {
        random = new Random();
        questionOrder = new ArrayList<Integer>();
        while (questionOrder.size() < 10) {
            int randomIndex = random.nextInt(10);
            if (!questionOrder.contains(randomIndex)) {
                questionOrder.add(randomIndex);
            }
        }
    }

    /**
     * Shows a non-cancelable dialog with the given title and text; since back presses and outside
     * taps can't dismiss it, its single button is the way out, and that button finishes the
     * activity as well as closing the dialog.
     */
    public void showResultDialog(String title, String content) {
        final Dialog dialog = new Dialog(c_quiz_7.this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button cancel = dialog.findViewById(R.id.cancelBTN);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView descriptionView = dialog.findViewById(R.id.description);
        ImageView icon = dialog.findViewById(R.id.icon);
        titleView.setText(title);
        descriptionView.setText(content);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Buzzes for 100 ms, using VibrationEffect on API 26 and later and the older millisecond
     * overload below it; vibrator is set by getSystemService in onCreate, so this must not run
     * before that.
     */
    public void vibrate() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);

        }
    }

    /**
     * Reads the stored best score for set "7" as a string and shows it as e.g. "8/10"; it is
     * called from onCreate, so a new best saved at the end of the quiz is displayed the next time
     * the screen is built.
     */
    public void updateHighScore() {
        String level = "7";
        String savedHighScore = scoreStorage.getQuizSetScore(level);
        highScoreText.setText(savedHighScore + "/10");
    }

    //<editor-fold desc="Ads Code">
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    ScheduledExecutorService scheduler; // The ad timer; onDestroy shuts it down.

    private AdView adView;

    /**
     * Requests an interstitial with the shared adRequest; the callback stores the ad on success or
     * clears the field on failure, so mInterstitialAd holds the latest loaded ad or null.
     * adRequest must be built in onCreate before the first call.
     */
    public void loadInterstitial() {
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_C1), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }
        });
    }

    /**
     * Pause flag read by the ad timer: 0 while the screen is started or resumed, 1 after pause,
     * stop or destroy. Being static, it is one value for all instances of this screen.
     */
    static int isPaused = 0;

    //</editor-fold>

    @Override
    public void onBackPressed() {
        // Zeroing before super keeps the static score from carrying into the next time this quiz
        // screen opens.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    RadioButton optionButton1, optionButton2, optionButton3, optionButton4;
    RadioGroup answerGroup;
    TextView questionText;
    Button nextButton;

    Button quitButton;


    //<editor-fold desc="On Creat Code">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount = 0;
        setContentView(R.layout.activity_c_quiz_7);
        setTitle("Quiz 7");
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Inisialisasi Vibrator
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        //<editor-fold desc="Save Score">

        highScoreText = findViewById(R.id.high_score);
        // The store is created before updateHighScore, which reads from it.
        scoreStorage = new ScoreStore(this);
        updateHighScore(); // Panggil metode untuk menggambar ulang tampilan skor tinggi

        //</editor-fold>

        //SHUFFLE QUIZ
        shuffleQuestions();

        //<editor-fold desc="Ads">

        //Banner Ads
        adView = findViewById(R.id.adView);
        // One request object is reused by the banner, the native ad loader and every interstitial
        // load.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Native Ads
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_C))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    private ColorDrawable background;

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Styles the native template with the listener's background field and
                        // attaches the loaded ad to the template view in the layout.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                }).build();
        adLoader.loadAd(adRequest);

        //Load Interstitial
        loadInterstitial();

        // Single-thread timer that first fires 120 seconds after creation and then every 120
        // seconds; each tick hops to the UI thread because showing an ad works with the activity's
        // views.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped while the screen is paused or stopped; otherwise an ad already
                        // loaded is shown and a fresh load is requested, so a later tick can show
                        // the newer ad if it has arrived.
                        if (isPaused == 0) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(c_quiz_7.this);
                            }
                            loadInterstitial();
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);

        //</editor-fold>

        //<editor-fold desc="onCreate Code">

        //defination
        TextView scoreText = findViewById(R.id.textView4);
        nextButton = findViewById(R.id.button3);
        quitButton = findViewById(R.id.buttonquit);
        questionText = findViewById(R.id.tvque);
        // questionOrder must exist here, which is why shuffleQuestions runs earlier in onCreate.
        currentIndex = questionOrder.get(position);
        answerGroup = findViewById(R.id.answersgrp);
        optionButton1 = findViewById(R.id.radioButton);
        optionButton2 = findViewById(R.id.radioButton2);
        optionButton3 = findViewById(R.id.radioButton3);
        optionButton4 = findViewById(R.id.radioButton4);


        //first question initializatio
        questionText.setText((position + 1) + ". " + questions[currentIndex]);
        // Option slots for question k start at options[4*k]; e.g. currentIndex 2 fills the buttons
        // with ",(comma)" through "[ ] (square brackets)".
        optionButton1.setText(options[currentIndex * 4]);
        optionButton2.setText(options[currentIndex * 4 + 1]);
        optionButton3.setText(options[currentIndex * 4 + 2]);
        optionButton4.setText(options[currentIndex * 4 + 3]);

        // Each option listener gives instant feedback only: the group has just checked the tapped
        // button, so its text is compared with the answer, it gets the right or wrong border, and
        // the other three are disabled so the choice can't change. Scoring happens only in the
        // next button.
        optionButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String correctAns = answers[currentIndex];
                RadioButton answerButton = findViewById(answerGroup.getCheckedRadioButtonId());
                String userInput = answerButton.getText().toString();
                if (userInput.equals(correctAns)) {
                    optionButton1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);
                } else {
                    optionButton1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);
                    vibrate(); // Add vibration feedback
                }
            }
        });

        // Same check as the first option listener, with this button highlighted and the other
        // three locked.
        optionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String correctAns = answers[currentIndex];
                RadioButton answerButton = findViewById(answerGroup.getCheckedRadioButtonId());
                String userInput = answerButton.getText().toString();
                if (userInput.equals(correctAns)) {
                    optionButton2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionButton1.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);
                } else {
                    optionButton2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionButton1.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton4.setEnabled(false);
                    vibrate(); // Add vibration feedback
                }
            }
        });
        optionButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String correctAns = answers[currentIndex];
                RadioButton answerButton = findViewById(answerGroup.getCheckedRadioButtonId());
                String userInput = answerButton.getText().toString();
                if (userInput.equals(correctAns)) {
                    optionButton3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionButton2.setEnabled(false);
                    optionButton1.setEnabled(false);
                    optionButton4.setEnabled(false);
                } else {
                    optionButton3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionButton2.setEnabled(false);
                    optionButton1.setEnabled(false);
                    optionButton4.setEnabled(false);
                    vibrate(); // Add vibration feedback
                }
            }
        });
        optionButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String correctAns = answers[currentIndex];
                RadioButton answerButton = findViewById(answerGroup.getCheckedRadioButtonId());
                String userInput = answerButton.getText().toString();
                if (userInput.equals(correctAns)) {
                    optionButton4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton1.setEnabled(false);
                } else {
                    optionButton4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionButton2.setEnabled(false);
                    optionButton3.setEnabled(false);
                    optionButton1.setEnabled(false);
                    vibrate(); // Add vibration feedback
                }
            }
        });

        //next button initialization
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked, so the toast and
                // early return keep the lookup below from running with no selected button.
                if (answerGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String correctAns = answers[currentIndex];
                    RadioButton answerButton = findViewById(answerGroup.getCheckedRadioButtonId());
                    String userInput = answerButton.getText().toString();
                    if (userInput.equals(correctAns)) {
                        // Scoring here rather than in the option listeners makes each question
                        // count once, however the user taps before moving on.
                        correctCount++;
                    } else {
                        wrongCount++;
                    }

                    //initialize back
                    optionButton1.setBackgroundResource(R.drawable.radiobutton_border);
                    optionButton2.setBackgroundResource(R.drawable.radiobutton_border);
                    optionButton3.setBackgroundResource(R.drawable.radiobutton_border);
                    optionButton4.setBackgroundResource(R.drawable.radiobutton_border);
                    optionButton1.setEnabled(true);
                    optionButton2.setEnabled(true);
                    optionButton3.setEnabled(true);
                    optionButton4.setEnabled(true);

                    // Advancing before the bounds check means the tenth answer brings position to
                    // 10, which ends the quiz.
                    position++;
                    //Auto update score
                    if(scoreText!=null) {
                        // Shows the running correct count after each answer, e.g. "3/10" after
                        // three right.
                        scoreText.setText(correctCount + "/10");
                    }

                    // While position is below 10, the next question comes from the shuffled order
                    // and refills all four option buttons.
                    if (position < questions.length) {
                        currentIndex = questionOrder.get(position);
                        questionText.setText((position + 1) + ". " + questions[currentIndex]);
                        optionButton1.setText(options[currentIndex * 4]);
                        optionButton2.setText(options[currentIndex * 4 + 1]);
                        optionButton3.setText(options[currentIndex * 4 + 2]);
                        optionButton4.setText(options[currentIndex * 4 + 3]);
                    } else {
                        finalScore = correctCount;
                        // Saves only a better result: the stored value is trimmed and parsed as an
                        // integer, so it must be numeric; a stored 6 is replaced by a final 8 but
                        // kept against a final 5 or 6.
                        if (Integer.parseInt(scoreStorage.getQuizSetScore("7").trim()) < finalScore) {
                            scoreStorage.updateQuizSetScore("7", finalScore + "");
                        }
                        // Seven of ten or more counts as the 70% pass, so 7 gets the
                        // congratulation text and 6 the bad luck one.
                        if (finalScore >= 7)
                            showResultDialog("Your Score: " + finalScore + "/" + "10", "Congratulation your Score is above or equal to 70%.");
                        else
                            showResultDialog("Your Score: " + finalScore + "/" + "10", "Bad Luck your Score is below 70%.");
                        // The dialog text already holds the score string, so clearing the counters
                        // here leaves the displayed result unchanged.
                        correctCount = 0;
                        finalScore = 0;
                    }
                    // Clears the selection so the next question starts unanswered and the next
                    // button's empty check applies again.
                    answerGroup.clearCheck();
                }
            }
        });


        // Quit finishes the screen and zeroes the shared score so it doesn't carry over to a later
        // quiz.
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });
        //</editor-fold>
    }
    //</editor-fold>

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        correctCount = 0;
        // Counters are zeroed for any menu item, before the item is checked; the up button then
        // just finishes the screen.
        finalScore = 0;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //ads work
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the flag before shutting the timer down makes any tick already queued on the UI
        // thread skip the ad; shutdownNow stops further ticks.
        isPaused = 1;
        scheduler.shutdownNow();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops the timer from showing ads while the screen is not in front.
        isPaused = 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Any return to the foreground clears the flag so the timer can show ads again.
        isPaused = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        isPaused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = 1;
    }
}
