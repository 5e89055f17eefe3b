package com.google.android.material.internal;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

import androidx.core.util.Preconditions;

/**
 * Builds a StaticLayout for a text, paint and width. From API 23 it uses StaticLayout.Builder;
 * below that it calls the hidden constructor found through reflection.
 */
final class m_2 {
    static final int n;
    private static Object q;
    private static Constructor<StaticLayout> p;
    private static boolean o;
    private int e;
    private final TextPaint b;
    private boolean l;
    private int g;
    private CharSequence a;
    private TextUtils.TruncateAt m;
    private int d;
    private float i;
    private float h;
    private Layout.Alignment f;
    private int j;
    private final int c;
    private boolean k;

    private m_2(CharSequence charSequence, TextPaint textPaint, int width) {
        this.a = charSequence;
        this.b = textPaint;
        this.c = width;
        this.d = 0;
        this.e = charSequence.length();
        this.f = Layout.Alignment.ALIGN_NORMAL;
        this.g = Integer.MAX_VALUE;
        this.h = 0.0F;
        this.i = 1.0F;
        this.j = n;
        this.k = true;
        this.m = null;
    }

    // Before API 23 the hidden StaticLayout constructor is looked up once via reflection.
    private void b() throws a_2 {
        if (!o) {
            try {
                // This runs only while o is false, so the heuristic and constructor are fetched
                // once and shared statically by all instances.
                q = this.l && Build.VERSION.SDK_INT >= 23 ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                // The argument types must match the hidden constructor exactly, or the lookup
                // throws and is rethrown as a_2.
                p = StaticLayout.class.getDeclaredConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
                p.setAccessible(true);
                // Set last, so a failed lookup leaves o false and the next call tries again.
                o = true;
            } catch (Exception exception) {
                throw new a_2(exception);
            }
        }
    }

    /**
     * Defaults cover the whole text: normal alignment, unlimited lines, no extra spacing and
     * padding included.
     */
    public static m_2 c(CharSequence charSequence, TextPaint textPaint, int width) {
        return new m_2(charSequence, textPaint, width);
    }

    public StaticLayout a() throws a_2 {
        if (this.a == null) {
            this.a = "";
        }

        // A negative width is laid out as 0.
        int maxWidth = Math.max(0, this.c);
        CharSequence charSequence = this.a;
        if (this.g == 1) {
            charSequence = TextUtils.ellipsize(this.a, this.b, (float) maxWidth, this.m);
        }

        // Ellipsizing can shorten the text, so the end index is clamped; 20 chars cut to 12 gives
        // an end of 12. The value is kept in e, so later builds use it too.
        this.e = Math.min(charSequence.length(), this.e);
        if (Build.VERSION.SDK_INT >= 23) {
            // Stored in f, so later builds keep the opposite alignment.
            if (this.l && this.g == 1) {
                this.f = Layout.Alignment.ALIGN_OPPOSITE;
            }

            StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, this.d, this.e, this.b, maxWidth);
            builder.setAlignment(this.f);
            builder.setIncludePad(this.k);
            builder.setTextDirection(this.l ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (this.m != null) {
                builder.setEllipsize(this.m);
            }

            builder.setMaxLines(this.g);
            if (this.h != 0.0F || this.i != 1.0F) {
                builder.setLineSpacing(this.h, this.i);
            }

            if (this.g > 1) {
                builder.setHyphenationFrequency(this.j);
            }

            return builder.build();
        } else {
            this.b();

            try {
                return Preconditions.checkNotNull(p).newInstance(charSequence, this.d, this.e, this.b, maxWidth, this.f, Preconditions.checkNotNull(q), Float.valueOf(1.0F), Float.valueOf(0.0F), this.k, null, maxWidth, this.g);
            } catch (Exception exception) {
                throw new a_2(exception);
            }
        }
    }

    public m_2 d(Layout.Alignment alignment) {
        this.f = alignment;
        return this;
    }

    public m_2 e(TextUtils.TruncateAt ellipsize) {
        this.m = ellipsize;
        return this;
    }

    public m_2 f(int hyphenationFrequency) {
        this.j = hyphenationFrequency;
        return this;
    }

    public m_2 g(boolean includePad) {
        this.k = includePad;
        return this;
    }

    public m_2 h(boolean rtl) {
        this.l = rtl;
        return this;
    }

    public m_2 i(float lineSpacingAdd, float lineSpacingMult) {
        this.h = lineSpacingAdd;
        this.i = lineSpacingMult;
        return this;
    }

    public m_2 j(int maxLines) {
        this.g = maxLines;
        return this;
    }

    /**
     * Wraps any reflection or construction failure, with the cause message appended.
     */
    static class a_2 extends Exception {
        a_2(Throwable cause) {
            super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
        }

    }

    static {
        // Default hyphenation frequency: normal (1) from API 23, none (0) below.
        n = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
        o = false;
    }
}
