/*
 * Drives topic quiz 2 to a 3/5 finish and checks that the score reaches the progress screen opened
 * from the navigation drawer. MainActivity is paused and stopped while the quiz runs and is
 * restarted afterwards. The drawer's progress item must start C_Progress, which is then built from
 * that same intent. Its row for quiz 2 must show the number, the label, a bar at 3 of 5 and the
 * best-score text, and Robolectric's close-guard errors must name no open cursor window.
 */
package com.norsara.learnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    @Test
    public void topicQuizBestScoreShowsInProgressFromDrawer() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        // Topic quiz 2 as CMain starts it: two wrong answers, then three right ones.
        Intent topic = new Intent(main.get(), C_quiz_main_1.class).putExtra("message", "2");
        // Main goes to the background before the quiz is built, so the later restart().resume() is
        // a valid lifecycle step.
        main.pause().stop();
        C_quiz_main_1 quiz = Robolectric.buildActivity(C_quiz_main_1.class, topic).setup().get();
        for (int q = 0; q < 5; q++) {
            // q >= 2 answers questions 1 and 2 wrong and questions 3 to 5 right, so the expected
            // score is 3 of 5.
            TopicPageTest.answer(quiz, q >= 2);
        }
        assertEquals("Your Score: 3/5", TopicPageTest.dialogTitle());
        // Closing the result dialog through its cancel button must finish the quiz activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBTN).performClick();
        assertTrue(quiz.isFinishing());
        main.restart().resume();

        NavigationView nav = main.get().findViewById(R.id.nav_view);
        // performIdentifierAction returns true only when the menu item was handled, so a drawer
        // item that does nothing fails here.
        assertTrue(nav.getMenu().performIdentifierAction(R.id.progress, 0));
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(C_Progress.class.getName(), started.getComponent().getClassName());
        C_Progress progress = Robolectric.buildActivity(C_Progress.class, started).setup().get();
        ListView list = progress.findViewById(R.id.listView);
        // The list has 30 rows, and position 1 is the second row, which belongs to topic quiz 2.
        assertEquals(30, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("2", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        assertEquals("Quiz 2", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
        ProgressBar bar = row.findViewById(R.id.circularProgressBar);
        // The bar's max is the question count (5) and its progress is the stored best score (3).
        assertEquals(5, bar.getMax());
        assertEquals(3, bar.getProgress());
        assertEquals("Best Score: 3/5",
                ((TextView) row.findViewById(R.id.textView3)).getText().toString());
        // Every score read above has closed its cursor.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            // String.valueOf keeps a null message from throwing, so such an error simply passes
            // this check.
            assertFalse(String.valueOf(open.getMessage()).contains("CursorWindow"));
        }
    }
}
