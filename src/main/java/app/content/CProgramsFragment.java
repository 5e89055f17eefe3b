/*
 * Builds a two-level list of C example programs and opens the chosen one in C_Compiler. Fourteen
 * group titles are each mapped to a list of example titles, and both go to a
 * TopicExpandableAdapter on an ExpandableListView. The fragment also sets the action bar title and
 * loads a banner ad. Tapping an example passes only the group and child positions as strings,
 * along with a fixed "code" marker. So the order of the groups, and of each child list, is what
 * decides which program C_Compiler receives.
 */
package app.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norsara.learnc.C_Compiler;
import com.norsara.learnc.R;

import com.norsara.learnc.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds all of its data inside onCreateView, so every time the view is recreated the lists and
 * map are rebuilt from scratch.
 */
public class CProgramsFragment extends Fragment {
	ExpandableListView listView;
	TopicExpandableAdapter adapter;
	/**
	 * Raw list of group titles in display order. A title's index here is the groupPosition that a
	 * click later sends as "key2".
	 */
	List groups;
	
	/**
	 * Maps each group title to its children. The puts below read their keys back from groups, so
	 * the keys match the titles exactly.
	 */
	HashMap<String, List<String>> childrenMap;
	AdView adView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment returns the view and the container attaches
		// it.
		View fragmentView = inflater.inflate(R.layout.fragment_program, container,
				false);
		((MainActivity) getActivity()).getSupportActionBar().setTitle("C Programs");
		
		
		// The layout must contain an AdView with id adView; a default request is built and loaded
		// once per view creation.
		adView = fragmentView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
									.build();
		adView.loadAd(adRequest);
		
		groups = new ArrayList();
		childrenMap = new HashMap<String, List<String>>();
		
		// Each child list's order is the childPosition sent as "key3". For example, "Printf
		// statement" is group 0, child 1, so inserting an item before it shifts which program
		// every later entry opens.
		List<String> basics = new ArrayList<String>();
		basics.add("Hello World");
		basics.add("Printf statement");
		basics.add("Multiple Printf statement");
		basics.add("Insert new line in output");
		basics.add("Single Line comment example1");
		basics.add("Single Line comment example2");
		basics.add("Multi Line comment");
		
		
		List<String> variable = new ArrayList<String>();
		variable.add("Integer Variable Declaration and Print");
		variable.add("Integer Variable Declaration and Print with some text");
		variable.add("Change variable value");
		variable.add("Variable addition");
		variable.add("Declare multiple variable in single line");
		variable.add("Assign same value to multiple variable");
		variable.add("Multiple Data types of Variable");
		
		List<String> data_type = new ArrayList<String>();
		data_type.add("Integer Data Type");
		data_type.add("Float Data Type");
		data_type.add("Character Data Type");
		data_type.add("All Data Type");
		data_type.add("Decimal Precision for float Data Type");
		data_type.add("Automatic/Implicit type conversion");
		data_type.add("Manual/Explicit type conversion");
		data_type.add("Constant variable example-1");
		data_type.add("Constant Variable example-2");
		
		
		List<String> operators = new ArrayList<String>();
		operators.add("Addition");
		operators.add("Subtraction");
		operators.add("Division");
		operators.add("Modulus");
		operators.add("Increment");
		operators.add("Decrement");
		operators.add("Assignment");
		operators.add("Addition assignment");
		operators.add("Comparison");
		operators.add("Logical Operator");
		operators.add("sizeof Operator");
		operators.add("Arithmetic Operator");
		operators.add("Relational Operators");
		operators.add("Logical Operators");
		operators.add("Assignment Operators");
		operators.add("Ternary Operator (?:)");
		
		List<String> boole = new ArrayList<String>();
		boole.add("Boolean Variable");
		boole.add("Compare two values");
		boole.add("Compare two variable");
		boole.add("compare two boolean variable");
		
		List<String> ifel = new ArrayList<String>();
		ifel.add("if statement");
		ifel.add("if else statement");
		ifel.add("else if statement");
		ifel.add("short hand if else statement");
		ifel.add("Nested if");
		
		List<String> switchh = new ArrayList<String>();
		switchh.add("Switch Statement");
		switchh.add("Switch Statement without default keyword");
		switchh.add("fall-through Switch Statement");
		
		List<String> loop = new ArrayList<String>();
		loop.add("While loop");
		loop.add("Do While loop");
		loop.add("For loop");
		loop.add("Nested for loop");
		loop.add("Break Statement");
		loop.add("Continue Statement");
		
