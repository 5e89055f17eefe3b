/*
 * Runs a five-question multiple-choice quiz for one topic, chosen by a number string in the
 * launching intent, and keeps the best score for that topic. onCreate fills three parallel arrays
 * for the topic: question texts, correct answer texts, and four choice texts per question. It then
 * draws a random order of the five question indices, shows the stored best score, loads two ads
 * and installs the listeners. Tapping an option only colours it and locks the other three. The
 * Next button does the scoring, walks the random order and, after the fifth question, saves a
 * higher score and shows a result dialog. The static counters correctCount and lastScore outlive
 * the screen, so the back, up, quit and end-of-run paths set them back to zero, while a static
 * paused flag follows the lifecycle callbacks.
 */
package com.norsara.learnc;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.content.ScoreStore;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * One quiz run per instance. Its state lives in instance fields, apart from the public static
 * counters, which any class can read through the class name.
 */
public class C_quiz_main_1 extends AppCompatActivity  {
    /**
     * Second to fourth answer buttons. With option1 they show choices[4*q] to choices[4*q+3] for
     * the current question q, and the checked one's text is what gets compared with the correct
     * answer.
     */
    RadioButton option2,option3,option4;
    /**
     * Score of the run that just ended. It is copied from correctCount right after the fifth Next
     * press, used for the high-score check and the dialog title, and set back to 0 in the same
     * step. Being static, it keeps its value across screen instances until a reset runs.
     */
    public static int lastScore=0;
    /**
     * Random display order: entry k is the index of the question shown as number k+1.
     * shuffleQuestions fills it with each of 0 to 4 exactly once.
     */
    ArrayList<Integer> questionOrder;

    /**
     * Right answers in the current run. They are counted only when Next is pressed, never when an
     * option is tapped. Like lastScore it is static, hence the resets in onCreate, onBackPressed,
     * the quit button, onOptionsItemSelected and at quiz end.
     */
    public static int correctCount=0;
    /**
     * Lifecycle flag shared by all instances of this screen. It is 1 after onPause, onStop or
     * onDestroy and 0 after onRestart, onStart or onResume; being static, it reflects whichever
     * instance got the latest callback.
     */
    static int paused;
    /**
     * Wrong answers, counted on Next when the checked choice does not match. It is static, so it
     * holds its value across screen instances.
     */
    public static int wrongCount=0;
    /**
     * Index of the question on screen into questions and correctAnswers; its four choices start at
     * choices[4*currentQuestion]. It is taken from questionOrder.get(questionIndex) each time a
     * question is shown.
     */
    int currentQuestion=0;
    /**
     * Position in questionOrder, 0 for the first question shown. Next increments it, and reaching
     * questions.length ends the run.
     */
    int questionIndex=0;
    /**
     * Persistent score storage. It hands back and takes the best score per category as a string,
     * read by showHighScore and by the end-of-run check.
     */
    ScoreStore storage;
    /**
     * Heading for the current question, e.g. "1. " followed by questions[currentQuestion].
     */
    TextView questionText;
    /**
     * Question texts for the chosen category; index i pairs with correctAnswers[i] and
     * choices[4*i] to choices[4*i+3]. It stays null until a category branch in onCreate assigns
     * it.
     */
    String[] questions;



    /**
     * Shows the stored best score followed by "/5". showHighScore sets it only once, from
     * onCreate, so a new best appears the next time the screen is opened.
     */
    TextView highScoreText;

    /**
     * Topic key from the intent extra "message", "1" to "30" for the known topics. It selects the
     * arrays and is also the key under which the best score is read and written.
     */
    String category;

    /**
     * Correct answer text per question. Matching is by String.equals against the checked button's
     * text, so each entry must equal one of its question's four choice strings character for
     * character, including case, spaces, punctuation and embedded newlines.
     */
    String[] correctAnswers;
    /**
     * Choice texts, four per question in question order. Question i uses entries 4*i to 4*i+3,
     * which go to option1 through option4 in that order.
     */
    String[] choices;
    /**
     * System vibrator used by vibrate() for a short buzz after a wrong tap.
     */
    Vibrator vibrator;
    /**
     * Banner ad view from the layout, loaded once in onCreate.
     */
    private AdView adView;
    /**
     * Group holding the four options. Its checked id is the only source of the picked answer, and
     * -1 from it means nothing is checked.
     */
    RadioGroup answerGroup;
    /**
     * First answer button, showing choices[4*currentQuestion].
     */
    RadioButton option1;
    /**
     * Next scores the checked answer and moves on. Quit closes the screen and resets the static
     * counts.
     */
    Button nextButton,quitButton;
    /**
     * Ad request built once and reused for both the banner and the native ad load.
     */
    AdRequest adRequest;
    /**
     * Created anew on each shuffleQuestions call and used only to draw question indices.
     */
    Random random;
    /**
     * Builds a random order of the five question indices by rejection: draw 0 to 4, keep the draw
     * only if it is not yet present, and stop at five entries. For example, the draws 3, 3, 0, 4,
     * 1, 1, 2 give [3, 0, 4, 1, 2], with the repeats dropped. The loop ends only after every index
     * has been drawn once. The bound 5 appears twice and has to match questions.length, which Next
     * uses to decide when the run ends.
     */
    public void shuffleQuestions() {
        random = new Random();
        questionOrder = new ArrayList<>();
        // Shuffle the indices of the questions
        while (questionOrder.size() < 5) {
            int index = random.nextInt(5);
            // contains scans at most five entries; the autoboxed int is compared by value through
            // equals, so a repeated index is recognised.
            if (!questionOrder.contains(index)) {
                questionOrder.add(index);
            }
        }}

    /**
     * Shows the end-of-run result in a custom dialog whose one button closes the whole quiz
     * screen. setCancelable(false) means back or an outside tap does not dismiss it, so that
     * button is the only way out.
     */
    public void showResultDialog(String title, String description) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own background fill the dialog instead
        // of the default window frame colour.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button cancel = dialog.findViewById(R.id.cancelBTN);
        TextView titleTextView = dialog.findViewById(R.id.title);
        TextView descriptionTextView = dialog.findViewById(R.id.description);
        ImageView iconImageView = dialog.findViewById(R.id.icon);

