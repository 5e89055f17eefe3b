/*
 * Shows code read-only in an editor and, on a button press, swaps the frame's content for a
 * TextFragment while flipping the two tab styles held as static fields on C_Compiler. The
 * "YourKey" argument picks the mode: "1" loads the built-in HTML sample and later forwards the
 * editor's text. Any other value is itself shown as the code, and the button then forwards
 * C_Compiler.expectedOutput instead. Both paths set C_Compiler.outputShown to 1 and pass the text
 * to TextFragment under the same "YourKey" key.
 */
package com.norsara.learnc;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.ahmadaghazadeh.editor.widget.CodeEditor;

public class CodeEditorFragment extends Fragment {
    /**
     * Static: each onCreateView overwrites it, so a click reads whichever editor was inflated
     * last.
     */
    static CodeEditor editor;
    TextView firstButton;
    /**
     * Static, and the "1" click handler overwrites it with the editor's text, so a later fragment
     * opened with "1" shows that text rather than this starting sample.
     */
    static String sampleHtml =
    "<!DOCTYPE html>\n" +
    "<html>\n" +
    "   <body>\n" +
    "       <h1>This is Web Page </h1>\n" +
    "       <p>This is Paragraph </p>\n" +
    "       <script>\n" +
    "           document.write(\"Welcome!\");\n" +
    "       </script>\n" +
    "   </body>\n" +
    "</html>\n";
    static String argument;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         rootView= inflater.inflate(R.layout.fragment_first, container, false);
        firstButton = rootView.findViewById(R.id.firstButton);
        editor = rootView.findViewById(R.id.et1);
        editor.setHorizontalScrollBarEnabled(true);
        editor.setReadOnly(true);
        // Needs an arguments bundle with a non-null "YourKey" string, since equals is called on it
        // without a check.
        argument = getArguments().getString("YourKey");
        if(argument.equals("1"))
        {
            editor.setText(sampleHtml, 1);
            firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    C_Compiler.outputShown = 1;
                    // Highlights the first tab and dims the second; TextFragment sets the same
                    // text colours again when it is created.
                    C_Compiler.firstTab.setBackground(getResources().getDrawable(R.drawable.compiler_t2_1));
                    C_Compiler.secondTab.setBackground(getResources().getDrawable(R.drawable.compiler_t1_1));
                    C_Compiler.secondTab.setTextColor(Color.BLACK);
                    C_Compiler.firstTab.setTextColor(Color.WHITE);
                    sampleHtml=editor.getText();
                    Fragment textFragment= new TextFragment();
                    Bundle args=new Bundle();
                    args.putString("YourKey",sampleHtml);
                    textFragment.setArguments(args);
                    getFragmentManager().beginTransaction()
                            .replace(R.id.frameLayout, textFragment)
                            .commit();
                }
            });
        }
        else
        {
            editor.setText(argument, 1);
            firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                    public void onClick(View v) {
                        C_Compiler.outputShown=1;
                        C_Compiler.firstTab.setBackground(getResources().getDrawable(R.drawable.compiler_t2_1));
                        C_Compiler.secondTab.setBackground(getResources().getDrawable(R.drawable.compiler_t1_1));
                        C_Compiler.secondTab.setTextColor(Color.BLACK);
                        C_Compiler.firstTab.setTextColor(Color.WHITE);
                        Fragment textFragment= new TextFragment();
                        Bundle args=new Bundle();
                        args.putString("YourKey",C_Compiler.expectedOutput);
                        textFragment.setArguments(args);
                        getFragmentManager().beginTransaction()
                                .replace(R.id.frameLayout, textFragment)
                                .commit();
                    }
            });
        }
        return rootView;
    }
}
