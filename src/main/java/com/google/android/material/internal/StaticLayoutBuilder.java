/*
 * Collects text layout settings through chained setters and turns them into a StaticLayout in
 * build(). obtain() starts from defaults covering the whole text, normal alignment, unlimited
 * lines and padding on, and each setter stores one value and returns the same builder. On API 23
 * and above build() hands the settings to the platform StaticLayout.Builder. Below that it calls a
 * hidden StaticLayout constructor found by reflection, whose handle and text direction sit in
 * static fields shared by all builders. Failures on that reflective path surface as
 * StaticLayoutBuilderException.
 */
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

final class StaticLayoutBuilder {
    /**
     * Hyphenation used for multi-line layouts unless changed: normal on API 23 and above, none
     * below, as chosen in the static initializer.
     */
    static final int DEFAULT_HYPHENATION_FREQUENCY;
    private static Object textDirection;
    private static Constructor<StaticLayout> constructor;
    private static boolean initialized;
    /**
     * Exclusive end index into source; build() may lower it to fit ellipsized text.
     */
    private int end;
    private final TextPaint paint;
    private boolean isRtl;
    private int maxLines;
    private CharSequence source;
    private TextUtils.TruncateAt ellipsize;
    private int start;
    private float lineSpacingMultiplier;
    private float lineSpacingAdd;
    private Layout.Alignment alignment;
    private int hyphenationFrequency;
    private final int width;
    private boolean includePad;

    /**
     * charSequence must be non-null here, since its length sets the initial end.
     */
    private StaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int width) {
        this.source = charSequence;
        this.paint = textPaint;
        this.width = width;
        this.start = 0;
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0F;
        this.lineSpacingMultiplier = 1.0F;
        this.hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
        this.includePad = true;
        this.ellipsize = null;
    }

    // Before API 23 the hidden StaticLayout constructor is looked up once via reflection.
    private void createConstructorWithReflection() throws StaticLayoutBuilderException {
        if (!initialized) {
            try {
                // This runs only while initialized is false, so the heuristic and constructor are fetched
                // once and shared statically by all instances.
                textDirection = this.isRtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                // The argument types must match the hidden constructor exactly, or the lookup
                // throws and is rethrown as StaticLayoutBuilderException.
                constructor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
                constructor.setAccessible(true);
                // Set last, so a failed lookup leaves initialized false and the next call tries again.
                initialized = true;
            } catch (Exception exception) {
                throw new StaticLayoutBuilderException(exception);
            }
        }
    }

    public static StaticLayoutBuilder obtain(CharSequence charSequence, TextPaint textPaint, int width) {
        return new StaticLayoutBuilder(charSequence, textPaint, width);
    }

    public StaticLayout build() throws StaticLayoutBuilderException {
        if (this.source == null) {
            this.source = "";
        }

        // A negative width is clamped to 0, so -5 becomes 0, and this clamped value is used both
        // as the layout width and as the ellipsize width.
        int maxWidth = Math.max(0, this.width);
        CharSequence charSequence = this.source;
        // Single-line text is ellipsized up front to fit the clamped width at the chosen
        // truncation point, before the layout is built.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(this.source, this.paint, maxWidth, this.ellipsize);
        }

        // Ellipsizing can shorten the text, so the end index is clamped; 20 chars cut to 12 gives
        // an end of 12. The value is kept in end, so later builds use it too.
        this.end = Math.min(charSequence.length(), this.end);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stored in alignment, so later builds keep the opposite alignment.
            if (this.isRtl && this.maxLines == 1) {
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }

            StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, this.start, this.end, this.paint, maxWidth);
            builder.setAlignment(this.alignment);
            builder.setIncludePad(this.includePad);
            builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (this.ellipsize != null) {
                builder.setEllipsize(this.ellipsize);
            }

            builder.setMaxLines(this.maxLines);
            // Line spacing is set only when it differs from the defaults of add 0 and multiplier
            // 1, so (0, 1) is skipped while (2, 1) is applied.
            if (this.lineSpacingAdd != 0.0F || this.lineSpacingMultiplier != 1.0F) {
                builder.setLineSpacing(this.lineSpacingAdd, this.lineSpacingMultiplier);
            }

            // Hyphenation frequency is passed only for layouts allowing more than one line; with
            // maxLines of 1 the platform default stays.
            if (this.maxLines > 1) {
                builder.setHyphenationFrequency(this.hyphenationFrequency);
            }

            return builder.build();
        } else {
            // Must run before the newInstance call below, which reads the static constructor and
            // textDirection that this fills.
            this.createConstructorWithReflection();

            try {
                // Arguments follow the reflected parameter order: text, start, end, paint, width,
                // alignment, direction, spacing multiplier 1, spacing add 0, padding, no
                // ellipsize, ellipsize width equal to the layout width, and max lines.
                return Preconditions.checkNotNull(constructor).newInstance(charSequence, this.start, this.end, this.paint, maxWidth, this.alignment, Preconditions.checkNotNull(textDirection), 1.0F, 0.0F, this.includePad, null, maxWidth, this.maxLines);
            } catch (Exception exception) {
                throw new StaticLayoutBuilderException(exception);
            }
        }
    }

    public StaticLayoutBuilder setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public StaticLayoutBuilder setEllipsize(TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
        return this;
    }

    public StaticLayoutBuilder setHyphenationFrequency(int hyphenationFrequency) {
        this.hyphenationFrequency = hyphenationFrequency;
        return this;
    }

    public StaticLayoutBuilder setIncludePad(boolean includePad) {
        this.includePad = includePad;
        return this;
    }

    public StaticLayoutBuilder setIsRtl(boolean rtl) {
        this.isRtl = rtl;
        return this;
    }

    public StaticLayoutBuilder setLineSpacing(float lineSpacingAdd, float lineSpacingMult) {
        this.lineSpacingAdd = lineSpacingAdd;
        this.lineSpacingMultiplier = lineSpacingMult;
        return this;
    }

    public StaticLayoutBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    /**
     * Wraps failures of the reflective lookup or construction, with the cause's message appended
     * to a fixed prefix and the cause kept.
     */
    static class StaticLayoutBuilderException extends Exception {
        StaticLayoutBuilderException(Throwable cause) {
            super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
        }

    }

    static {
                DEFAULT_HYPHENATION_FREQUENCY = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Layout.HYPHENATION_FREQUENCY_NORMAL : Layout.HYPHENATION_FREQUENCY_NONE;
        initialized = false;
    }
}