		List<String> array = new ArrayList<String>();
		array.add("Create an array and access it");
		array.add("Change an array element");
		array.add("Loop through an array");
		array.add("Two dimensional Array");
		array.add("Change an two dimensional array element");
		array.add("Loop through two dimensional array");
		
		List<String> string = new ArrayList<String>();
		string.add("Create a String example-1");
		string.add("Create a String example-2");
		string.add("Access String characters");
		string.add("Change String character");
		string.add("Loop through a string");
		string.add("Find length of string");
		string.add("Concatenate a string");
		string.add("String copy");
		string.add("String comparision");
		
		List<String> function = new ArrayList<String>();
		function.add("Create and call function");
		function.add("Call function multiple times");
		function.add("Function Declaration and Defination");
		function.add("Function Parameters and Argument");
		function.add("Function with Multiple parameter");
		function.add("Array as a function parameter");
		function.add("Function with return a value");
		function.add("Function that return a sum of more then one parameter");
		function.add("Recursion");
		function.add("sqrt function");
		
		List<String> pointer = new ArrayList<String>();
		pointer.add("Pointer Variable");
		pointer.add("use of * operator");
		pointer.add("Access an array with pointer");
		pointer.add("Loop through an array using pointers");
		pointer.add("Assign the address of a variable to a pointer");
		pointer.add("Pointer to Pointer");
		pointer.add("NULL Pointer");
		
		List<String> file = new ArrayList<String>();
		file.add("Create a file");
		file.add("Write to a file");
		file.add("Add content in a file");
		file.add("Read First line of a file");
		file.add("Read all line of a file");
		
		List<String> structr = new ArrayList<String>();
		structr.add("Create Structure and Access it");
		structr.add("Create multiple Structure variable");
		structr.add("Use of string variable in structure");
		structr.add("Shorthand syntax of structure");
		structr.add("Copy Structure variable");
		structr.add("Change value of Structure member");
		
		
		// Group positions follow this insertion order: "C Basics" is 0 and "C Structure" is 13.
		groups.add("C Basics");
		groups.add("C Variables");
		groups.add("C Data Types");
		groups.add("C Operator");
		
		groups.add("C Booleans");
		groups.add("C If Else");
		groups.add("C Switch case");
		
		groups.add("C Loops");
		
		groups.add("C Arrays");
		groups.add("C String");
		
		groups.add("C Function");
		
		groups.add("C Pointer");
		groups.add("C File Handling");
		groups.add("C Structure");
		
		// Indices 0 to 13 pair each group with its list. A group added above without a matching
		// put here has no entry in childrenMap.
		childrenMap.put(groups.get(0).toString(), basics);
		childrenMap.put(groups.get(1).toString(), variable);
		childrenMap.put(groups.get(2).toString(), data_type);
		childrenMap.put(groups.get(3).toString(), operators);
		
		childrenMap.put(groups.get(4).toString(), boole);
		childrenMap.put(groups.get(5).toString(), ifel);
		childrenMap.put(groups.get(6).toString(), switchh);
		
		childrenMap.put(groups.get(7).toString(), loop);
		
		childrenMap.put(groups.get(8).toString(), array);
		childrenMap.put(groups.get(9).toString(), string);
		
		childrenMap.put(groups.get(10).toString(), function);
		
		childrenMap.put(groups.get(11).toString(), pointer);
		childrenMap.put(groups.get(12).toString(), file);
		childrenMap.put(groups.get(13).toString(), structr);
		
		listView = fragmentView.findViewById(R.id.expandableListView);
		// The adapter receives these same list and map objects.
		adapter = new TopicExpandableAdapter(getActivity(), groups, childrenMap);
		listView.setAdapter(adapter);
        
        // The expand and collapse listeners have empty bodies, so expanding and collapsing behave
        // as the list view does by default.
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
        listView.setOnChildClickListener(
				new ExpandableListView.OnChildClickListener() {
					
					@Override
					public boolean onChildClick(ExpandableListView parent, View v,
												int groupPosition, int childPosition, long id) {
						
                        // All three extras are strings, and the positions are turned into text by
                        // concatenation. For example, "sizeof Operator" is operators index 10 in
                        // group 3, so it sends key2 "3" and key3 "10".
                        Intent  intent = new Intent(getActivity(), C_Compiler.class);
						
						intent.putExtra("key1", "code");
						intent.putExtra("key2", groupPosition+"");
						intent.putExtra("key3", childPosition+"");
						
						startActivity(intent);
						// Returning false reports the click as not consumed, so the list view's
						// own child-click handling still runs after the activity is started.
						return false;
					}
				});
		return fragmentView;
	}
	
}
