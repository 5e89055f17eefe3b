/*
 * Shows the home screen. It inflates a layout, sets the toolbar title, loads a banner ad, and
 * fills a list with 33 numbered C topic titles. Tapping a row starts the CMain activity, passing
 * the row's zero-based position and its title as string extras.
 */
package app.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norsara.learnc.CMain;
import com.norsara.learnc.R;

public class HomeFragment extends Fragment {
    private AdView adView;
    ListView listView;
    TopicListAdapter adapter;
    AdRequest adRequest;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_home, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Home");
        adView = view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        listView=view.findViewById(R.id.listView);
        // The array order is both the order shown on screen and the index sent on click, so
        // reordering or inserting a title changes which content each position refers to. The array
        // is final so the click listener can read it.
        final String titles[]={"Introduction to Programming","Hardware and Software","Compiler and Interpreter","C Introduction","C Features",
                "C Program Structure","C Data Types","C Format Specifiers","C Variable","C Constant","C Header Files","C Type Casting","C Comments",
                "C Inputs and Outputs","C Operators","C Preprocessors and Macros","C Simple statement",
                "C If Else",
                "C Loops","C Switch Case","C Break/Continue/Goto","C Array",
                "C String",
                "C Function",
                "C CallbyValue & CallbyReference",
                "C Pointers",
                "C Pointers Arithmetic","C Pointers and Array","C Pointers and Function",
                "C Structure","C Union","C Dynamic Memory Allocation","C File Handling"};
        // Must hold the same number of entries as titles, 33 here, because rows are paired by
        // index.
        String numbers[]={"1","2","3","4","5","6","7","8","9","10","11",
                "12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31","32","33"};
        adapter=new TopicListAdapter(getActivity(),numbers,titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

                                                Intent intent = new Intent(getActivity(), CMain.class);

                                                // Passes the zero-based index as text. For example,
                                                // tapping C Introduction, the fourth row labelled 4,
                                                // sends "3" under key and "C Introduction" under
                                                // key1.
                                                intent.putExtra("key", ""+position);
                                                intent.putExtra("key1", titles[position]);
                                                startActivity(intent);

                                            }

                                        });
        return view;
    }

}