        titleTextView.setText(title);
        descriptionTextView.setText(description);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the activity's end and returns, so the dismiss on the next
                // line still runs and removes the dialog window. The caller has already zeroed the
                // scores, so nothing else needs clearing here.
                finish();
                dialog.dismiss(); // Dismiss the dialog
            }
        });

        dialog.show();}
    /**
     * Buzzes for 100 ms. From API level 26 (O) the call takes a VibrationEffect; older devices
     * only have the duration overload, which the else branch uses.
     */
    public void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);}}
    /**
     * Reads the stored best score for the current category and shows it as, for example, "3/5". It
     * needs storage, category and highScoreText to be set first, which is why onCreate calls it
     * only after those assignments.
     */
    public void showHighScore() {
        String highscore=storage.getTopicQuizScore(category);
        highScoreText.setText(highscore+"/5");}


    @Override
    public void onBackPressed() {
        // Leaving with the back key drops the run. The static counters are zeroed before super
        // finishes the activity, so a later quiz does not start from this run's count.
        correctCount=0;
        lastScore=0;
        super.onBackPressed();}
    /**
     * Builds the whole quiz: it picks the topic arrays, then sets up the vibrator, score storage,
     * shuffled order, ads and views, and finally installs the listeners. The order matters:
     * showHighScore needs storage, and the first questionOrder.get needs shuffleQuestions to have
     * run.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen starts the quiz over, so the static count starts over too.
        correctCount=0;
        setContentView(R.layout.activity_c_quiz_main_1);
        setTitle("Quiz");
        // The up arrow shown here is handled in onOptionsItemSelected as android.R.id.home.
        // getSupportActionBar returns null when the theme has no action bar, so this line relies
        // on one being present.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent i =getIntent();
        Bundle b=i.getExtras();
        // The launching intent must carry extras holding a "message" string. With no extras, b is
        // null and getString throws; with the key absent, category is null and the equals call
        // below throws.
        category=b.getString("message");

        // Each branch assigns all three arrays for one topic. A category outside "1" to "30"
        // matches no branch and leaves them null, so the first questions[...] read further down
        // would throw.
        if (category.equals("1")) {

            // Topic "1". The three arrays are parallel: question i pairs with correctAnswers[i]
            // and with choices[4*i] to choices[4*i+3]. Example: question 2 shows choices[8..11] =
            // CPU, Keyboard, Pen Drive, Track Ball, and its answer "Pen Drive" equals choices[10],
            // so checking the third button scores. The trailing comma after the last question is
            // legal Java and adds no element, so the length stays 5.
            questions = new String[]{
                    "ALU stands for.",
                    "The brain of any computer system is.",
                    "Which of the following is valid storage type?",
                    "Which section of the CPU that is responsible for performing mathematical operations?",
                    "The list of coded instructions is called.",
            };

            // Answers are matched by exact text, not by position within the four choices, so the
            // right answer can sit on any of the four buttons.
            correctAnswers = new String[]{
                    "Arithmetic Logic Unit",
                    "CPU",
                    "Pen Drive",
                    "ALU",
                    "Computer Program"
            };

            // Laid out one question per source line, but only the element order counts. Each
            // question must contribute exactly four strings in a row, or every later question
            // shifts onto the wrong buttons.
            choices = new String[]{
                    "Arithmetic Logic Unit", "Application Logic Unit", "Array Logic Unit", "None of These",
                    "ALU", "CPU", "Memory", "Control Unit",
                    "CPU", "Keyboard", "Pen Drive", "Track Ball",
                    "Memory", "Register Unit", "Control Unit", "ALU",
                    "Computer Program", "Algorithm", "Flowchart", "Utility Program"
            };
        }
        else if (category.equals("2")) {
            // Topic "2". Question 1 gets choices[4..7] = Linux, Word, Excel, Tally, and its answer
            // "Linux" equals choices[4]. The comparison is case-sensitive, so the "LINUX" in
            // question 4's block would not match that answer.
            questions = new String[]{
                    "Which the following is application software?",
                    "Which of the following is system software?",
                    "CPU consist of",
                    "Which of the following is the Valid Measurement unit of memory?",
                    "Which of the following is not OS?",
            };

            correctAnswers = new String[]{
                    "Power Point",
                    "Linux",
                    "ALU+CU",
                    "All",
                    "Samsung",
            };

            choices = new String[]{
                    "Compiler", "Power Point", "Window", "Linux",
                    "Linux", "Word", "Excel", "Tally",
                    "ROM+ALU", "ALU+CU", "RAM+ROM", "All",
                    "GB", "MB", "KB", "All",
                    "Android", "MAC", "Samsung", "LINUX"
            };
        }
                else if (category.equals("3")) {
                    // Topic "3". Questions 2 and 3 show the same four choice strings,
                    // choices[8..11] and choices[12..15], and differ only in their correctAnswers
                    // entry. This works because only the current question's block is shown and
                    // only correctAnswers[currentQuestion] is compared.
                    questions = new String[]{
                            "Users write the programs in which language?",
                            "Does the compiler program translate the whole source code in one step?",
                            "Which Computer program that translate one program instruction at a time into machine language?",
                            "Which Computer program that converts program into machine language all at once?",
                            "Which computer program converts assembly language into machine language?",
                    };

                    correctAnswers = new String[]{
                            "High-Level Language",
                            "Yes",
                            "Interpreter",
                            "Compiler",
                            "Assembler"
                    };

                    choices = new String[]{
                            "Low-level Language", "High-Level Language", "Decimal-Format", "Middle-Level Language",
                            "No", "Depends on the Compiler", "Don't Know", "Yes",
                            "Interpreter", "Compiler", "CPU", "Converter",
                            "Interpreter", "Compiler", "CPU", "Converter",
                            "Interpreter", "Compiler", "CPU", "Assembler"
                    };
                }
                else if (category.equals("4")) {
                    // Topic "4". Answers keep the case of their choice: "flowchart" for question 4
                    // matches choices[16] exactly, and a capitalised variant would never score.
                    questions = new String[]{
                            "C is a which level language.?",
                            "C is _______ type of programming language.?",
                            "Which of the following is not a type of computer programming language?",
                            "Which OS (Operating System) supports C?",
                            "The diagrammatic flow of the program is represented by",
                    };

                    correctAnswers = new String[]{
                            "High Level",
                            "Procedural",
                            "Natural language",
                            "All of the above",
                            "flowchart"
                    };

                    choices = new String[]{
                            "Low Level", "High Level", "Low + High", "None",
                            "Object Oriented", "Procedural", "Bit level language", "Functional",
                            "Natural language", "Machine Language", "High-level language", "Binary languages",
                            "DOS only", "Linux only", "window only", "All of the above",
                            "flowchart", "Program map", "Pseudo code", "Water fall mode"
                    };
                }
                else if (category.equals("5")) {
                    // Topic "5". Answers that look numeric are plain strings too: question 2 shows
                    // choices[8..11] = 1975, 1980, 1972, 1971, and "1972" matches choices[10] by
                    // text comparison, not by number.
                    questions = new String[]{
                            "What is a Program?",
                            "Who developed the C language?",
                            "Which year was C developed in?",
                            "The C programs are stored with ___________ extension.",
                            "Every statement in C program is to be terminated by a__________",
                    };

                    correctAnswers = new String[]{
                            "A set of instruction",
                            "Dennis Ritchie",
                            "1972",
                            ".c",
                            "semi-colon(;)"
                    };

                    choices = new String[]{
                            "A set of instruction", "A set of algorithm", "A set of pseudo code", "All of above",
                            "Dennis Ritchie", "Ken Thompson", "Matrin Richards", "Patric Naughton",
                            "1975", "1980", "1972", "1971",
                            ".obj", ".bak", ".c", ".cpp",
                            "dot(.)", "semi-colon(;)", "colon(:)", "Question mark(?)"
                    };
                }
                else if (category.equals("6")) {
                    // Topic "6". In the code question, Java's \\n and \" escapes put a literal
                    // backslash-n and quote marks on screen, while each "\n" at a line end is a
                    // real line break; the + operators join everything into one string per
                    // question. Question 3's answer "-128" is choices[13], the second button.
                    questions = new String[]{
                            "The format identifier ‘%i’ is also used for _____ data type.",
                            "What is the size of an int data type?",
                            "Which is correct with respect to the size of the data types?",
                            "What will be the output of the following C code?\n" +
                                    "        #include  <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "           signed char chr;\n" +
                                    "           chr = 128;\n" +
                                    "           printf(\"%d\\n\", chr);\n" +
                                    "           return 0;\n" +
                                    "        }",
                            "Which of the following is not a keyword",
                    };

                    correctAnswers = new String[]{
                            "int",
                            "Depends on the system/compiler",
                            "char < int < double",
                            "-128",
                            "main"
                    };

                    choices = new String[]{
                            "char", "int", "float", "double",
                            "4 Bytes", "8 Bytes", "Depends on the system/compiler", "Cannot be determined",
                            "char > int > float", "int > char > float", "char < int < double", "double > char > int",
                            "128", "-128", "Depends on the compiler", "None of these",
                            "void", "int", "main", "for"
                    };
                }
                else if (category.equals("7")) {
                    // Topic "7". The choice initializer below spreads question 2's four long
                    // strings over three source lines, but the element count is what matters: they
                    // are still entries 8 to 11, and question 2's answer is choices[10].
                    questions = new String[]{
                            "All keywords in C are in ____________",
                            "Which of the following is not a valid C variable name?",
                            "Which of the following is true for variable names in C?",
                            "Which is valid C expression?",
                            "Which of the following is not a valid variable name declaration?",
                    };

                    correctAnswers = new String[]{
                            "LowerCase letters",
                            "int $main;",
                            "Variable names cannot start with a digit",
                            "int my_num = 100000;",
                            "#define PI 3.14"
                    };

                    choices = new String[]{
                            "LowerCase letters", "UpperCase letters", "CamelCase letters", "None of the mentioned",
                            "int number;", "float rate;", "int variable_count;", "int $main;",
                            "They can contain alphanumeric characters as well as special characters",
                            "It is not an error to declare a variable to be one of the keywords(like goto, static)",
                            "Variable names cannot start with a digit", "Variable can be of any length",
                            "int my_num = 100,000;", "int my_num = 100000;", "int my num = 1000;", "int $my_num = 10000;",
                            "float PI = 3.14;", "double PI = 3.14;", "int PI = 3.14;", "#define PI 3.14"
                    };
                    }
                else if (category.equals("8")) {
                    // Topic "8". Question 4's answer "<iostream.h>" is choices[18], the third of
                    // entries 16 to 19; angle brackets are ordinary text on a button.
                    questions = new String[]{
                            "Which of the following header declares mathematical functions and macros?",
                            "Every C program should compulsorily have a function called as:",
                            "A programmer can create custom header files that must be end with",
                            "Which of the following functions is already declared in the \"header file\"?",
                            "Which of the following header files is not used in C language?",
                    };

                    correctAnswers = new String[]{
                            "math.h",
                            "main()",
                            ".h extension",
                            "Built-in function",
                            "<iostream.h>"
                    };

                    choices = new String[]{
                            "math.h", "assert.h", "stdmat.h", "stdio.h",
                            "start()", "Start()", "main()", "Main()",
                            ".h extension", ".l extension", ".ios extension", ".a extension",
                            "User-define function", "Built-in function", "C function", "None of the these",
                            "<assert.h>", "<ctype.h>", "<iostream.h>", "<locale.h>"
                    };
                }
                else if (category.equals("9")) {
                    // Topic "9". The fifth question starts with a space, which shows before
                    // "What". Question 1's answer "All of the mentioned" is choices[7], the last
                    // of its four, which are listed two per line in the choices below.
                    questions = new String[]{
                            "Which type of conversion is NOT accepted?",
                            "When do you need to use type-conversions?",
                            "Which of the following typecasting is accepted by C?",
                            "What is the only function all programs must contain ?",
                            " What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        void main()\n" +
                                    "        {\n" +
                                    "            int x = 97;\n" +
                                    "            char y = x;\n" +
                                    "            printf(\"%c\\n\", y);\n" +
                                    "        }",
                    };

                    correctAnswers = new String[]{
                            "From float to char pointer",
                            "All of the mentioned",
                            "Widening & Narrowing conversions",
                            "main()",
                            "a"
                    };

                    choices = new String[]{
                            "From char to int", "From float to char pointer", "From negative int to char", "From double to char",
                            "The value to be stored is beyond the max limit", "The value to be stored is in a form not supported by that data type",
                            "To reduce the memory in use, relevant to the value", "All of the mentioned",
                            "Widening conversions", "Narrowing conversions", "Widening & Narrowing conversions", "None of the mentioned",
                            "start()", "system()", "main()", "program",
                            "a", "b", "97", "Run time error"
                    };
                }
                else if (category.equals("10")) {
                    // Topic "10". Question 4's answer contains a newline and escaped quotes. It
                    // scores only because correctAnswers[4] and choices[17] are identical
                    // literals, newline included, so editing one without the other breaks the
                    // match.
                    questions = new String[]{
                            "Which of the following is appropriate position for writing comment in C Programming ?",
                            "Comments in C Programming are ignored by ________.",
                            "Single line comments are denoted by _____.",
                            "A Single C Program can have _______ Single Line and multiple line comments ?",
                            "Correct way of commenting a single line is.?",
                    };

                    correctAnswers = new String[]{
                            "anywhere in the code",
                            "Compiler",
                            "//",
                            "Any Number of Comment",
                            "//printf(\"Hello C..\");\nprintf(\"How are you.\");"
                    };

                    choices = new String[]{
                            "before header file section", "before variable declaration section", "before calling the main function", "anywhere in the code",
                            "Interpreter", "Compiler", "Browser", "None of these",
                            "/*", "\\\\\\\\", "//", "*/",
                            "Any Number of Comment", "None of these", "Depends on the Number of Lines", " 1-10",
                            "/*printf(\"Hello C..\");\nprintf(\"How are you.\");", "//printf(\"Hello C..\");\nprintf(\"How are you.\");",
                            "/*printf(\"Hello C..\");\nprintf(\"How are you.\");*/", "/printf(\"Hello C..\");/\nprintf(\"How are you.\");"
                    };
                }
                else if (category.equals("11")) {
                    // Topic "11". The code questions keep blank lines through "\n" pairs. Question
                    // 3 shows choices[12..15], and its answer "10 2 5" is choices[15], the fourth
                    // button.
                    questions = new String[]{
                            "For a typical program, the input is taken using ______",
                            " What is the output of the following program?\n" +
                                    "\n" +
                                    "#include<stdio.h>\n" +
                                    "\n" +
                                    "main() \n" +
                                    "{\n" +
                                    "}",
                            "What is the output of the following code snippet?\n\n" +
                                    "#include<stdio.h>\n\n" +
                                    "main() \n" +
                                    "{\n" +
                                    "   short unsigned int i = 0; \n" +
                                    "   \n" +
                                    "   printf(\"%u\\n\", i--);\n" +
                                    "}",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            int i = 10, j = 2;\n" +
                                    "            printf(\"%d\\n\", printf(\"%d %d \", i, j));\n" +
                                    "        }",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            int i = 10, j = 3, k = 3;\n" +
                                    "            printf(\"%d %d \", i, j, k);\n" +
                                    "        }",
                    };

                    correctAnswers = new String[]{
                            "All of the mentioned",
                            "No output",
                            "0",
                            "10 2 5",
                            "10 3"
                    };

                    choices = new String[]{
                            "scanf", "Files", "Command-line", "All of the mentioned",
                            "No output", "Garbage", "Compile error", "Runtime error",
                            "0", "Compile error", "65535", "32767",
                            "Compile time error", "10 2 4", "10 2 2", "10 2 5",
                            "Compile time error", "10 3 3", "10 3", "10 3 somegarbage value"
                    };
                }
                else if (category.equals("12")) {
                    // Topic "12". Question 4's four choices differ by a character or two, e.g.
                    // "a=2, ..." against "a=2.0, ...". String.equals needs the whole text to
                    // match, so only choices[18] equals the answer.
                    questions = new String[]{
                            "Operator % in C Language is called.?",
                            "Choose a right statement.\n" +
                                    "int a = 10 + 4.867;\n",
                            "What is the output of the program.?\n" +
                                    "int main()\n" +
                                    "{\n" +
                                    "    int a = 25%10;\n" +
                                    "    printf(\"%d\", a);\n" +
                                    "    return 0;\n" +
                                    "}\n",
                            "What is the output of the program.?\n" +
                                    "int main()\n" +
                                    "{\n" +
                                    "    float a = 45;\n" +
                                    "    printf(\"%f\", a);\n" +
                                    "    return 0;\n" +
                                    "}\n",
                            "Choose a right statement.\n\n" +
                                    "float a = 5/2;\n" +
                                    "float b = 5/2.0;\n" +
                                    "float c = 5.0/2;\n" +
                                    "float d = 5.0/2.0;\n",
                    };

                    correctAnswers = new String[]{
                            "Modulus",
                            "a = 14",
                            "5",
                            "45.000000",
                            "a=2.0, b=2.5, c=2.5, d=2.5"
                    };

                    choices = new String[]{
                            "Percentage Operator", "Quotient Operator", "Modulus", "Division",
                            "a = 10", "a = 14.867", "a = 14", "compiler error.",
                            "2.5", "2", "5", "Compiler error.",
                            "45", "45.0", "45.000000", "0.000000",
                            "a=2.5, b=2.5, c=2.5, d=2.5", "a=2, b=2.5, c=2.5, d=2.5", "a=2.0, b=2.5, c=2.5, d=2.5", "a=2.0, b=2.0, c=2.0, d=2.0"
                    };
                }
                else if (category.equals("13")) {
                    // Topic "13". Question 3's answer "#ifelse" is choices[15], the last of
                    // entries 12 to 15.
                    questions = new String[]{
                            "__________ is the preprocessor directive which is used to end the scope of #ifdef.",
                            "What will be the output of the following C code?\n" +
                                    "#include<stdio.h>\n" +
                                    "void main()\n" +
                                    "{\n" +
                                    "    #ifndef max\n" +
                                    "    printf(\"hello\");\n" +
                                    "    #endif\n" +
                                    "    printf(\"hi\");\n" +
                                    "}",
                            "The preprocessor directive which is used to remove the definition of an identifier which was previously defined with #define?",
                            "Which of the following is not a preprocessor directive?",
                            "What will be the output of the following C code?\n\n" +
                                    "#define sqr(x) x*x\n" +
                                    "main()\n" +
                                    "{\n" +
                                    "    int a1;\n" +
                                    "    a1=25/sqr(5);\n" +
                                    "    printf(\"%d\",a1);\n" +
                                    "}",
                    };

                    correctAnswers = new String[]{
                            "#endif",
                            "hellohi",
                            "#undef",
                            "#ifelse",
                            "25"
                    };

                    choices = new String[]{
                            "#elif", "#ifndef", "#endif", "#if",
                            "hello", "hellohi", "error", "hi",
                            "#ifdef", "#undef", "#ifndef", "#def",
                            "#error", "#pragma", "#if", "#ifelse",
                            "25", "1", "5", "error"
                    };
                }
                else if (category.equals("14")) {
                    // Topic "14". Some choices hold a \n, so their button shows two lines of text.
                    // Question 1's answer "All the above" is choices[7] and has no newline.
                    questions = new String[]{
                            "A C program is a combination of.?",
                            "An Identifier may contain.?",
                            "Number of Keywords present in C Language are .?",
                            "Each statement in a C program should end with.?",
                            "Choose a correct statement.",
                    };

                    correctAnswers = new String[]{
                            "All of the above",
                            "All the above",
                            "32",
                            "Semicolon ;",
                            "All the above"
                    };

                    choices = new String[]{
                            "Statements", "Functions", "Variables", "All of the above",
                            "Letters a-z, A-Z in Basic character set.\nUnicode alphabet characters other languages", "Underscore _ symbol", "Numbers 0 to 9\nUnicode Numbers in other languages", "All the above",
                            "32", "34", "62", "64",
                            "Semicolon ;", "Colon :", "Period . (dot symbol)", "None of the above.",
                            "C Compiler converts your C program into machine readable language.", "C Editor allows you to type C Programs. It is just like a Notepad with extra options.", "Console shows the output of a C Program if it is text output.", "All the above"
                    };
                }
                else if (category.equals("15")) {
                    // Topic "15". The code questions end in "\n\n", which leaves empty lines below
                    // the code on screen. Question 4's answer "true, 0" is choices[17], the second
                    // of entries 16 to 19.
                    questions = new String[]{
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        void main()\n" +
                                    "        {\n" +
                                    "            int x = 5;\n" +
                                    "            if (x < 1)\n" +
                                    "                printf(\"hello\");\n" +
                                    "            if (x == 5)\n" +
                                    "                printf(\"hi\");\n" +
                                    "            else\n" +
                                    "                printf(\"no\");\n" +
                                    "        }\n\n",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int x;\n" +
                                    "        void main()\n" +
                                    "        {\n" +
                                    "            if (x)\n" +
                                    "                printf(\"hi\");\n" +
                                    "            else\n" +
                                    "                printf(\"how are u\");\n" +
                                    "        }\n\n",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        void main()\n" +
                                    "        {\n" +
                                    "            int x = 5;\n" +
                                    "            if (x < 1);\n" +
                                    "                printf(\"Hello\");\n     \n" +
                                    "        }\n\n",
                            "Which of the following is an invalid if-else statement?",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            int x = 0;\n" +
                                    "            if (x == 0)\n" +
                                    "                printf(\"true, \");\n" +
                                    "            else if (x = 10)\n" +
                                    "                printf(\"false, \");\n" +
                                    "            printf(\"%d\\n\", x);\n" +
                                    "        }\n\n",
                    };

                    correctAnswers = new String[]{
                            "hi",
                            "how are you",
                            "Hello",
                            "if (if (a == 1)){}",
                            "true, 0"
                    };

                    choices = new String[]{
                            "hi", "hello", "no", "error",
                            "hi", "how are you", "compile time error", "error",
                            "Nothing", "Run time error", "Hello", "Varies",
                            "if (if (a == 1)){}", "if (func1 (a)){}", "if (a){}", "if ((char) a){}",
                            "false, 0", "true, 0", "true, 10", "compile time error"
                    };
                }
                else if (category.equals("16")) {
                    // Topic "16". Trailing punctuation is part of the text: question 3's answer
                    // "Compiler error.", period included, equals choices[15].
                    questions = new String[]{
                            "Loops in C Language are implemented using.?",
                            "The C code ‘for(;;)’ represents an infinite loop. It can be terminated by _________",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            while ()\n" +
                                    "                printf(\"In while loop \");\n" +
                                    "            printf(\"After loop\\n\");\n" +
                                    "        }\n\n",
                            "What is the output of C Program.?\n" +
                                    "int main()\n" +
                                    "{\n" +
                                    "    while(true)    \n" +
                                    "    {\n" +
                                    "        printf(\"RABBIT\");\n" +
                                    "        break;\n" +
                                    "    }\n    \n" +
                                    "    return 0;\n" +
                                    "}\n",
                            "What is an example of iteration in C?",
                    };

                    correctAnswers = new String[]{
                            "All the above",
                            "break",
                            "Compile time error",
                            "Compiler error.",
                            "all of the mentioned"
                    };

                    choices = new String[]{
                            "While Block", "For Block", "Do While Block", "All the above",
                            "break", "exit(0)", "abort()", "terminate",
                            "In while loop after loop", "After loop", "Compile time error", "Infinite loop",
                            "RABBIT", "RABBIT is printed unlimited number of times.", "No output", "Compiler error.",
                            "for", "while", "do-while", "all of the mentioned"
                    };
                }
                else if (category.equals("17")) {
                    // Topic "17". One answer text may serve two questions: "56" is
                    // correctAnswers[0] and correctAnswers[4], matching choices[2] and
                    // choices[16]. choices[0] begins with a space, which stays on the button.
                    questions = new String[]{
                            "Predict the output of the following C snippets\n" +
                                    "int main()\n" +
                                    "{\n" +
                                    "    int main = 56;\n" +
                                    "    printf(\"%d\", main);\n" +
                                    "    return 0;\n" +
                                    "}\n",
                            "What is the output of this C code?\n" +
                                    "#include<stdio.h>\n" +
                                    "int main()\n" +
                                    "{\n" +
                                    "    int x=1, y=0,z=5;\n" +
                                    "    int a=x&&y||++z;\n" +
                                    "    printf(\"%d\",z++);\n" +
                                    "}\n",
                            "What is the output of this C code?\n" +
                                    "#include<stdio.h>\n" +
                                    "int main()\n" +
                                    "{\n" +
                                    "    int y = 2;\n" +
                                    "    int z = y +(y = 10);\n" +
                                    "    printf(\"%d\\n\", z);\n" +
                                    "}\n",
                            "What is the output of this C code?\n" +
                                    "int main()\n" +
                                    "{\n" +
                                    "    int a=8,b=2,c;\n" +
                                    "    c=a<<b;\n" +
                                    "    printf(\"%d\",c);\n" +
                                    "    return 0;\n" +
                                    "}\n",
                            "What is the output of this C code?\n" +
                                    "int main()\n" +
                                    "{\n" +
                                    "    char c='8';\n" +
                                    "    printf(\"%d\",c);\n" +
                                    "    return 0;\n" +
                                    "}\n",
                    };

                    correctAnswers = new String[]{
                            "56",
                            "6",
                            "20",
                            "32",
                            "56"
                    };

                    choices = new String[]{
                            " Compiler Error", "Depends on the compiler", "56", "none of above",
                            "1", "5", "6", "7",
                            "2", "4", "20", "Compile time error",
                            "32", "16", "8", "4",
                            "56", "16", "8", "4"
                    };
                }
                else if (category.equals("18")) {
                    // Topic "18". Question 3's answer "1 4" is choices[12], the first button.
                    questions = new String[]{
                            "The keyword ‘break’ cannot be simply used within ______",
                            "Which keyword is used to come out of a loop only for that iteration?",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            int a = 0, i = 0, b;\n" +
                                    "            for (i = 0;i < 5; i++)\n" +
                                    "            {\n" +
                                    "                a++;\n" +
                                    "                continue;\n" +
                                    "            }\n" +
                                    "        }\n\n",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            printf(\"%d \", 1);\n" +
                                    "            goto l1;\n" +
                                    "            printf(\"%d \", 2);\n" +
                                    "            l1:goto l2;\n" +
                                    "            printf(\"%d \", 3);\n" +
                                    "            l2:printf(\"%d \", 4);\n" +
                                    "       }\n\n",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            printf(\"%d \", 1);\n" +
                                    "            l1:l2:\n" +
                                    "            printf(\"%d \", 2);\n" +
                                    "            printf(\"%d\\n\", 3);\n" +
                                    "        }\n\n",
                    };

                    correctAnswers = new String[]{
                            "if-else",
                            "continue",
                            "5",
                            "1 4",
                            "1 2 3"
                    };

                    choices = new String[]{
                            "do-while", "if-else", "for", "while",
                            "break", "continue", "return", "none of the mentioned",
                            "2", "3", "4", "5",
                            "1 4", "Compilation error", "1 2 4", "1 3 4",
                            "Compilation error", "1 2 3", "1 2", "1 3"
                    };
                }
                else if (category.equals("19")) {
                    // Topic "19". The fifth question text contains escaped quote marks, so the
                    // whole line is one literal and the array still has five entries. Question 2's
                    // answer "0, 8" is choices[9], told apart from "1, 8" and "1,9" by exact text.
                    questions = new String[]{
                            "What is an Array in C language.?",
                            "An array Index starts with.?",
                            "What is the minimum and maximum Indexes of this below array.? \n" +
                                    "int main()\n" +
                                    "{\n" +
                                    "    int ary[9];\n" +
                                    "    return 0;\n" +
                                    "}\n",
                            "What are the Types of Arrays?",
                            "what is array mcq\",\"what is meaning of following declaration ? \n" +
                                    "int arr[20];\n",
                    };

                    // As with the questions, the trailing comma after the last answer adds no
                    // element.
                    correctAnswers = new String[]{
                            "All of these.",
                            "0",
                            "0, 8",
                            "All of these",
                            "Integer array of size 20",
                    };

                    choices = new String[]{
                            "A group of elements of same data type.", "An array contains more than one element", "Array elements are stored in memory in continuous or contiguous locations.", "All of these.",
                            "-1", "0", "1", "2",
                            "1, 8", "0, 8", "1,9", "None of these",
                            "int, float, char, double", "struct, enum", "long", "All of these",
                            "Integer array of size 20", "Any array of size 20 that can have an integer address", "An array of size 20", "None of these"
                    };
                }
                else if (category.equals("20")){
                    // Topic "20". Question 2's answer "Discovery" equals only choices[10];
                    // choices[9], "Discovery Channel", starts with the same word, but equals
                    // compares the whole string.
                    questions = new String[]{
                            "What is a String in C Language.?",
                            "What is the Format specifier used to print a String or Character array in C Printf or Scanf function.?",
                            "What is the output of C Program with Strings.? \n" +
                                    "int main()\n" +
                                    "{\n" +
                                    "    char ary[]=\"Discovery Channel\";\n" +
                                    "    printf(\"%s\",ary);\n" +
                                    "    return 0;\n" +
                                    "}\n",
                            "Choose a correct C Statement about Strings.",
                            "A C string elements are always stored in.?",
                    };

                    correctAnswers = new String[]{
                            "String is an array of Characters with null character as the last element of array.",
                            "%s",
                            "Discovery",
                            "All of these",
                            "Sequential memory locations",
                    };

                    choices = new String[]{
                            "String is a new Data Type in C", "String is an array of Characters with null character as the last element of array.", "String is an array of Characters with null character as the first element of array", "String is an array of Integers with 0 as the last element of array.",
                            "%c", "%C", "%s", "%w",
                            "D", "Discovery Channel", "Discovery", "Compiler error",
                            "PRINTF is capable of printing a multi word string.", "PUTS is capable of printing a multi word string.", "GETS is capable of accepting a multi word string from console or command prompt", "All of these",
                            "Random memory locations", "Alternate memory locations", "Sequential memory locations", "None of these"
                    };
                }
                else if (category.equals("21")) {
                    // Topic "21". Questions 0 and 1 share the answer "All of these.", final period
                    // included, matching choices[3] and choices[7].
                    questions = new String[]{
                            "Choose correct statement about Functions in C Language.",
                            "Choose a correct statement about C Language Functions.",
                            "A function which calls itself is called a ___ function.",
                            "How many values can a C Function return at a time.?",
                            "What are types of Functions in C Language.?",
                    };

                    correctAnswers = new String[]{
                            "All of these.",
                            "All of these.",
                            "Recursive Function",
                            "Only One Value",
                            "Both Library and User Defined",
                    };

                    choices = new String[]{
                            "A Function is a group of c statements which can be reused any number of times.", "Every Function has a return type.", "Every Function may or may not return a value.", "All of these.",
                            "A function name can not be same as a predefined C Keyword.", "A function name can start with an Underscore( _ ) or A to Z or a to z.", "Default return type of any function is an Integer.", "All of these.",
                            "Self Function", "Auto Function", "Recursive Function", "Static Function",
                            "Only One Value", "Maximum of two values", "Maximum of three values", "Maximum of 8 values",
                            "Library Functions", "User Defined Functions", "Both Library and User Defined", "None of these"
                    };
                }
                else if (category.equals("22")) {
                    // Topic "22". Question 3's answer equals choices[12]; choices[13] is the same
                    // text with "{}" in place of the semicolon and does not match.
                    questions = new String[]{
                            "Choose correct statements about C Language Pass By Value.",
                            "What is the default mechanism of parameter passing in the c program?",
                            "What characters are allowed in a C function name identifier.?",
                            "Which of the following is a correct format for declaration of function?",
                            "The value obtained in the function is given back to main by using ________ keyword.",
                    };

                    correctAnswers = new String[]{
                            "All of these",
                            "Call by value",
                            "Alphabets, Numbers, Underscore ( _ )",
                            "return-type function-name(argument type);",
                            "return",
                    };

                    choices = new String[]{
                            "Pass By Value copies the variable value in one more memory location.", "Pass By Value does not use Pointers.", "Pass By Value protects your source or original variables from changes in outside functions or called functions.", "All of these",
                            "Call by value", "Call by reference", "Call by value’s result.", "All of the above",
                            "Alphabets, Numbers, %, $, _", "Alphabets, Numbers, Underscore ( _ )", "Alphabets, Numbers, dollar $", "Alphabets, Numbers, %",
                            "return-type function-name(argument type);", "return-type function-name(argument type){}", "return-type (argument type)function-name;", "all of these",
                            "return", "static", "new", "volatile"
                    };
                }
                else if (category.equals("23")) {
                    // Topic "23". The second question indents its code with real tab characters
                    // ("\t"), which show as whitespace, not as backslash-t. Question 4's answer
                    // "23" is choices[19].
                    questions = new String[]{
                            "Which is an indirection operator among the following?",
                            "What will be the output of the following C code?\n" +
                                    "\t    #include <stdio.h>\n" +
                                    "\t    void main()\n" +
                                    "\t    {\n" +
                                    "\t        int x = 0;\n" +
                                    "\t        int *ptr = &x;\n" +
                                    "\t        printf(\"%d\\n\", *ptr);\n" +
                                    "\t    }\n",
                            "Prior to using a pointer variable it should be",
                            "In C a pointer variable to an integer can be created by the declaration",
                            "What will be the output of the following C code?\n" +
                                    "void main() {\n" +
                                    "  int a[] = {1,2,3,4,5}, *p;\n" +
                                    "  p = a;\n" +
                                    "  ++*p;\n" +
                                    "  printf(\"%d \", *p);\n" +
                                    "  p += 2;\n" +
                                    "  printf(\"%d \", *p);\n" +
                                    "}\n",
                    };

                    correctAnswers = new String[]{
                            "*",
                            "0",
                            "Both declared and initialized",
                            "int *p;",
                            "23",
                    };

                    choices = new String[]{
                            "&", "*", "->", ".",
                            "Address of x", "Junk value", "0", "Run time error",
                            "Declared", "Initialized", "Both declared and initialized", "None of these",
                            "int p*;", "int *p;", "int +p;", "int $p;",
                            "24", "34", "22", "23"
                    };
                }
                else if (category.equals("24")) {
                    // Topic "24". Question 2 shows choices[8..11] = 102, 104, 108, 116, and its
                    // answer "116" is choices[11].
                    questions = new String[]{
                            "What is the output of the following C code?\n" +
                                    "  char *ptr;\n" +
                                    "  char mystring[] = \"abcdefg\";\n" +
                                    "  ptr = myString;\n" +
                                    "  ptr += 5;\n",
                            "Which of the following statements correct about k used in the below statement? \n" +
                                    "char ****k;\n",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            double *ptr = (double *)100;\n" +
                                    "            ptr = ptr + 2;\n" +
                                    "            printf(\"%u\", ptr);\n" +
                                    "        }",
                            "What is the size of *ptr in a 32-bit machine (Assuming initialization as int *ptr = 10;)?",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            int a[4] = {1, 2, 3, 4};\n" +
                                    "            int b[4] = {1, 2, 3, 4};\n" +
                                    "            int n = &b[3] - &a[2];\n" +
                                    "            printf(\"%d\\n\", n);\n" +
                                    "        }\n\n",
                    };

                    correctAnswers = new String[]{
                            "fg",
                            "k is a pointer to a pointer to a pointer to a pointer to a char",
                            "116",
                            "4",
                            "-3",
                    };

                    choices = new String[]{
                            "fg", "efg", "defg", "cdefg",
                            "k is a pointer to a pointer to a pointer to a char", "k is a pointer to a pointer to a pointer to a pointer to a char", "k is a pointer to a char pointer", "k is a pointer to a pointer to a char",
                            "102", "104", "108", "116",
                            "1", "2", "4", "8",
                            "-3", "5", "4", "Compile time error"
                    };
                }
                else if (category.equals("25")) {
                    // Topic "25". Here the printf format's \\t is escaped, so the screen shows
                    // backslash-t inside the C code rather than a tab. Question 1's answer "h e"
                    // is choices[6].
                    questions = new String[]{
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        void main()\n" +
                                    "        {\n" +
                                    "            int a[3] = {1, 2, 3};\n" +
                                    "            int *p = a;\n" +
                                    "            printf(\"%p\\t%p\", p, a);\n" +
                                    "        }",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        void main()\n" +
                                    "        {\n" +
                                    "            char *s= \"hello\";\n" +
                                    "            char *p = s;\n" +
                                    "            printf(\"%c\\t%c\", p[0], s[1]);\n" +
                                    "        }\n\n",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            int ary[4] = {1, 2, 3, 4};\n" +
                                    "            int *p = ary + 3;\n" +
                                    "            printf(\"%d\\n\", p[-2]);\n" +
                                    "        }\n",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            int i = 0, j = 1;\n" +
                                    "            int *a[] = {&i, &j};\n" +
                                    "            printf(\"%d\", *a[0]);\n" +
                                    "            return 0;\n" +
                                    "        }\n",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        void main()\n" +
                                    "        {\n" +
                                    "            int k = 5;\n" +
                                    "            int *p = &k;\n" +
                                    "            int **m  = &p;\n" +
                                    "            **m = 6;\n" +
                                    "            printf(\"%d\\n\", k);\n" +
                                    "        }\n",
                    };

                    correctAnswers = new String[]{
                            "Same address is printed",
                            "h e",
                            "2",
                            "0",
                            "6",
                    };

                    choices = new String[]{
                            "Same address is printed", "Different address is printed", "Compile time error", "Nothing",
                            "Run time error", "h h", "h e", "h l",
                            "1", "2", "Compile time error", "Some garbage value",
                            "Compile time error", "Undefined behaviour", "0", "Some garbage value",
                            "5", "Compile time error", "6", "Junk"
                    };
                }
                else if (category.equals("26")) {
                    // Topic "26". Question 2's answer "strcat()" is choices[9], parentheses
                    // included.
                    questions = new String[]{
                            " What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            char *str = \"hello world\";\n" +
                                    "            char strc[] = \"good morning india\\n\";\n" +
                                    "            strcpy(strc, str);\n" +
                                    "            printf(\"%s\\n\", strc);\n" +
                                    "            return 0;\n" +
                                    "        }\n",
                            "What will be the output of the following C code?\n" +
                                    "        #include <stdio.h>\n" +
                                    "        int main()\n" +
                                    "        {\n" +
                                    "            char str[] = \"hello, world\";\n" +
                                    "            str[5] = '.';\n" +
                                    "            printf(\"%s\\n\", str);\n" +
                                    "            return 0;\n" +
                                    "        }\n",
                            "Which function will you choose to join two words?",
                            "What will strcmp() function do?",
                            "Which function returns true only for the characters defined as lowercase letters?",
                    };

                    correctAnswers = new String[]{
                            "hello world",
                            "hello. world",
                            "strcat()",
                            "compares the string",
                            "islower()"
                    };

                    choices = new String[]{
                            "hello world", "hello world india", "Compile time error", "Undefined behaviour",
                            "hello. world", "hello, world", "Compile error", "Segmentation fault",
                            "strcpy()", "strcat()", "strncon()", "memcon()",
                            "compares the first n characters of the object", "compares the string", "undefined function", "copies the string",
                            "islow()", "islower()", "isalpa()", "isalnum()"
                    };
                    }
                else if (category.equals("27")) {
                    // Topic "27". A one-character answer works the same way: "." for question 1
                    // equals choices[6].
                    questions = new String[]{
                            "Which of the following are themselves a collection of different data types?",
                            "Which operator connects the structure name to its member name?",
                            "Which of the following cannot be a structure member?",
                            "What is a structure in C language.?",
                            "What is the size of a C structure.?",
                    };

                    correctAnswers = new String[]{
                            "structures",
                            ".",
                            "Function",
                            "All of these",
                            "Size of C structure is the total bytes of all elements of structure.",
                    };

                    choices = new String[]{
                            "string", "structures", "char", "all of these",
                            "–", "<-", ".", "Both <- and .",
                            "Another structure", "Function", "Array", "None of these",
                            "A structure is a collection of elements that can be of same data type", "A structure is a collection of elements that can be of different data type.", "Elements of a structure are called members.", "All of these",
                            "C structure is always 128 bytes.", "Size of C structure is the total bytes of all elements of structure.", "Size of C structure is the size of largest element.", "None of these"
                    };
                }
                else if (category.equals("28")) {
                    // Topic "28". Question 2 embeds a numbered list, broken by \n, in its text.
                    // Its answer "1 and 2" is choices[9].
                    questions = new String[]{
                            "The size of a union is determined by the size of the _____",
                            "Members of a union are accessed as______",
                            "Which of the following share a similarity in syntax?\n\n" +
                                    "1. Union,\n 2. Structure,\n 3. Arrays,\n 4. Pointers\n",
                            "Choose a correct statement about C structures.",
                            "What is the output of C program with structures.?\n\n" +
                                    "int main()\n" +
                                    "{\n" +
                                    "    struct tree\n" +
                                    "    {\n" +
                                    "        int h;\n" +
                                    "    }\n" +
                                    "    struct tree tree1;\n" +
                                    "    tree1.h=10;\n" +
                                    "    printf(\"Height=%d\",tree1.h);\n" +
                                    "    return 0;\n" +
                                    "}\n",
                    };

                    correctAnswers = new String[]{
                            "Biggest member in the union",
                            "both union-name.member & union-pointer->member",
                            "1 and 2",
                            "Structure members can not be initialized at the time of declaration",
                            "Height=10",
                    };

                    choices = new String[]{
                            "First member in the union", "Last member in the union", "Biggest member in the union", "Sum of the sizes of all members",
                            "union-name.member", "union-pointer->member", "both union-name.member & union-pointer->member", "none of these",
                            "3 and 4", "1 and 2", "1 and 3", "1, 3 and 4",
                            "Structure elements can be initialized at the time of declaration.", "Structure members can not be initialized at the time of declaration", "Only integer members of structure can be initialized at the time of declaration", "None of these",
                            "Height=0", "Height=10", "Height=01", "Compiler error"
                    };
                }
                else if (category.equals("29")) {
                    // Topic "29". Question 4's answer is choices[19]. choices[17] is a prefix of
                    // that text, but only the full string matches.
                    questions = new String[]{
                            "Which of the following header files must necessarily be included to use dynamic memory allocation functions?",
                            "Which of the following functions allocates multiple blocks of memory, each block of the same size?\n",
                            "The function ____ obtains block of memory dynamically.",
                            "Which one is used during memory deallocation in C?",
                            "In function free(p), p is a",
                    };

                    correctAnswers = new String[]{
                            "stdlib.h",
                            "calloc()",
                            "Both calloc & malloc",
                            "free(p);",
                            "Pointer returned by malloc() & calloc()"
                    };

                    choices = new String[]{
                            "stdlib.h", "stdio.h", "memory.h", "dos.h",
                            "malloc()", "realloc()", "calloc()", "free()",
                            "calloc", "malloc", "Both calloc & malloc", "free",
                            "remove(p);", "delete(p);", "free(p);", "terminate(p);",
                            "int", "Pointer returned by malloc()", "Pointer returned by calloc()", "Pointer returned by malloc() & calloc()"
                    };
                    }
                else if (category.equals("30")) {
                    // Topic "30". Question 1's answer "Buffer" is choices[7], the last of entries
                    // 4 to 7.
                    questions = new String[]{
                            "What is the keyword used to declare a C file pointer.?",
                            "Where is a file temporarily stored before read or write operation in C language.?",
                            "What are the C functions used to read or write a file in Text Mode.?",
                            "What are the C functions used to read or write a file in Binary Mode.?",
                            "What is the C function used to move current pointer to the beginning of file.?\n\n" +
                                    "FILE *fp;",
                    };

                    correctAnswers = new String[]{
                            "FILE",
                            "Buffer",
                            "fprintf(), fscanf()",
                            "fread(), rwrite()",
                            "rewind(fp)"
                    };

                    choices = new String[]{
                            "file", "FILE", "FILEFP", "filefp",
                            "Notepad", "RAM", "Hard disk", "Buffer",
                            "fprintf(), fscanf()", "fread(), fwrite()", "fprint(), fscan()", "read(), write()",
                            "fprintf(), fscanf()", "fread(), rwrite()", "readf(), writef()", "printf(), scanf()",
                            "rev(fp)", "rewind(fp)", "rew(fp)", "wind(fp)"
                    };
                }

        // getSystemService returns an Object, hence the cast. The vibrator is stored before any
        // listener that calls vibrate() can run.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        highScoreText=findViewById(R.id.high_score);
        // The storage object must exist before showHighScore reads from it on the next line.
        storage =new ScoreStore(this);
        showHighScore();

        // This has to run before questionOrder is read below; until then questionOrder is null.
        shuffleQuestions();

        adView=findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The banner load is asynchronous; the screen works the same whether or not an ad arrives.
        adView.loadAd(adRequest);

        // The native ad unit id comes from the string resource native_C. When an ad arrives,
        // possibly after onCreate has returned, the listener builds a template style with the
        // background field, applies it to the template view and hands that view the ad.
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_C))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    private ColorDrawable background;
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                }).build();
        // The native load reuses the request object built for the banner.
        adLoader.loadAd(adRequest);

        // Running-score label. It is a local captured by the Next listener; findViewById returns
        // null if the layout has no such id, which is what the null check there covers.
        TextView scoreTV=findViewById(R.id.textView4);
        nextButton=findViewById(R.id.button3);
        quitButton=findViewById(R.id.buttonquit);
        questionText=findViewById(R.id.tvque);
        // questionIndex is still 0 here, so the first question shown is the first entry of the
        // shuffled order.
        currentQuestion=questionOrder.get(questionIndex);
        answerGroup=findViewById(R.id.answersgrp);
        option1=findViewById(R.id.radioButton);
        option2=findViewById(R.id.radioButton2);
        option3=findViewById(R.id.radioButton3);
        option4=findViewById(R.id.radioButton4);

        // Each question owns four consecutive entries in choices
        questionText.setText((questionIndex+1)+"."+" "+questions[currentQuestion]);
        // Example: for currentQuestion 3, the four buttons get choices[12] to choices[15].
        option1.setText(choices[4*currentQuestion]);
        option2.setText(choices[(4*currentQuestion)+1]);
        option3.setText(choices[(4*currentQuestion)+2]);
        option4.setText(choices[(4*currentQuestion)+3]);

        // Instant feedback only; nothing is counted here. By the time onClick runs, the tap has
        // checked this button, so the group's checked id resolves to option1 itself. Its text is
        // compared with the current question's answer: a match gets the border_1 style, a miss
        // gets border_2 and a vibration.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectID = answerGroup.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(selectID);
                String answer = radioButton.getText().toString();

                if(answer.equals(correctAnswers[currentQuestion])) {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    // Disabling the other three buttons locks the pick, so Next scores the answer
                    // whose feedback was shown. The tapped button stays enabled, and tapping it
                    // again just repeats the same check.
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                }
                else{
                    option1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });
        // Same feedback as option1's listener, for the second button; only the button that gets
        // the result style and the three that are disabled change.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectID = answerGroup.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(selectID);
                String answer = radioButton.getText().toString();

                if(answer.equals(correctAnswers[currentQuestion] )) {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                }
                else{
                    option2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });
        // Same feedback for the third button, which takes the result style while options 1, 2 and
        // 4 are locked.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectID = answerGroup.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(selectID);
                String answer = radioButton.getText().toString();

                if(answer.equals(correctAnswers[currentQuestion])) {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);

                }
                else{
                    option3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                    vibrate();
                }
            }
        });
        // Same feedback for the fourth button, which takes the result style while options 1 to 3
        // are locked.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectID = answerGroup.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(selectID);
                String answer = radioButton.getText().toString();

                if(answer.equals(correctAnswers[currentQuestion])) {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                }
                else{
                    option4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                    vibrate();}}});

        // Scores the current question, clears the option feedback and either shows the next
        // question from the shuffled order or, after the fifth, ends the run with the high-score
        // check and the result dialog.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                int selectID= answerGroup.getCheckedRadioButtonId();
                // -1 is RadioGroup's value for no checked button. The press is then ignored with a
                // hint, so nothing is counted and the question stays.
                if(selectID == -1) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }
                RadioButton radioButton = findViewById(selectID);
                String answer = radioButton.getText().toString();
                // Scoring happens here, once per answered question. Example: in topic "1" with
                // choices[8..11] on screen and "Pen Drive" checked, the text equals
                // correctAnswers[2], so correctCount goes up by one.
                if(answer.equals(correctAnswers[currentQuestion] )){
                    correctCount++;
                }
                else
                {
                    wrongCount++;
                }

                // Undoes the option listeners' feedback: every button gets the neutral border and
                // is enabled again, so the next question starts unlocked.
                option1.setBackgroundResource(R.drawable.radiobutton_border);
                option2.setBackgroundResource(R.drawable.radiobutton_border);
                option3.setBackgroundResource(R.drawable.radiobutton_border);
                option4.setBackgroundResource(R.drawable.radiobutton_border);
                option1.setEnabled(true);
                option2.setEnabled(true);
                option3.setEnabled(true);
                option4.setEnabled(true);

                // questionIndex counts answered questions. After the fifth press it is 5, and the
                // else branch ends the run.
                questionIndex++;
                if(scoreTV!=null){
                    // Shows, e.g., "2/5" after two correct answers; the denominator is fixed text.
                    scoreTV.setText(correctCount+"/5");
                }

                // For questionIndex 1 to 4, the next entry of the shuffled order is loaded. The
                // heading uses questionIndex + 1, so after the first Next it reads "2. " plus that
                // question.
                if(questionIndex < questions.length) {
                    currentQuestion= questionOrder.get(questionIndex);
                    questionText.setText((questionIndex + 1) + ". " + questions[currentQuestion]);
                    option1.setText(choices[4 * currentQuestion]);
                    option2.setText(choices[(4 * currentQuestion) + 1]);
                    option3.setText(choices[(4 * currentQuestion) + 2]);
                    option4.setText(choices[(4 * currentQuestion) + 3]);


                }else {
                    // Quiz completed
                    lastScore=correctCount;
                    // The stored best score is a string parsed here. trim allows surrounding
                    // spaces, but non-numeric content makes parseInt throw. Only a strictly higher
                    // score is written back, so a tie keeps the stored value: stored 3 with
                    // lastScore 3 writes nothing, while stored 2 with lastScore 3 writes "3".
                    int highscore=Integer.parseInt(storage.getTopicQuizScore(category).trim());
                    if(highscore <lastScore){
                        storage.updateTopicQuizScore(category,""+lastScore);
                    }
                    // 3 of 5 is the pass mark, 60 percent; scores 0 to 2 get the other message.
                    // Example: right, wrong, right, right, wrong gives correctCount 3 and the
                    // first message.
                    if (lastScore >= 3) {
                        // Score of 3 or more
                        showResultDialog("Your Score: " + lastScore + "/5", "Congratulation your Score is above or equal to 60%.");
                    } else {
                        // Score below 3
                        showResultDialog("Your Score: " + lastScore + "/5", "Bad Luck your Score is below 70%.");
                    }
                    // Zeroed after the dialog texts are built, since those strings already hold
                    // the score. The static counters are then clear for the next run while this
                    // screen stays open under the dialog.
                    correctCount=0;
                    lastScore=0;}

                // Runs on both paths, so the next question appears with nothing checked.
                // clearCheck only changes the checked state and does not fire the options' click
                // listeners.
                answerGroup.clearCheck();
            }});

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the screen's end and returns, so the two resets after it
                // still run in this call.
                finish();
                correctCount=0;
                lastScore=0;
            }
        });}
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroyed screen leaves the shared flag at 1, the same value onPause and onStop set.
        paused=1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The static counters are zeroed for every menu item, not only home, before the item is
        // checked.
        correctCount = 0;
        lastScore = 0;
        switch (id) {
            // The action-bar up arrow finishes the screen and reports the event as handled; other
            // items go to the superclass.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);}

    @Override
    protected void onPause() {
        super.onPause();
        // Set to 1 as soon as the screen loses the foreground; onStop and onDestroy set the same
        // value, so the flag stays 1 through the whole teardown.
        paused=1;
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from stopped, the callbacks run onRestart, onStart, onResume, and each sets
        // 0.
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
        // A first launch reaches here without onRestart, so this call and onResume are what set
        // the flag to 0 then.
        paused=0;
    }
    @Override
    public void onStop()
    {

        super.onStop();
        // A stopped screen keeps the flag at 1 until onRestart or onStart runs again.
        paused=1;
    }}
