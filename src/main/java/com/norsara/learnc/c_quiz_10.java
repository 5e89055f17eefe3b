/*
 * Runs a ten-question multiple-choice quiz on C pointers, memory and structures. The questions are
 * asked in a random order drawn once in onCreate, and the running score is kept in static
 * counters. Clicking an option marks it right or wrong at once and locks the other three options.
 * The Next button then tallies the pick, resets the options and either shows the next question or,
 * after the tenth, saves a new best score through ScoreStore and opens a result dialog that closes
 * the screen. Banner, native and interstitial ads load in onCreate, and a background timer shows
 * an interstitial every two minutes, but only while the static paused flag, kept by the lifecycle
 * callbacks, reads 0.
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

public class c_quiz_10 extends AppCompatActivity {
    Button nextButton, quitButton;
    TextView questionText, highScoreText;
    RadioGroup answerGroup;
    RadioButton option1, option2, option3, option4;
    /**
     * questionNumber is the 0-based position in the quiz, and questionIndex is the entry of
     * questions, answers and the option block that questionOrder maps that position to.
     */
    int questionIndex=0, questionNumber=0;
    private AdView adView;
    AdRequest adRequest;
    ScheduledExecutorService scheduler; // The ad timer; onDestroy shuts it down.
    private InterstitialAd interstitialAd;
    /**
     * Static, so the tally outlives this instance; onCreate, back, the menu, quit and the end of
     * the quiz set correctCount back to 0, while this class only increments wrongCount.
     */
    public static int finalScore=0,correctCount=0, wrongCount=0;
    // 0 while the activity is visible, 1 once it is paused, stopped or destroyed
    static int paused=0;
    Random random;
    ScoreStore scoreStore;
    /**
     * Holds each number from 0 to 9 once, in random order; position n gives the question shown as
     * number n+1.
     */
    ArrayList<Integer> questionOrder;
    Vibrator vibrator;

    /**
     * Requests a fresh interstitial; the callback sets interstitialAd to the ad on success or to
     * null on failure, so the timer below only calls show on an ad that finished loading.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_C1), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError interstitialAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                    }
                });
    }
    // generate the random question order
    public void generateQuestionOrder(){
        // Draws numbers from 0 to 9 and keeps only unseen ones, so the loop ends once all ten are
        // in the list; later draws are mostly repeats that get thrown away, but the result is
        // always a permutation of 0 to 9.
        random = new Random();
        questionOrder = new ArrayList<>();
        //add number until the array is full and then shuffle in random order
        while(questionOrder.size() < 10) {  //shuffle 10 number
            int randomInt = random.nextInt(10);
            //Check the random number if it is not exist in the arraylist then only insert to the arraylist
            if( ! questionOrder.contains(randomInt)){
                questionOrder.add(randomInt);
            }
        }
    }
    /**
     * The dialog ignores back presses and outside touches, so its button is the only way out, and
     * that button finishes the activity as well as closing the dialog.
     */
    public void showResultDialog(String heading,String message){

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button cancelButton = dialog.findViewById(R.id.cancelBTN);
        TextView title = dialog.findViewById(R.id.title);
        TextView description = dialog.findViewById(R.id.description);
        ImageView icon = dialog.findViewById(R.id.icon);

        title.setText(heading);
        description.setText(message);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c_quiz_10.this.finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Buzzes for 100 ms as feedback for a wrong pick; API 26 and up take a VibrationEffect, older
     * versions the plain duration.
     */
    public void vibrateDevice(){
        //vibrate(long) is deprecated in API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
    /**
     * Reads the stored best for quiz set "10" and shows it out of 10, for example "7/10".
     */
    public void updateHighScore(){
        String highScore = scoreStore.getQuizSetScore("10");
        highScoreText.setText(highScore+"/10");
    }

    /**
     * Clears the static score before leaving so the next run of this quiz does not start with the
     * old tally.
     */
    @Override
    public void onBackPressed() {
        correctCount=0;
        finalScore=0;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount=0;
        setContentView(R.layout.activity_c_quiz_10);
        setTitle("Quiz 10");
        // this is for activating up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // These must be set before updateHighScore runs, since it reads through scoreStore and
        // writes to highScoreText.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        highScoreText = findViewById(R.id.high_score);
        scoreStore = new ScoreStore(this);
        updateHighScore();

        //generate random number
        generateQuestionOrder();

        //Banner Ad The Ad Mob
        adView = findViewById(R.id.adView);
        // The same request object is reused for the banner, the native ad and every interstitial
        // load.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Banner Ad The Ad Mob

        //Native ad the Admob
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_C));// native admob
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // Stays null, so the template style is built with no main background color set.
            ColorDrawable background = null;
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
        //Native ad the Admob

        loadInterstitialAd();
        // One thread fires the first tick 120 seconds after creation and then every 120 seconds;
        // the work is posted to the UI thread because showing an ad touches views.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // paused is static and set by the lifecycle methods, so a tick while the
                        // screen is hidden does nothing, not even a reload.
                        if (paused == 0) {
                            if (interstitialAd != null) {
                                interstitialAd.show(c_quiz_10.this);
                            }
                            // Loads the next ad right after showing one, so the following tick has
                            // a new ad; if that load fails the field is null and the tick skips
                            // showing.
                            loadInterstitialAd();
                        }
                    }
                });
            }
        },120, 120, TimeUnit.SECONDS);

        // Shows the running score; it is checked for null before each use in the Next handler.
        TextView textView=findViewById(R.id.textView4);
        nextButton=findViewById(R.id.button3);//next question
        quitButton=findViewById(R.id.buttonquit);//quit button
        questionText=findViewById(R.id.tvque);   //question
        // Must come after generateQuestionOrder, which fills questionOrder.
        questionIndex=questionOrder.get(questionNumber);
        answerGroup=findViewById(R.id.answersgrp);//rggrp
        option1=findViewById(R.id.radioButton);//ans1
        option2=findViewById(R.id.radioButton2);//ans2
        option3=findViewById(R.id.radioButton3);//ans3
        option4=findViewById(R.id.radioButton4);//ans4
        questionText.setText((questionNumber+1)+". "+questions[questionIndex]);
        // Each question owns four consecutive entries in options starting at questionIndex * 4;
        // for questionIndex 3 these are entries 12 to 15, "Integer", "Float", "Array" and
        // "Character".
        option1.setText(options[questionIndex * 4]);
        option2.setText(options[questionIndex * 4 + 1]);
        option3.setText(options[questionIndex * 4 + 2]);
        option4.setText(options[questionIndex * 4 + 3]);

        // Each option listener gives instant feedback: the clicked button is the checked one, its
        // text is compared with the answer, and it gets the right or wrong border.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // After a click the group reports the clicked button as checked, so selectedOption
                // is option1 here.
                int selectedId = answerGroup.getCheckedRadioButtonId();

                RadioButton selectedOption = findViewById(selectedId);

                String selectedAnswer = selectedOption.getText().toString();

                // Exact string match against answers, so an option text must equal its answer
                // character for character, spaces included.
                if(selectedAnswer.equals(answers[questionIndex]))
                {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    // Locking the other three keeps the shown verdict fixed until Next re-enables
                    // them; option1 stays enabled, but clicking it again gives the same result.
                    option2.setEnabled(false);option3.setEnabled(false);option4.setEnabled(false);
                }
                else
                {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);option3.setEnabled(false);option4.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        // Same check as option1, applied to option2.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                int selectedId = answerGroup.getCheckedRadioButtonId();

                RadioButton selectedOption = findViewById(selectedId);

                String selectedAnswer = selectedOption.getText().toString();

                if(selectedAnswer.equals(answers[questionIndex]))
                {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option1.setEnabled(false);option3.setEnabled(false);option4.setEnabled(false);
                }
                else
                {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option1.setEnabled(false);option3.setEnabled(false);option4.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int selectedId = answerGroup.getCheckedRadioButtonId();

                RadioButton selectedOption = findViewById(selectedId);

                String selectedAnswer = selectedOption.getText().toString();

                if(selectedAnswer.equals(answers[questionIndex]))
                {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);option1.setEnabled(false);option4.setEnabled(false);
                }
                else
                {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);option1.setEnabled(false);option4.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int selectedId = answerGroup.getCheckedRadioButtonId();

                RadioButton selectedOption = findViewById(selectedId);

                String selectedAnswer = selectedOption.getText().toString();

                if(selectedAnswer.equals(answers[questionIndex]))
                {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);option3.setEnabled(false);option1.setEnabled(false);
                }
                else
                {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);option3.setEnabled(false);option1.setEnabled(false);
                    vibrateDevice();
                }
            }
        });

        // Advances the quiz: it scores the checked option, resets the four buttons, and shows
        // either the next question or the final result.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getCheckedRadioButtonId returns -1 when nothing is checked, so a pick is
                // required before the quiz moves on.
                if(answerGroup.getCheckedRadioButtonId()==-1)
                {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }

                int selectedId = answerGroup.getCheckedRadioButtonId();

                RadioButton selectedOption = findViewById(selectedId);

                String selectedAnswer = selectedOption.getText().toString();

                // Scored again here, apart from the border feedback; only this tally feeds the
                // final score.
                if(selectedAnswer.equals(answers[questionIndex]))
                    correctCount++;
                else
                    wrongCount++;

                // Restores the neutral border and re-enables every option, undoing what the option
                // listeners did.
                option1.setBackgroundResource(R.drawable.radiobutton_border);
                option2.setBackgroundResource(R.drawable.radiobutton_border);
                option3.setBackgroundResource(R.drawable.radiobutton_border);
                option4.setBackgroundResource(R.drawable.radiobutton_border);

                option1.setEnabled(true); option2.setEnabled(true); option3.setEnabled(true); option4.setEnabled(true);

                questionNumber++;

                if(textView!=null)
                    textView.setText(correctCount+"/10");

                // questions has 10 entries, so once the tenth answer is tallied questionNumber
                // becomes 10 and the else branch ends the quiz.
                if(questionNumber <questions.length)
                {
                    questionIndex=questionOrder.get(questionNumber);
                    questionText.setText((questionNumber+1)+". "+questions[questionIndex]);
                    option1.setText(options[questionIndex * 4]);
                    option2.setText(options[questionIndex * 4 + 1]);
                    option3.setText(options[questionIndex * 4 + 2]);
                    option4.setText(options[questionIndex * 4 + 3]);
                }
                else
                {
                    // Copies the tally before the counters are cleared below, so the saved score
                    // and the dialog use the finished count.
                    finalScore = correctCount;
                    // parseInt needs the stored string to hold a whole number once trimmed; the
                    // stored best is replaced only by a strictly greater score, so a tie keeps it.
                    int savedHighScore = Integer.parseInt(scoreStore.getQuizSetScore("10").trim());
                    if(savedHighScore<finalScore){
                        scoreStore.updateQuizSetScore("10", ""+finalScore);
                    }
                    // 7 of 10 is the 70% pass mark; for example, 7 gets the congratulation message
                    // and 6 the bad-luck one.
                    if(finalScore>=7) showResultDialog("Your Score: "+finalScore+"/10", "Congratulation your Score is above or equal to 70%.");
                    else showResultDialog("Your Score: "+finalScore+"/10", "Bad Luck your Score is below 70%.");
                    // Cleared after the dialog text was built, so the next quiz run starts from
                    // zero.
                    correctCount=0;
                    finalScore=0;
                }
                // Unchecks the group so the next question starts with no pick and the -1 check
                // above applies again.
                answerGroup.clearCheck();
            }
        });

        // Leaves the screen without a result dialog and clears the tally.
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c_quiz_10.this.finish();
                correctCount=finalScore=0;
            }
        });
    }

    /**
     * Marks the screen as not visible and stops the ad timer; shutdownNow also keeps queued ticks
     * from running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        paused=1;
        scheduler.shutdownNow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The counters are cleared for any menu item, not only the up button.
        correctCount=finalScore=0;
        if(id==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * paused is set to 1 in onPause, onStop and onDestroy and to 0 in onStart, onRestart and
     * onResume, so it tracks whether the screen is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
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
        paused=1;
    }

    /**
     * Question i pairs with answers[i] and with options[i*4] to options[i*4+3]; the ten entries
     * match questionOrder's range of 0 to 9.
     */
    String[] questions={"Select a function which is used to write a string to a file","The default parameter passing mechanism is", "A pointer is","Address stored in the pointer variable is of type __________.","Choose the best one prior to using a pointer variable","What is the return type of malloc() or calloc()?","Specify the 2 library functions to dynamically allocate memory?","Local variables are stored in an area called ___________","Which of the following cannot be a structure member?","Which of the following share a similarity in syntax?\n  1. Union\n  2. Structure\n  3. Arrays\n  4. Pointers"};
    /**
     * Each answer must equal one of its question's four option strings exactly, or no pick for
     * that question can count as correct.
     */
    String[] answers={"fputs()", "Call by value", "A variable that stores address of other variable","Integer","It should be both declared and initialized.","void *","malloc() and calloc()","Stack","Function","1 and 2"};
    /**
     * Forty entries, four per question, in question order.
     */
    String[] options={"pits()", "putc()", "fputs()", "fgets()", "Call by value", "call by reference", "call by value result", "None", "A variable that stores address of an instruction", "A variable that stores address of other variable", "A keyword used to create variables", "None of these", "Integer", "Float", "Array", "Character", " It should be declared.", "It should be initialized.", "It should be both declared and initialized.", "None of the above.", "int *", "int **", "void *", "void **", "malloc() and memalloc()", "alloc() and memalloc()","malloc() and calloc()", "memalloc() and faralloc()", "Heap", "Permanent storage area", "Free memory", "Stack", "Function", "Array", "Structure", "None of the above", "3 and 4",  "1 and 2", "1 and 3", "1, 3 and 4"};
}
