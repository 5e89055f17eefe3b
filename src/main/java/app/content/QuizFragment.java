/*
 * Lists twelve quiz sets, each with its best score from ScoreStore, and opens the matching quiz
 * activity when a row is tapped. On view creation it reads set "1" to detect a first run and seeds
 * a "0" row for all twelve set names if none exists. It then fills scores with "Best Score: n/10"
 * strings, which TopicAdapter shows beside each title. onResume and onPause rebuild those strings
 * and reattach the adapter, so scores saved while a quiz activity was open appear on return. A
 * static paused flag is toggled by the lifecycle callbacks.
 */
package app.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norsara.learnc.C_quiz_11;
import com.norsara.learnc.R;
import com.norsara.learnc.c_quiz_1;
import com.norsara.learnc.c_quiz_10;
import com.norsara.learnc.c_quiz_12;
import com.norsara.learnc.c_quiz_2;
import com.norsara.learnc.c_quiz_3;
import com.norsara.learnc.c_quiz_4;
import com.norsara.learnc.c_quiz_5;
import com.norsara.learnc.c_quiz_6;
import com.norsara.learnc.c_quiz_7;
import com.norsara.learnc.c_quiz_8;
import com.norsara.learnc.c_quiz_9;

import com.norsara.learnc.MainActivity;

