/*
 * Reads a best score for each of quizzes "1" to "30" from ScoreStore and fills four parallel
 * arrays. Index i holds the same quiz in all four arrays, and ProgressListAdapter receives them as
 * a whole.
 */
package com.norsara.learnc;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.content.ProgressListAdapter;
import app.content.ScoreStore;

/**
 * Lists the 30 topic quizzes with the best score that MainActivity seeds for each in the second
 * table, as a bar out of 5 and as text.
 */
public class C_Progress extends AppCompatActivity {
    ScoreStore scoreStore;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_progress);
        setTitle("Progress");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        scoreStore = new ScoreStore(this);
        String[] numbers = new String[30];
        String[] titles = new String[30];
        int[] progress = new int[30];
        String[] details = new String[30];
        for (int i = 0; i < 30; i++) {
            // Quiz numbers run from 1 to 30 as strings, and these strings are the keys ScoreStore
            // looks up.
            String quizNumber = "" + (i + 1);
            String bestScore = scoreStore.getTopicQuizScore(quizNumber);
            numbers[i] = quizNumber;
            titles[i] = "Quiz " + quizNumber;
            // A stored "3" gives a bar value of 3 and the text "Best Score: 3/5". An empty or
            // non-numeric value makes parseInt throw NumberFormatException.
            progress[i] = Integer.parseInt(bestScore.trim());
            details[i] = "Best Score: " + bestScore + "/5";
        }
        listView = findViewById(R.id.listView);
        listView.setAdapter(new ProgressListAdapter(this, numbers, titles, progress, details));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
