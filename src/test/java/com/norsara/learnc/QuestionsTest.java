/*
 * Opens the question-and-answer section through MainActivityTest's drawer helper and checks its
 * expandable list. The list must hold 78 questions, and two are found by their title text. One
 * must expand to exactly the answer FaqData gives for it, and the other must keep the line breaks
 * of its lettered list.
 */
package com.norsara.learnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.content.FaqData;

@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

    /**
     * Builds child 0 of the group straight from the adapter, so it reads the answer whether or not
     * the group is expanded.
     */
    static String childText(ExpandableListView list, int group) {
        View row = list.getExpandableListAdapter().getChildView(group, 0, true, null, list);
        return ((TextView) row.findViewById(R.id.childText)).getText().toString();
    }

    @Test
    public void questionsExpandToTheirAnswers() {
        MainActivity main = MainActivityTest.launch();
        MainActivityTest.pick(main, R.id.question);
        assertEquals("Question and Answer", main.getSupportActionBar().getTitle());
        ExpandableListView list = main.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(78, adapter.getGroupCount());

        // Positions are found by title rather than fixed, so reordering the questions does not
        // break the test.
        int file = -1;
        int loops = -1;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            View row = adapter.getGroupView(i, false, null, list);
            String question = ((TextView) row.findViewById(R.id.groupTitle)).getText().toString();
            if (question.equals("What is a file?")) {
                file = i;
            } else if (question.equals("What are entry control and exit control loops?")) {
                loops = i;
            }
        }
        assertTrue(list.expandGroup(file));
        assertEquals(1, adapter.getChildrenCount(file));
        // Tying the shown answer to FaqData's first entry checks that the list and its data source
        // agree.
        assertEquals(FaqData.buildFaqs().get("What is a file?").get(0), childText(list, file));
        // The answer must keep its newline-separated lettered list, not one joined line.
        assertTrue(childText(list, loops).contains("\na. while loop\nb. for loop\n"));
    }
}