public class QuizFragment extends Fragment {
	ListView listView;
	/**
	 * One entry per row in titles. refreshScores overwrites them in place, so the adapter reads
	 * updates through this same array.
	 */
	String[] scores = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
	/**
	 * A new store is created on each view creation; all score reads and writes go through it.
	 */
	ScoreStore store;
	TopicAdapter quizAdapter;
	/**
	 * Raw stored value for set "1"; an empty string means no row exists yet.
	 */
	String set1Score;
	private AdView adView;
	AdRequest adRequest;
	/**
	 * Static, so it is shared by all instances. It is 1 after onStart, onStop and onDestroyView
	 * and 0 after onResume and onPause; nothing here reads it.
	 */
	static int paused;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.fragment_quiz, container,
				false);
		
		((MainActivity) getActivity()).getSupportActionBar().setTitle("Quiz");
		
		// Order matters: store must exist before loadFirstSet, and set1Score must be loaded
		// before initDefaults reads it.
		store = new ScoreStore(getActivity());
		loadFirstSet();
		initDefaults();
		refreshScores();
		
		adView = fragmentView.findViewById(R.id.adView);
		adRequest = new AdRequest
										.Builder
										()
										.build();
		adView.loadAd(adRequest);
		
		
		listView = fragmentView.findViewById(R.id.listView);
		
		// Title index i pairs with scores[i] and with store name i+1, so "Quiz set 3" shows the
		// score saved under "3".
		String[] titles = new String[]{"Quiz set 1", "Quiz set 2", "Quiz set 3", "Quiz set 4",
										"Quiz set 5", "Quiz set 6", "Quiz set 7", "Quiz set 8",
										"Quiz set 9", "Quiz set 10", "Quiz set 11", "Quiz set 12"};
		
		quizAdapter = new TopicAdapter(getActivity(), titles, scores);
		listView.setAdapter(quizAdapter);
		
		listView.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						Intent intent;
						
						// Positions 0 to 11 map in order to the twelve quiz activities; position
						// 10 uses the class C_quiz_11 as named. Any other position starts nothing.
						if(position == 0) {
							intent = new Intent(getActivity(), c_quiz_1.class);
							
							startActivity(intent);
						}
						else if(position == 1){
							
							intent = new Intent(getActivity(), c_quiz_2.class);
							
							startActivity(intent);
						}
						else if(position == 2){
							
							intent = new Intent(getActivity(), c_quiz_3.class);
							
							startActivity(intent);
						}else if(position == 3){
							
							intent = new Intent(getActivity(), c_quiz_4.class);
							
							startActivity(intent);
						}
						else if(position == 4){
							
							intent = new Intent(getActivity(), c_quiz_5.class);
							
							startActivity(intent);
						}
						else if(position == 5){
							
							intent = new Intent(getActivity(), c_quiz_6.class);
							
							startActivity(intent);
						}
						else if(position == 6){
							
							intent = new Intent(getActivity(), c_quiz_7.class);
							
							startActivity(intent);
						}
						else if(position == 7){
							
							intent = new Intent(getActivity(), c_quiz_8.class);
							
							startActivity(intent);
						}
						else if(position == 8){
							
							intent = new Intent(getActivity(), c_quiz_9.class);
							
							startActivity(intent);
						}
						else if(position == 9){
							
							intent = new Intent(getActivity(), c_quiz_10.class);
							startActivity(intent);
						}
						else if(position == 10){
							intent = new Intent(getActivity(), C_quiz_11.class);
							
							startActivity(intent);
						}
						else if(position == 11){
							
							intent = new Intent(getActivity(), c_quiz_12.class);
							
							startActivity(intent);
						}
						
					}
				});
		
		return fragmentView;
	}
	
	@Override
	public void onResume() {
		
		// The strings are refreshed first; setting the adapter again then makes the list redraw
		// rows from the updated scores array.
		refreshScores();
		listView.setAdapter(quizAdapter);
		super.onResume();
		
		// Runs after onStart has set the flag to 1, so a resumed fragment ends with paused at 0.
		paused = 0;
	}
	
	@Override
	public void onPause() {
		
		// Doing the same refresh when pausing keeps the displayed strings in step with the store
		// before the fragment leaves the foreground.
		refreshScores();
		listView.setAdapter(quizAdapter);
		super.onPause();
		
		paused = 0;
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		paused = 1;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// onResume follows onStart and resets this to 0.
		paused = 1;
	}
	
	@Override
	public void onDestroyView() {
		
		super.onDestroyView();
		paused = 1;
	}
	
	/**
	 * Requires loadFirstSet to have run, since set1Score is null until then. Only set "1" is
	 * checked, so if that row exists but another set's row does not, that set is not seeded and
	 * shows "Best Score: /10".
	 */
	public void initDefaults(){
		// getQuizSetScore yields an empty string when no row named "1" exists, so the twelve "0" rows
		// are seeded only on first run.
		if(set1Score.length() == 0){
			store.saveQuizSetScore("1", "0");
			store.saveQuizSetScore("2", "0");
			store.saveQuizSetScore("3", "0");
			store.saveQuizSetScore("4", "0");
			
			store.saveQuizSetScore("5", "0");
			store.saveQuizSetScore("6", "0");
			store.saveQuizSetScore("7", "0");
			store.saveQuizSetScore("8", "0");
			
			store.saveQuizSetScore("9", "0");
			store.saveQuizSetScore("10", "0");
			store.saveQuizSetScore("11", "0");
			store.saveQuizSetScore("12", "0");
		}
	}
	
	/**
	 * Store names "1" to "12" fill scores[0] to scores[11]. A stored "7" becomes "Best Score:
	 * 7/10". Because reads join every matching row, two rows "7" and "9" for one name would
	 * display as "Best Score: 79/10".
	 */
	public void refreshScores(){
		scores[0] = "Best Score: " + store.getQuizSetScore("1") + "/10"; 
		scores[1] = "Best Score: " + store.getQuizSetScore("2") + "/10";
		scores[2] = "Best Score: " + store.getQuizSetScore("3") + "/10";
		scores[3] = "Best Score: " + store.getQuizSetScore("4") + "/10";
		
		scores[4] = "Best Score: " + store.getQuizSetScore("5") + "/10";
		scores[5] = "Best Score: " + store.getQuizSetScore("6") + "/10";
		scores[6] = "Best Score: " + store.getQuizSetScore("7") + "/10";
		scores[7] = "Best Score: " + store.getQuizSetScore("8") + "/10";
		
		scores[8] = "Best Score: " + store.getQuizSetScore("9") + "/10";
		scores[9] = "Best Score: " + store.getQuizSetScore("10") + "/10";
		scores[10] = "Best Score: " + store.getQuizSetScore("11") + "/10";
		scores[11] = "Best Score: " + store.getQuizSetScore("12") + "/10";
	}
	
	/**
	 * Must run before initDefaults, which reads the value captured here.
	 */
	public void loadFirstSet(){
		set1Score = store.getQuizSetScore("1");
		
	}
}
