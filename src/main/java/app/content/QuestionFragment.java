/*
 * Shows question-and-answer content as an expandable list. FaqData.buildFaqs supplies a map from
 * group title to child lines, and the group list is built from that map's keys. Both are handed to
 * TopicExpandableAdapter. The fragment also sets the action bar title and loads a banner ad; its
 * list listeners take no action.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norsara.learnc.R;

import com.norsara.learnc.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionFragment extends Fragment {
	ExpandableListView listView;
	TopicExpandableAdapter adapter;
	List groups;
	HashMap<String, List<String>> childrenMap;
	private AdView adView;
	/**
	 * The request is kept in a field but only used once, when the ad loads during onCreateView.
	 */
	AdRequest adRequest;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.fragment_question, container,
				false);
		
		((MainActivity) getActivity()).getSupportActionBar().setTitle("Question and Answer");
		
		adView = fragmentView.findViewById(R.id.adView);
		adRequest = new AdRequest
										.Builder
										()
										.build();
		adView.loadAd(adRequest);
		

		listView = fragmentView.findViewById(R.id.expandableListView);
		
		// Group order is the map's key iteration order. For a plain HashMap that is not the order
		// in which entries were added, whereas a LinkedHashMap would keep that order.
		childrenMap = FaqData.buildFaqs();
		groups = new ArrayList<String>(childrenMap.keySet());
		
		// The adapter looks children up by group title, using the same map object as its source.
		adapter = new TopicExpandableAdapter(getActivity(), groups, childrenMap);
		listView.setAdapter(adapter);
        
        listView.setOnGroupExpandListener(
        		new ExpandableListView.OnGroupExpandListener() {
					
					@Override
					public void onGroupExpand(int groupPosition) {
						
					}
				});
        listView.setOnGroupCollapseListener(
        		new ExpandableListView.OnGroupCollapseListener() {
					
					@Override
					public void onGroupCollapse(int groupPosition) {
						
					}
				});
        // Children are only displayed; returning false leaves the click unconsumed, so the list's
        // default handling applies.
        listView.setOnChildClickListener(
        		new ExpandableListView.OnChildClickListener() {
					
					@Override
					public boolean onChildClick(ExpandableListView parent, View v,
												int groupPosition, int childPosition, long id) {
						
						return false;
					}
				});
		
		return fragmentView;
	}
	
}
