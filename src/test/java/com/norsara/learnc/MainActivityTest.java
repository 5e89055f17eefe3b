/*
 * Tests MainActivity's home list, every drawer item and the seeding of topic scores. The helpers
 * launch, pick and shownFragment are shared with CProgramsTest. launch checks that the manifest's
 * launcher is MainActivity. pick fires a drawer item and drains the looper so fragment
 * transactions commit before a test inspects the frame container.
 */
package com.norsara.learnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.content.CProgramsFragment;
import app.content.HomeFragment;
import app.content.QuestionFragment;
import app.content.QuizFragment;
import app.content.ScoreStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Tests start from the same activity a user's launch would open.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Picks a drawer item as a user would and lets the fragment transaction run. */
    static void pick(MainActivity activity, int itemId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Runs the item's action as a tap would, with no extra flags.
        nav.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Object shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void homeListsTopicsAndTappingOneOpensIt() {
        MainActivity activity = launch();
        ListView list = activity.findViewById(R.id.listView);
        assertEquals("Home", activity.getSupportActionBar().getTitle());
        // The list has 33 rows numbered 1 to 33, and position 3 is "C Introduction".
        assertEquals(33, list.getAdapter().getCount());
        for (int i = 0; i < 33; i++) {
            TextView number = list.getAdapter().getView(i, null, list).findViewById(R.id.listNumber);
            assertEquals("" + (i + 1), number.getText().toString());
        }
        TextView title = list.getAdapter().getView(3, null, list).findViewById(R.id.listTitle);
        assertEquals("C Introduction", title.getText().toString());

        // The tapped position goes out as the string extra "3", and the row title goes out under a
        // second extra.
        list.performItemClick(null, 3, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CMain.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("key"));
        assertEquals("C Introduction", started.getStringExtra("key1"));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndIntents() {
        MainActivity activity = launch();
        pick(activity, R.id.program);
        assertTrue(shownFragment(activity) instanceof CProgramsFragment);
        pick(activity, R.id.question);
        assertTrue(shownFragment(activity) instanceof QuestionFragment);
        pick(activity, R.id.quiz);
        assertTrue(shownFragment(activity) instanceof QuizFragment);
        pick(activity, R.id.home);
        assertTrue(shownFragment(activity) instanceof HomeFragment);

        // Progress starts a separate activity instead of swapping a fragment.
        pick(activity, R.id.progress);
        assertEquals(C_Progress.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        pick(activity, R.id.nav_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text contains the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.norsara.learnc"));
        pick(activity, R.id.feedback);
        // Feedback wraps a send intent inside a chooser, so the mail intent is read from the
        // chooser's extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        pick(activity, R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rating link ends with the app's id as a query value.
        assertTrue(rate.getDataString().endsWith("id=com.norsara.learnc"));
        pick(activity, R.id.more);
        // The last drawer link opens a store search.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://search"));

        pick(activity, R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topicScoresAreSeededOnceAtZero() {
        // Both launches share the same app storage within this test, so the second launch finds
        // the rows the first one seeded.
        launch();
        launch();
        ScoreStore store = new ScoreStore(RuntimeEnvironment.getApplication());
        // getTopicQuizScore joins the values of every row with that name: a second seeding
        // would give "00".
        assertEquals("0", store.getTopicQuizScore("1"));
        assertEquals("0", store.getTopicQuizScore("30"));
        // Only quizzes 1 to 30 are seeded, so an unknown number yields an empty string.
        assertEquals("", store.getTopicQuizScore("31"));
    }
}
