/*
 * Runs a ten-question multiple-choice quiz on C, set 11, and keeps the best score in ScoreStore.
 * onCreate shuffles the question indexes into questionOrder and shows the entry at
 * questionPosition. Options are stored four per question in one flat array, so question i uses
 * options[4*i] to options[4*i+3], and answers[i] holds the matching text. Tapping an option marks
 * it and locks the others, while the submit button does the scoring, resets the buttons and
 * advances. After the tenth question it saves a new best score and opens a result dialog, while
 * banner, native and interstitial ads load alongside.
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

import androidx.annotation.NonNull;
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

public class C_quiz_11 extends AppCompatActivity {

    /**
     * Ten question texts indexed 0 to 9. The index drawn from questionOrder picks one entry here,
     * one in answers and a block of four in options, so all three arrays must keep the same order.
     */
    String[] questions = {
            "What is sizeof() in C?",
            "Which programming language is more faster among these?",
            "What should be the output\nint main()\n" +
                    "{ \n" +
                    "    int a = 10/3;\n" +
                    "    printf(\"%d\",a); \n" +
                    "    \n" +
                    "    return 0;\n" +
                    "}",
            "What should be the output\nint main()\n" +
                    "{\n" +
                    "    int a = 10.5;\n" +
                    "    printf(\"%d\",a);\n" +
                    "    return 0;\n" +
                    "}",
            "What should be the output\nint main()\n" +
                    "{\n" +
                    "    int x;\n" +
                    "    x=10,20,30;\n" +
                    "    printf(\"%d\",x);\n" +
                    "    return 0;\n" +
                    "}",
            "What should be the output\nint main()\n" +
                    "{\n" +
                    "int i,j,count;\n" +
                    "count=0;\n" +
                    "for(i=0; i<5; i++);\n" +
                    "{ \n" +
                    "\tfor(j=0;j<5;j++);\n" +
                    "\t{\n" +
                    "\t    count++;\n" +
                    "\t}\n" +
                    "}\n" +
                    "printf(\"%d\",count);\n" +
                    "return 0;\n" +
                    "}",
            "What should be the output\nint main()\n" +
                    "{\n" +
                    "  int i;\n" +
                    "  for(i=0; i<5; i++);\n" +
                    "  {\n" +
                    "    printf(\"abc\");\n" +
                    "  }\n" +
                    "\n" +
                    "  return 0;\n" +
                    "}",
            "What should be the output\nint main()\n" +
                    "{\n" +
                    "int i,j,k,count;\n" +
                    "count=0;\n" +
                    "for(i=0;i<5;i++)\n" +
                    "{\n" +
                    "   for(j=0;j<5;j++)\n" +
                    "   {\n" +
                    "      count++;\n" +
                    "   }\n" +
                    "}\n" +
                    "printf(\"%d\",count);\n" +
                    "return 0;\n" +
                    "}",
            "What should be the output\nint main()\n" +
                    "{\n" +
                    "const int a = 10;\n" +
                    "printf(\"%d\",++a);\n" +
                    "return 0;\n" +
                    "}",
            "What should be the output\n#include \"stdio.h\"\n" +
                    "int a = 20;\n" +
                    "int main()\n" +
                    "{\n" +
                    "int a = 10;\n" +
                    "printf(\"%d\", ::a);\n" +
                    "return 0;\n" +
                    "}"
    };

    /**
     * Correct answer for each question, compared by exact string equality with the checked
     * RadioButton's text. Each entry must therefore match one of that question's four options
     * character for character; for example, index 6 needs "abc is printed 1 times", which is
     * options[26].
     */
    String[] answers = {
            "Operator",
            "C",
            "3",
            "10",
            "10",
            "1",
            "abc is printed 1 times",
            "25",
            "Compilation Error",
            "20"
    };

    /**
     * Forty option texts in blocks of four, with question i's block starting at i*4. For example,
     * question 3 shows entries 12 to 15: "10.5", "10", "0", "Compilation Error".
     */
    String[]  options = {
            "Operator", "Function", "Macro", "None of these",
            "Java", "PHP", "C", "Visual Basic",
            "3.33", "3.0", "3", "0",
            "10.5", "10", "0", "Compilation Error",
            "10", "20", "30", "Compilation Error",
            "55", "54", "1", "0",
            "abc is printed 5 times", "Compilation Error", "abc is printed 1 times", "Nothing is printed",
            "5", "10", "25", "50",
            "11", "10", "Compilation Error", "0",
            "10", "20", "::20", "::10"
    };

    /**
     * questionIndex is the array index of the question on screen. questionPosition counts
     * submitted questions, from 0 up to 10, and selects which entry of questionOrder to show.
     */
    int questionIndex = 0;
    int questionPosition = 0;

    Button submitButton, quitButton;     //button
    Random random;
    Vibrator vibrator;                   //vibrator
    /**
     * Static, so these counts are shared across instances of this screen and outlive any one of
     * them. correctCount and lastScore are set back to 0 on back, up, quit and completion, and
     * onCreate also clears correctCount.
     */
    public static int lastScore = 0;
    public static int correctCount = 0, wrongCount = 0;
    TextView questionText, highScoreText;
    /**
     * Permutation of 0 to 9 filled by shuffleQuestions and read by position in onCreate and in the
     * submit handler.
     */
    ArrayList<Integer> questionOrder;
    RadioGroup answerGroup;              //radio group
    RadioButton optionA, optionB, optionC, optionD;
    ScoreStore scoreStore;
    private AdView adView;
    /**
     * Holds the last interstitial that finished loading, or null after a failed load. The timer
     * shows it when it is non-null and then requests another.
     */
    private InterstitialAd interstitialAd;
    /**
     * Built once in onCreate and reused for the banner, the native ad and every interstitial load,
     * so it must be set before loadInterstitialAd first runs.
     */
    AdRequest adRequest;
    ScheduledExecutorService scheduleTaskExecutor; // The ad timer; onDestroy shuts it down.

    //***function for loadInterstitial ad.***//
    public void loadInterstitialAd() {

        // The load is asynchronous, and the callbacks only replace the field, so a timer tick
        // shows whichever ad arrived last.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen_C1), adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Qualified with the outer class because the parameter shares the field's
                        // name and would otherwise shadow it.
                        C_quiz_11.this.interstitialAd = interstitialAd;
                    }
                });
    } //***End of loadInterstitialAd***//

    //***function for shuffle the questions***//
    public void shuffleQuestions(){
        // Rejection sampling: it draws from 0 to 9 and keeps only values not yet present until all
        // ten are in the list. For example, draws 4, 7, 4 leave [4, 7] after three draws. The
        // bound 10 and the size check must match the number of questions.
        random = new Random();       //create object of random

        questionOrder = new ArrayList<>();

        while (questionOrder.size() < 10) {
            int randomIndex = random.nextInt(10);

            if (!questionOrder.contains(randomIndex)) {
                questionOrder.add(randomIndex);
            }
        }
    }  //***End of shuffleQuestions***//

    //***function for setup and show the result dialog box.***//

    //***Custom dialog box***//
    public void showResultDialog(String title, String description){
        // Builds a fresh dialog from the custom layout each time, fills in the title and
        // description, and wires its single button.
        final Dialog dialog = new Dialog(this);      //create object
        dialog.setContentView(R.layout.custom_dialog);         //setup layout
        // Not cancelable, so the back key and outside taps do not close it, and the EXIT button is
        // the only way out.
        dialog.setCancelable(false);                 //back button function
        // Clears the window's default background so only the custom layout's own shape is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                       //transparent background

        Button cancelBTN = dialog.findViewById(R.id.cancelBTN);        //EXIT button
        TextView titleText = dialog.findViewById(R.id.title);          //Title
        TextView descriptionText = dialog.findViewById(R.id.description);    //Description
        ImageView imageIcon = dialog.findViewById(R.id.icon);          //icon

        titleText.setText(title);                         // set title text
        descriptionText.setText(description);             // set description text

        cancelBTN.setOnClickListener(new View.OnClickListener() {  //EXIT button click function
            @Override
            public void onClick(View view) {                       //close the quiz
                // Ends the quiz screen and also dismisses the dialog, returning to whichever
                // screen started this one.
                finish();
                dialog.dismiss();

            }
        });
        dialog.show();           //show dialog box
    } //***End of showResultDialog***//

    //***function for Vibrate device***//
    public void vibrateDevice(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {                         //version check
            // API 26 and later take a VibrationEffect, while older versions use the millisecond
            // overload. Both buzz for 100 ms.
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }    //***End of vibrateDevice***//

    //***function for show_high_score***//
    public void showHighScore(){
        // Stored best score for set 11 as text, shown out of ten; for example, "6" is displayed as
        // "6/10".
        String highScore = scoreStore.getQuizSetScore("11");
        highScoreText.setText(highScore + "/10");
    }

    //back button function
    @Override
    public void onBackPressed() {
        // Clears the static counts so a later visit does not start from this attempt's totals.
        correctCount = 0;    //initialize variable
        lastScore = 0;
        super.onBackPressed();
    }

    //***Start onCreate***//
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount = 0;
        setContentView(R.layout.activity_c_quiz_11);

        setTitle("Quiz 11");

        //Up button functionality.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);       //enable back button

        // Used only by vibrateDevice, which runs on a wrong answer.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);  //get instance of vibrator

        highScoreText = findViewById(R.id.high_score);
        // Must be created before showHighScore reads set 11's best score through it.
        scoreStore = new ScoreStore(this);

        showHighScore();

        //***Shuffle the questions***//
        shuffleQuestions();


        //***Part of Banner Ads***//
        adView = findViewById(R.id.adView);
        // One request shared by the banner, the native loader and the interstitial loads below.
        adRequest =
                new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //***End of banner ads***//


        //***Part of Native ads***//
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_C));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            private ColorDrawable backgroundColor;

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Builds a style each time a native ad arrives and binds the ad into the template
                // view in this layout.
                NativeTemplateStyle styles = new  NativeTemplateStyle.Builder()
                        .withMainBackgroundColor(backgroundColor).build();

                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        });

        AdLoader adLoader = builder.build();

        adLoader.loadAd(adRequest);
        //***End Of Native Ads***//

        //***Part of Interstitial full screen Ads***//
        loadInterstitialAd();
        // A single background thread only schedules the ticks. The work itself is posted to the UI
        // thread, where the ad field and the screen are touched.
        scheduleTaskExecutor = Executors.newSingleThreadScheduledExecutor();

        //Timer to reload the interstitial ad.
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                C_quiz_11.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // The first tick comes 120 seconds after onCreate and repeats every 120
                        // seconds. While paused is 1, both showing and reloading are skipped.
                        if (paused == 0) {

                            // This method will be fired every 120 seconds.
                            if (interstitialAd != null) {
                                interstitialAd.show(C_quiz_11.this);
                            }
                            // A fresh ad is requested after every active tick, whether or not one
                            // was shown.
                            loadInterstitialAd();
                        }
                    }
                });
            }
        }, 120, 120, TimeUnit.SECONDS);
        //***End of Interstitial full screen Ads***//

        TextView scoreText = findViewById(R.id.textView4);
        submitButton = findViewById(R.id.button3);
        quitButton = findViewById(R.id.buttonquit);

        questionText = findViewById(R.id.tvque);

        // Position 0 of the shuffled order decides which question appears first.
        questionIndex = questionOrder.get(questionPosition);
        answerGroup = findViewById(R.id.answersgrp);
        optionA = findViewById(R.id.radioButton);
        optionB = findViewById(R.id.radioButton2);
        optionC = findViewById(R.id.radioButton3);
        optionD = findViewById(R.id.radioButton4);

        //set the questions of position - 0  and options on the layout
        questionText.setText(questionPosition + 1 + ". " + questions[questionIndex]);
        // Fills A to D from the block starting at questionIndex*4. For example, questionIndex 5
        // uses options[20] to options[23]: "55", "54", "1", "0".
        optionA.setText(options[questionIndex * 4]);
        optionB.setText(options[questionIndex * 4 + 1]);
        optionC.setText(options[questionIndex * 4 + 2]);
        optionD.setText(options[questionIndex * 4 + 3]);

        //Answer selection function of each radiobutton
        //Option A function
        optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clicking a RadioButton inside the group checks it, so the checked id here
                // belongs to this option.
                RadioButton selectedAnswer = findViewById(answerGroup.getCheckedRadioButtonId());
                String selectedAnswerString = selectedAnswer.getText().toString();

                //check the correct answer
                if(selectedAnswerString.equals(answers[questionIndex])){
                    // A match gets border_1 and anything else gets border_2. Either way the other
                    // three buttons are disabled so the choice cannot change before submit. This
                    // only marks the choice, and counting waits for the submit button.
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                } else {

                    optionA.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                    // A wrong choice also triggers the short vibration.
                    vibrateDevice();

                } //end option A function

            } //onClick Function
        });


    //***Option B function***//
    optionB.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Same check as option A, with this button marked and A, C and D disabled.
            RadioButton selectedAnswer = findViewById(answerGroup.getCheckedRadioButtonId());
            String selectedAnswerString = selectedAnswer.getText().toString();

            //check the correct answer
            if(selectedAnswerString.equals(answers[questionIndex])){
                optionB.setBackgroundResource(R.drawable.radiobutton_border_1);
                optionA.setEnabled(false);
                optionC.setEnabled(false);
                optionD.setEnabled(false);
            } else {

                optionB.setBackgroundResource(R.drawable.radiobutton_border_2);
                optionA.setEnabled(false);
                optionC.setEnabled(false);
                optionD.setEnabled(false);

                vibrateDevice();

            }
        }
    });


    //****Option C function***//
    optionC.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Same check as option A, with this button marked and A, B and D disabled.
            RadioButton selectedAnswer = findViewById(answerGroup.getCheckedRadioButtonId());
            String selectedAnswerString = selectedAnswer.getText().toString();

            //check the correct answer
            if(selectedAnswerString.equals(answers[questionIndex])){
                optionC.setBackgroundResource(R.drawable.radiobutton_border_1);
                optionB.setEnabled(false);
                optionA.setEnabled(false);
                optionD.setEnabled(false);
            } else {

                optionC.setBackgroundResource(R.drawable.radiobutton_border_2);
                optionB.setEnabled(false);
                optionA.setEnabled(false);
                optionD.setEnabled(false);

                vibrateDevice();

            }
        }
    });


    //***Option D Function**//
    optionD.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            // Same check as option A, with this button marked and A, B and C disabled.
            RadioButton selectedAnswer = findViewById(answerGroup.getCheckedRadioButtonId());
            String selectedAnswerString = selectedAnswer.getText().toString();

            //check the correct answer
            if(selectedAnswerString.equals(answers[questionIndex])){

                optionD.setBackgroundResource(R.drawable.radiobutton_border_1);
                optionB.setEnabled(false);
                optionC.setEnabled(false);
                optionA.setEnabled(false);

            } else {
                optionD.setBackgroundResource(R.drawable.radiobutton_border_2);
                optionB.setEnabled(false);
                optionC.setEnabled(false);
                optionA.setEnabled(false);

                vibrateDevice();

            }

        }
    });


    //NEXT BUTTON FUNCTION
        submitButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            //check selected Answer
            if(answerGroup.getCheckedRadioButtonId() == -1){

                // -1 is the RadioGroup value for no checked button. Nothing is counted or
                // advanced, and the toast asks for a choice.
                Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();

            } else {

                // Scores the checked option on its own; the option listeners never touch the
                // counts.
                RadioButton selectedAnswer = findViewById(answerGroup.getCheckedRadioButtonId());
                String selectedAnswerString = selectedAnswer.getText().toString();

                //check the correct answer
                if(selectedAnswerString.equals(answers[questionIndex])){
                    correctCount++;
                } else {
                    wrongCount++;
                }

                //change background color of RadioButtons
                optionA.setBackgroundResource(R.drawable.radiobutton_border);
                optionB.setBackgroundResource(R.drawable.radiobutton_border);
                optionC.setBackgroundResource(R.drawable.radiobutton_border);
                optionD.setBackgroundResource(R.drawable.radiobutton_border);

                //Enable The RadioButtons
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);

                //goto next question
                questionPosition++;

                // scoreText is read with a null check before use. It shows the number of correct
                // answers so far out of 10.
                if(scoreText != null){
                    scoreText.setText(correctCount + "/" + "10");
                }

                //check this is the last question or not
                if(questionPosition < questions.length){

                    //get question index from questionOrder arraylist
                    questionIndex = questionOrder.get(questionPosition);

                    // Numbered from 1 for display; for example, position 2 shows "3. " before the
                    // text.
                    questionText.setText(questionPosition + 1 + ". " + questions[questionIndex]);
                    optionA.setText(options[questionIndex * 4]);
                    optionB.setText(options[questionIndex * 4 + 1]);
                    optionC.setText(options[questionIndex * 4 + 2]);
                    optionD.setText(options[questionIndex * 4 + 3]);

                }
                else{

                    //last question
                    //for Update the score
                    lastScore = correctCount;   //store correctCount in lastScore
                    // The stored text is trimmed and parsed as an integer. The store is written
                    // only when this attempt beats it: stored "6" with a score of 8 saves "8",
                    // while a tie keeps the old value.
                    String highScore = scoreStore.getQuizSetScore("11");
                    if(Integer.parseInt(highScore.trim()) < lastScore){
                        scoreStore.updateQuizSetScore("11", lastScore + "");
                    }

                    String dialogTitle;
                    String dialogDescription;

                    // Seven out of ten is the 70% mark. Both branches build the same title and
                    // differ only in the message.
                    if(lastScore >= 7){                               //70 %

                        dialogTitle = "Your Score: " + lastScore + "/" + "10";
                        dialogDescription = "Congratulation your Score is above or equal to 70%.";

                    } else {

                        dialogTitle = "Your Score: " + lastScore + "/" + "10";
                        dialogDescription = "Bad Luck your Score is below 70%.";

                    }

                    //call the result dialog method
                    showResultDialog(dialogTitle, dialogDescription);

                    // Reset after the dialog has been given its text, so another pass through the
                    // quiz starts from zero.
                    correctCount = 0;      //initialize variable
                    lastScore = 0;

                } // end of else statement

            }

            // Runs on both paths and leaves no option checked when the next question appears.
            answerGroup.clearCheck();  // clear the answergroup

        }

    });

    //function for quit button
        quitButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Leaves mid-quiz and clears the static counts, without saving any score.
            finish();
            correctCount = 0;      //initialize variable
            lastScore = 0;
        }
    });


    }  //end onCreate

    /**
     * Static ad gate for this class. A value of 0 lets the timer show and reload interstitials,
     * and 1 skips them. onPause, onStop and onDestroy set it to 1, while onStart, onRestart and
     * onResume set it to 0.
     */
    static int paused = 0;

    //onPause, onResume called when new Activity comes in front of Current Activity.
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

    //***enable back button function***//
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The counts are cleared for any menu item, not only the up arrow, before the id is
        // checked.
        int id = item.getItemId();
        correctCount = 0;
        lastScore = 0;

        // The up arrow ends this screen like the back key, and other items fall through to the
        // default handling.
        if (id == android.R.id.home) {
            finish();    //finish current activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //**End of back button functionality**//

    @Override
    public void onStart() {
        super.onStart();
        paused = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        paused = 1;
        // shutdownNow stops the 120-second timer so no further tick posts work for this finished
        // screen.
        scheduleTaskExecutor.shutdownNow();
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = 1;
    }

}
