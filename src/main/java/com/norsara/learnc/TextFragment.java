/*
 * Displays the string passed under "YourKey" in a text view, with a progress bar made visible and
 * the C_Compiler tab text set to white for the first tab and black for the second. It only reads
 * its arguments; CodeEditorFragment builds them before swapping this fragment into the frame.
 */
package com.norsara.learnc;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TextFragment extends Fragment {

    TextView textView;
    View rootView;
    String message;
    @SuppressLint("JavascriptInterface")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        C_Compiler.secondTab.setTextColor(Color.BLACK);
        C_Compiler.firstTab.setTextColor(Color.WHITE);
        message = getArguments().getString("YourKey");
        rootView = inflater.inflate(R.layout.fragment_second, container, false);
        ProgressBar progressBar=rootView.findViewById(R.id.simpleProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        textView = rootView.findViewById(R.id.tx);
        textView.setText(message);
        return rootView;
    }
}
