package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Owns a TextPaint, applies a TextAppearance to it and caches the measured text width. The
 * delegate is held weakly, so callbacks after it is collected do nothing.
 */
public class n_2 {
    private final TextPaint a;
    private TextAppearance f;
    private boolean d;
    private float c;
    private final TextAppearanceFontCallback b;
    private WeakReference<b_2> e;

    public n_2(b_2 delegate) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.a = new TextPaint(1);
        this.b = new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
                n_2.this.d = true;
                b_2 listener = (b_2) n_2.this.e.get();
                if (listener != null) {
                    listener.a();
                }

            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean synchronous) {
                // Synchronous loads are skipped here because h() already marks the width dirty and
                // notifies after updateDrawState.
                if (!synchronous) {
                    n_2.this.d = true;
                    b_2 listener = (b_2) n_2.this.e.get();
                    if (listener != null) {
                        listener.a();
                    }

                }
            }
        };
        // Starts dirty so the first f() call measures.
        this.d = true;
        this.e = new WeakReference(null);
        this.g(delegate);
    }

    private float c(CharSequence textPainted) {
        return textPainted == null ? 0.0F : this.a.measureText(textPainted, 0, textPainted.length());
    }

    public TextAppearance d() {
        return this.f;
    }

    public TextPaint e() {
        return this.a;
    }

    /**
     * While clean, the argument is ignored and the previous width is returned, even for a
     * different string. Null text measures as 0.
     */
    public float f(String textPainted) {
        if (!this.d) {
            return this.c;
        } else {
            this.c = this.c(textPainted);
            this.d = false;
            return this.c;
        }
    }

    public void g(b_2 delegate) {
        this.e = new WeakReference(delegate);
    }

    public void h(TextAppearance font, Context context) {
        // The same style instance causes no work and no notification.
        if (this.f != font) {
            this.f = font;
            if (font != null) {
                font.updateMeasureState(context, this.a, this.b);
                b_2 delegate = (b_2) this.e.get();
                if (delegate != null) {
                    // The drawable state is copied before updateDrawState so the font is applied for
                    // the delegate's current state.
                    this.a.drawableState = delegate.getState();
                }

                font.updateDrawState(context, this.a, this.b);
                this.d = true;
            }

            // The delegate is notified even when the style is cleared to null.
            b_2 delegate1 = (b_2) this.e.get();
            if (delegate1 != null) {
                delegate1.a();
                delegate1.onStateChange(delegate1.getState());
            }

        }
    }

    public void i(boolean dirty) {
        this.d = dirty;
    }

    public void j(Context context) {
        // Requires a style set through h(); with none, this throws NullPointerException.
        this.f.updateDrawState(context, this.a, this.b);
    }

    public interface b_2 {
        int[] getState();

        boolean onStateChange(int[] state);

        void a();
    }
}
