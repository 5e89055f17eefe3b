/*
 * Drives the C programs screen end to end. A drawer pick lists the chapters, and tapping an
 * example starts C_Compiler with chapter and example extras. The compiler screen then shows the
 * source, runs it into the output view, shares it and closes. The helpers open, example and
 * shownText build a compiler from an intent and read its views once the main looper has drained.
 * They also serve the final test, which opens every listed example in turn and checks that each
 * source forms a whole program.
 */
package com.norsara.learnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.github.ahmadaghazadeh.editor.widget.CodeEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CProgramsTest {

    /**
     * Resetting to 0 puts the screen back in its not-yet-run state, where the output tab shows the
     * hint toast.
     */
    @Before
    public void freshProcess() {
        // Static, so it would carry a Run from an earlier test's screen into this one.
        C_Compiler.outputShown = 0;
    }

    static C_Compiler open(Intent intent) {
        // setup runs the activity through create, start and resume. idle then runs any posted
        // main-thread work so the views hold their content.
        C_Compiler compiler = Robolectric.buildActivity(C_Compiler.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return compiler;
    }

    static Intent example(String chapter, String example) {
        // The chapter and example are the group and child positions of the list as strings. For
        // example, ("3", "0") is the first example in chapter 3.
        return new Intent().putExtra("key1", "code").putExtra("key2", chapter).putExtra("key3", example);
    }

    static String shownText(C_Compiler compiler, int id) {
        // Draining the looper first lets pending view updates land before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        Object view = compiler.findViewById(id);
        // The code view is a CodeEditor, and the other views are plain TextViews.
        return view instanceof CodeEditor ? ((CodeEditor) view).getText() : ((TextView) view).getText().toString();
    }

    @Test
    public void exampleShowsItsSourceRunsAndShares() {
        MainActivity main = MainActivityTest.launch();
        MainActivityTest.pick(main, R.id.program);
        assertEquals("C Programs", main.getSupportActionBar().getTitle());
        ExpandableListView list = main.findViewById(R.id.expandableListView);
        assertEquals(14, list.getExpandableListAdapter().getGroupCount());
        assertEquals("C Basics", list.getExpandableListAdapter().getGroup(0));
        list.expandGroup(0);
        assertEquals("Hello World", list.getExpandableListAdapter().getChild(0, 0));
        // With group 0 expanded, flat position 0 is the chapter header and position 1 is its first
        // child, "Hello World".
        list.performItemClick(null, 1, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(C_Compiler.class.getName(), intent.getComponent().getClassName());

        C_Compiler compiler = open(intent);
        String source = shownText(compiler, R.id.et1);
        assertTrue(source.contains("printf(\"Hello World!\");"));

        // Opening the output tab before Run shows the hint toast.
        compiler.findViewById(R.id.secondFragment).performClick();
        assertEquals("Press on Run Button to see Output", ShadowToast.getTextOfLatestToast());
        // The first button is Run, and it writes the program's output into the output view.
        compiler.findViewById(R.id.firstButton).performClick();
        assertEquals("Hello World!", shownText(compiler, R.id.tx));

        shadowOf(compiler).clickMenuItem(R.id.nav_share);
        Intent share = shadowOf(compiler).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text starts with the source and may have more after it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(source));
        shadowOf(compiler).clickMenuItem(android.R.id.home);
        assertTrue(compiler.isFinishing());
    }

    @Test
    public void outputTabHintsOnlyUntilRunAndCodeTabBringsTheEditorBack() {
        // Chapter 3, example 0 adds 10 and 20, so Run prints "30".
        C_Compiler compiler = open(example("3", "0"));
        compiler.findViewById(R.id.firstButton).performClick();
        assertEquals("30", shownText(compiler, R.id.tx));
        compiler.findViewById(R.id.secondFragment).performClick();
        // After Run no toast appears, so the latest toast is still null.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Going back to the code tab resets the run state, so the output tab shows the hint again.
        compiler.findViewById(R.id.firstFragment).performClick();
        assertTrue(shownText(compiler, R.id.et1).contains("int myNum = 10 + 20;"));
        compiler.findViewById(R.id.secondFragment).performClick();
        assertEquals("Press on Run Button to see Output", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyListedExampleShowsAWholeProgram() {
        MainActivity main = MainActivityTest.launch();
        MainActivityTest.pick(main, R.id.program);
        ExpandableListAdapter chapters =
                ((ExpandableListView) main.findViewById(R.id.expandableListView)).getExpandableListAdapter();
        for (int chapter = 0; chapter < chapters.getGroupCount(); chapter++) {
            for (int example = 0; example < chapters.getChildrenCount(chapter); example++) {
                // A label such as "Hello World (0/0)" names the failing example in assertion
                // messages.
                String where = chapters.getChild(chapter, example) + " (" + chapter + "/" + example + ")";
                String source = shownText(open(example(chapter + "", example + "")), R.id.et1);
                // Each source must start with an include, contain no zero-width space, and close
                // every printf call on the line where it starts.
                assertTrue(where, source.startsWith("#include"));
                assertFalse(where, source.contains("\u200b"));
                for (String line : source.split("\n")) {
                    if (line.trim().startsWith("printf(")) {
                        assertTrue(where + ": " + line, line.contains(");"));
                    }
                }
            }
        }
    }
}
