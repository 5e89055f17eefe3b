/*
 * Tests a topic page and the five-question topic quiz it starts, and holds the OPTIONS ids,
 * marked, answer and dialogTitle helpers that QuizSetsTest and ProgressTest reuse. marked reads an
 * option's state from its background drawable; answer uses it to leave a right or wrong option
 * checked before pressing Next. The tests check that the page's title and web assets are correct,
 * and that progress goes from 0/5 to 5/5 after a perfect quiz. They also check that a pick counts
 * only on Next, that recreating mid-quiz restarts the count, and that the functions topic starts
 * its own quiz.
 */
package com.norsara.learnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Vibrator;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.content.ScoreStore;

@RunWith(RobolectricTestRunner.class)
public class TopicPageTest {
    static final int[] OPTIONS = {R.id.radioButton, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4};

    /** Taps a home-list topic and returns the intent that it starts. */
    static Intent tapTopic(int position) {
        MainActivity main = MainActivityTest.launch();
        ListView list = main.findViewById(R.id.listView);
        // The position alone picks the topic; no row view or id is passed.
        list.performItemClick(null, position, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    static boolean marked(RadioButton option, int drawable) {
        // Drawables loaded from the same resource normally share one ConstantState, so == tells
        // whether the background came from that resource without comparing pixels.
        return option.getBackground().getConstantState()
                == option.getContext().getDrawable(drawable).getConstantState();
    }

    /** Picks options in turn until the quiz marks one right, or picks a wrong one; then Next. */
    static void answer(Activity quiz, boolean right) {
        // With right true this stops at the first option marked right; with right false it stops
        // at the first option not marked right, which is a wrong pick.
        for (int id : OPTIONS) {
            RadioButton option = quiz.findViewById(id);
            option.performClick();
            if (marked(option, R.drawable.radiobutton_border_1) == right) {
                break;
            }
        }
        // Next is pressed even if no option matched, in which case the last option tapped stays
        // checked.
        quiz.findViewById(R.id.button3).performClick();
    }

    static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void topicPageShowsPagesAndItsQuizRaisesItsProgress() throws Exception {
        // Home-list position 18 is the loops topic, whose quiz is number 16.
        Intent topic = tapTopic(18);
        assertEquals("C Loops", topic.getStringExtra("key1"));
        ActivityController<CMain> page = Robolectric.buildActivity(CMain.class, topic).setup();
        CMain cmain = page.get();
        assertEquals("C Loops", cmain.getTitle().toString());
        assertEquals("file:///android_asset/19_loop.html",
                shadowOf((WebView) cmain.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("file:///android_asset/19_loop1.html",
                shadowOf((WebView) cmain.findViewById(R.id.webView1)).getLastLoadedUrl());
        for (String asset : new String[]{"19_loop.html", "19_loop1.html"}) {
            // Opening each asset checks that it exists and that it names the topic.
            try (InputStream in = cmain.getAssets().open(asset)) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("C Loops"));
            }
        }
        TextView progress = cmain.findViewById(R.id.textView3);
        assertEquals("0/5", progress.getText().toString());

        cmain.findViewById(R.id.l_quiz).performClick();
        Intent quizIntent = shadowOf(cmain).getNextStartedActivity();
        assertEquals(C_quiz_main_1.class.getName(), quizIntent.getComponent().getClassName());
        assertEquals("16", quizIntent.getStringExtra("message"));
        // The page goes to the background while the quiz runs, as it would on a device.
        page.pause().stop();
        C_quiz_main_1 quiz = Robolectric.buildActivity(C_quiz_main_1.class, quizIntent).setup().get();
        for (int i = 0; i < 5; i++) {
            answer(quiz, true);
        }
        assertEquals("Your Score: 5/5", dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBTN).performClick();
        assertTrue(quiz.isFinishing());

        page.restart().start().resume();
        // The same TextView, read after the page resumes, must show the stored 5/5.
        assertEquals("5/5", progress.getText().toString());
    }

    @Test
    public void quizMarksPicksAndScoresOnlyOnNext() {
        Intent intent = new Intent().putExtra("message", "3");
        C_quiz_main_1 quiz = Robolectric.buildActivity(C_quiz_main_1.class, intent).setup().get();
        TextView question = quiz.findViewById(R.id.tvque);
        String first = question.getText().toString();
        assertTrue(first.startsWith("1. "));

        // Next with nothing picked only shows a toast and stays on question 1.
        quiz.findViewById(R.id.button3).performClick();
        assertEquals("Please select option", ShadowToast.getTextOfLatestToast());
        assertEquals(first, question.getText().toString());

        RadioButton[] options = new RadioButton[4];
        for (int i = 0; i < 4; i++) {
            options[i] = quiz.findViewById(OPTIONS[i]);
        }
        Vibrator vibrator = (Vibrator) quiz.getSystemService(Activity.VIBRATOR_SERVICE);
        // A right pick is marked too, but only the option checked when Next is pressed counts.
        RadioButton wrong = null;
        // Taps options in order until one is marked wrong; a right option tapped earlier is marked
        // too but is not the one left checked.
        for (RadioButton option : options) {
            option.performClick();
            if (marked(option, R.drawable.radiobutton_border_2)) {
                wrong = option;
                break;
            }
        }
        assertTrue(shadowOf(vibrator).isVibrating());
        for (RadioButton option : options) {
            if (option != wrong) {
                assertFalse(option.isEnabled());
            }
        }
        quiz.findViewById(R.id.button3).performClick();
        // Only the option checked at Next counts, so the wrong pick leaves the score at 0/5.
        assertEquals("0/5", ((TextView) quiz.findViewById(R.id.textView4)).getText().toString());
        assertTrue(question.getText().toString().startsWith("2. "));
        // Moving to question 2 resets every option to enabled, unchecked and the plain border.
        for (RadioButton option : options) {
            assertTrue(option.isEnabled());
            assertFalse(option.isChecked());
            assertTrue(marked(option, R.drawable.radiobutton_border));
        }
    }

    @Test
    public void turningTheScreenMidQuizStartsTheCountOver() {
        // Launching MainActivity first seeds the scores that the quiz's end reads.
        MainActivityTest.launch(); // seeds the scores that the quiz's end reads
        Intent intent = new Intent().putExtra("message", "3");
        ActivityController<C_quiz_main_1> quiz = Robolectric.buildActivity(C_quiz_main_1.class, intent).setup();
        answer(quiz.get(), true);
        // The recreated quiz starts again at question one; six right answers in total still give
        // 5/5, and ScoreStore keeps 5 for topic 3.
        C_quiz_main_1 turned = quiz.recreate().get();
        for (int i = 0; i < 5; i++) {
            answer(turned, true);
        }
        assertEquals("Your Score: 5/5", dialogTitle());
        assertEquals("5", new ScoreStore(turned).getTopicQuizScore("3"));
    }

    @Test
    public void functionTopicOpensItsOwnQuiz() {
        // Home-list position 23 is the functions topic, whose quiz is number 21.
        CMain cmain = Robolectric.buildActivity(CMain.class, tapTopic(23)).setup().get();
        cmain.findViewById(R.id.l_quiz).performClick();
        Intent quizIntent = shadowOf(cmain).getNextStartedActivity();
        assertEquals("21", quizIntent.getStringExtra("message"));
        C_quiz_main_1 quiz = Robolectric.buildActivity(C_quiz_main_1.class, quizIntent).setup().get();
        for (int i = 0; i < 5; i++) {
            answer(quiz, true);
        }
        assertEquals("Your Score: 5/5", dialogTitle());
        assertEquals("5", new ScoreStore(quiz).getTopicQuizScore("21"));
    }
}
