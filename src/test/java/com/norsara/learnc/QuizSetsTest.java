/*
 * Tests the twelve quiz sets reached from the drawer's quiz item. Each set must score 10/10, exits
 * mid-quiz must not count, a lower score must not replace the best, a rotation must restart the
 * count, and closed screens must leave no executor threads. The @Before method opens MainActivity
 * on the quiz list. openSet taps a row, checks the quiz class it starts and builds it while
 * MainActivity is paused and stopped; backToList brings MainActivity back to read that row's best
 * score. answer and play drive each question by the background an option gets when tapped.
 */
package com.norsara.learnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizSetsTest {
    /**
     * Index n - 1 holds the activity class that list row n must start.
     */
    private static final Class<?>[] QUIZZES = {c_quiz_1.class, c_quiz_2.class, c_quiz_3.class,
            c_quiz_4.class, c_quiz_5.class, c_quiz_6.class, c_quiz_7.class, c_quiz_8.class,
            c_quiz_9.class, c_quiz_10.class, C_quiz_11.class, c_quiz_12.class};
    /**
     * Shared with TopicPageTest, so both tests tap the same four radio buttons in screen order.
     */
    private static final int[] OPTIONS = TopicPageTest.OPTIONS;

    private ActivityController<MainActivity> main;
    /**
     * Set by openSet to the latest quiz's controller; the rotation test recreates the activity
     * through it.
     */
    private ActivityController<? extends Activity> quiz;
    private ListView list;

    @Before
    public void openQuizScreenFromDrawer() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        NavigationView nav = main.get().findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(R.id.quiz, 0));
        // Runs the work posted to the main looper, so the quiz list is in place before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list = main.get().findViewById(R.id.listView);
    }

    @Test
    public void everySetAnsweredRightScoresTenAndListsItAsBest() {
        assertEquals(12, list.getAdapter().getCount());
        for (int n = 1; n <= 12; n++) {
            assertEquals("Quiz set " + n, rowText(n, R.id.textView1));
            assertEquals("Best Score: 0/10", rowText(n, R.id.textView2));
            Activity quiz = openSet(n);
            quiz.findViewById(R.id.button3).performClick();
            // Each set adds exactly one toast, so after set n the count is n; an extra toast from
            // any step would break this.
            assertEquals(n, ShadowToast.shownToastCount());
            assertEquals("Please select option", ShadowToast.getTextOfLatestToast());
            assertEquals("set " + n, "Your Score: 10/10", play(quiz, 0));
            assertEquals("set " + n, "Best Score: 10/10", backToList(n));
        }
    }

    @Test
    public void leavingMidQuizWrongAnswersAndLowerScoresKeepTheRightBest() {
        for (int n = 1; n <= 12; n++) {
            // One right answer, then each way out; none of it may count in the next run.
            for (int exit = 0; exit < 3; exit++) {
                Activity quiz = openSet(n);
                answer(quiz, false);
                quiz.findViewById(R.id.button3).performClick();
                TextView running = quiz.findViewById(R.id.textView4);
                // answer(quiz, false) picks the right option, so the running count reads 1/10
                // after Next.
                assertEquals("set " + n + " exit " + exit, "1/10", running.getText().toString());
                if (exit == 0) {
                    quiz.findViewById(R.id.buttonquit).performClick();
                } else if (exit == 1) {
                    quiz.onBackPressed();
                } else {
                    assertTrue(shadowOf(quiz).clickMenuItem(android.R.id.home));
                }
                assertTrue("set " + n + " exit " + exit, quiz.isFinishing());
                // None of the three ways out may store the partial score, so the best stays 0/10.
                assertEquals("Best Score: 0/10", backToList(n));
            }
            // One wrong answer gives 9/10 and sets the best; the 8/10 run that follows must leave
            // the best at 9/10.
            assertEquals("set " + n, "Your Score: 9/10", play(openSet(n), 1));
            assertEquals("set " + n, "Best Score: 9/10", backToList(n));
            assertEquals("set " + n, "Your Score: 8/10", play(openSet(n), 2));
            assertEquals("set " + n, "Best Score: 9/10", backToList(n));
        }
    }

    @Test
    public void turningTheScreenMidQuizStartsTheCountOver() {
        for (int n = 1; n <= 12; n++) {
            // openSet stores the controller in the quiz field, so quiz.get() below is the activity
            // just answered.
            answer(openSet(n), false);
            quiz.get().findViewById(R.id.button3).performClick();
            // Recreating mimics a configuration change: the new activity starts at question one,
            // and a full right run still totals 10/10, so the earlier point was dropped.
            Activity turned = quiz.recreate().get();
            assertEquals("set " + n, "Your Score: 10/10", play(turned, 0));
            assertEquals("set " + n, "Best Score: 10/10", backToList(n));
        }
    }

    @Test
    public void closedScreensLeaveNoAdTimerRunning() throws InterruptedException {
        // Taken while MainActivity is open; the end count must be one lower, so one of the threads
        // alive now must end and no screen built below may leave a thread running.
        int left = timerThreads() - 1;
        main.pause().stop().destroy();
        // The same extras that tapping home-list topic 18 puts on its intent.
        Intent topic = new Intent().putExtra("key", "18").putExtra("key1", "C Loops");
        Robolectric.buildActivity(CMain.class, topic).setup().pause().stop().destroy();
        for (Class<?> set : QUIZZES) {
            Robolectric.buildActivity(set.asSubclass(Activity.class)).setup().pause().stop().destroy();
        }
        // Threads end asynchronously after their executor shuts down, so this polls up to 50 times
        // at 100 ms, about five seconds in all.
        for (int wait = 0; wait < 50 && timerThreads() > left; wait++) {
            Thread.sleep(100);
        }
        assertEquals(left, timerThreads());
    }

    private static int timerThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // pool- is the prefix that the Executors default thread factory gives its threads.
            if (thread.isAlive() && thread.getName().startsWith("pool-")) {
                count++;
            }
        }
        return count;
    }

    private String rowText(int n, int id) {
        // Row n is adapter position n - 1; a null convertView makes the adapter build a fresh row.
        View row = list.getAdapter().getView(n - 1, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps row n, checks which quiz it starts and brings that quiz to the front. */
    private Activity openSet(int n) {
        list.performItemClick(list.getAdapter().getView(n - 1, null, list), n - 1, n - 1);
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(QUIZZES[n - 1].getName(), started.getComponent().getClassName());
        // Main is stopped so that backToList's restart() follows a valid lifecycle order.
        main.pause().stop();
        quiz = Robolectric.buildActivity(QUIZZES[n - 1].asSubclass(Activity.class), started).setup();
        return quiz.get();
    }

    /** MainActivity back in front (restart() also runs onStart); returns row n's best score. */
    private String backToList(int n) {
        main.restart().resume();
        return rowText(n, R.id.textView2);
    }

    /**
     * Answers all ten questions, the first {@code wrong} whose first option is wrong by tapping
     * that option, the rest right; closes the result dialog and returns its title.
     */
    private String play(Activity quiz, int wrong) {
        for (int q = 0; q < 10; q++) {
            // A wrong pick is asked for while any remain, but a question whose first option is
            // right is answered right anyway. Example: in play(quiz, 2), if question 1's first
            // option is right, wrong stays 2 and questions 2 and 3 may take both.
            if (answer(quiz, wrong > 0)) {
                wrong--;
            }
            quiz.findViewById(R.id.button3).performClick();
        }
        // Fails when fewer questions than asked had a wrong first option.
        assertEquals("wrong answers left", 0, wrong);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String title = ((TextView) dialog.findViewById(R.id.title)).getText().toString();
        dialog.findViewById(R.id.cancelBTN).performClick();
        assertTrue(quiz.isFinishing());
        return title;
    }

    /** Returns true if it answered wrong (only when asked and the first option is wrong). */
    private boolean answer(Activity quiz, boolean wrong) {
        // Advances the main looper one second of clock time so delayed work from the previous tap
        // runs, after which the vibrator must be idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Vibrator vibrator = (Vibrator) quiz.getSystemService(Activity.VIBRATOR_SERVICE);
        assertFalse(shadowOf(vibrator).isVibrating());
        String question = ((TextView) quiz.findViewById(R.id.tvque)).getText().toString();
        RadioButton first = quiz.findViewById(OPTIONS[0]);
        first.performClick();
        // border_2 is the background a wrong pick gets.
        if (wrong && TopicPageTest.marked(first, R.drawable.radiobutton_border_2)) {
            // After a wrong pick, options 2 to 4 must all be locked.
            for (int i = 1; i < 4; i++) {
                assertFalse("option " + (i + 1) + " still enabled: " + question,
                        quiz.findViewById(OPTIONS[i]).isEnabled());
            }
            assertTrue("no vibration: " + question, shadowOf(vibrator).isVibrating());
            return true;
        }
        RadioButton tapped = first;
        // Taps options 2, 3 and 4 in turn until one shows border_1; i < 4 fails the test if none
        // of the four is marked right.
        for (int i = 1; !TopicPageTest.marked(tapped, R.drawable.radiobutton_border_1); i++) {
            assertTrue("no option marked right: " + question, i < 4);
            tapped = quiz.findViewById(OPTIONS[i]);
            tapped.performClick();
        }
        return false;
    }
}
