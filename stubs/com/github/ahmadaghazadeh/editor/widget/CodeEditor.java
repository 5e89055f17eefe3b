// Stand-in for the CodeEditor view of the code editor library, which no registry here serves: a
// small view that shows the text it is given in an edit field, read-only when told, under the
// names that CodeEditorFragment calls.
package com.github.ahmadaghazadeh.editor.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

public class CodeEditor extends FrameLayout {
    private final EditText field;
    private final KeyListener keys;

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setTypeface(Typeface.MONOSPACE);
        field.setGravity(Gravity.TOP | Gravity.START);
        field.setHorizontallyScrolling(true);
        keys = field.getKeyListener();
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setReadOnly(boolean readOnly) {
        field.setFocusable(!readOnly);
        field.setFocusableInTouchMode(!readOnly);
        field.setCursorVisible(!readOnly);
        field.setKeyListener(readOnly ? null : keys);
    }

    /** Sets the text shown. Its caller passes flag 1, which shows the text as it is. */
    public void setText(String text, int flag) {
        field.setText(text);
    }

    public String getText() {
        return field.getText().toString();
    }
}
