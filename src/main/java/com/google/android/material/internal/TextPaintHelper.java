/*
 * Styles one TextPaint from the current TextAppearance and keeps a lazily measured text width.
 * setTextAppearance() applies measure and draw state to the paint, marks the width dirty and tells
 * the delegate that size and state changed. The font callback does the same when a font arrives
 * later or fails to load. getTextWidth() measures only while the dirty flag is set and otherwise
 * returns the cached value.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Owns a TextPaint, applies a TextAppearance to it and caches the measured text width. The
 * delegate is held weakly, so callbacks after it is collected do nothing.
 */
public class TextPaintHelper {
    private final TextPaint textPaint;
    private TextAppearance textAppearance;
    /**
     * Set whenever the paint's style may have changed; cleared by the next getTextWidth()
     * measurement.
     */
    private boolean textWidthDirty;
    private float textWidth;
    private final TextAppearanceFontCallback fontCallback;
    private WeakReference<TextDrawableDelegate> delegate;

    public TextPaintHelper(TextDrawableDelegate delegate) {
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Passed into TextAppearance, so fonts that load later can invalidate the cached width and
        // notify the delegate.
        this.fontCallback = new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
                // A failed font still marks the width dirty and notifies, whatever the load mode
                // was.
                TextPaintHelper.this.textWidthDirty = true;
                TextDrawableDelegate listener = TextPaintHelper.this.delegate.get();
                if (listener != null) {
                    listener.onTextSizeChange();
                }

            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean synchronous) {
                // Synchronous loads are skipped here because setTextAppearance() already marks the width dirty and
                // notifies after updateDrawState.
                if (!synchronous) {
                    TextPaintHelper.this.textWidthDirty = true;
                    TextDrawableDelegate listener = TextPaintHelper.this.delegate.get();
                    if (listener != null) {
                        listener.onTextSizeChange();
                    }

                }
            }
        };
        // Starts dirty so the first getTextWidth() call measures.
        this.textWidthDirty = true;
        this.delegate = new WeakReference<>(null);
        this.setDelegate(delegate);
    }

    private float calculateTextWidth(CharSequence textPainted) {
        // Null text measures as 0; otherwise the whole sequence from 0 to its length is measured
        // with the current paint.
        return textPainted == null ? 0.0F : this.textPaint.measureText(textPainted, 0, textPainted.length());
    }

    public TextAppearance getTextAppearance() {
        return this.textAppearance;
    }

    public TextPaint getTextPaint() {
        return this.textPaint;
    }

    /**
     * The cache is not keyed by text: while not dirty, a call with a different string returns the
     * old width, so callers mark it dirty through setTextWidthDirty(true) when the text changes.
     */
    public float getTextWidth(String textPainted) {
        if (!this.textWidthDirty) {
            return this.textWidth;
        } else {
            this.textWidth = this.calculateTextWidth(textPainted);
            this.textWidthDirty = false;
            return this.textWidth;
        }
    }

    public void setDelegate(TextDrawableDelegate delegate) {
        this.delegate = new WeakReference<>(delegate);
    }

    public void setTextAppearance(TextAppearance textAppearance, Context context) {
        // Passing the same instance does nothing, so re-applying an identical appearance neither
        // restyles the paint nor notifies.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            if (textAppearance != null) {
                textAppearance.updateMeasureState(context, this.textPaint, this.fontCallback);
                TextDrawableDelegate delegate = this.delegate.get();
                if (delegate != null) {
                    // The drawable state is copied before updateDrawState so the font is applied for
                    // the delegate's current state.
                    this.textPaint.drawableState = delegate.getState();
                }

                textAppearance.updateDrawState(context, this.textPaint, this.fontCallback);
                this.textWidthDirty = true;
            }

            // The delegate is notified even when the new appearance is null, in which case the
            // paint keeps its previous style.
            TextDrawableDelegate delegate = this.delegate.get();
            if (delegate != null) {
                delegate.onTextSizeChange();
                delegate.onStateChange(delegate.getState());
            }

        }
    }

    public void setTextWidthDirty(boolean dirty) {
        this.textWidthDirty = dirty;
    }

    public void updateTextPaintDrawState(Context context) {
        // Requires a style set through setTextAppearance(); with none, this throws NullPointerException.
        this.textAppearance.updateDrawState(context, this.textPaint, this.fontCallback);
    }

    /**
     * Implemented by the drawable that shows the text: getState supplies drawable state for the
     * paint, and the two callbacks receive size and state changes.
     */
    public interface TextDrawableDelegate {
        int[] getState();

        boolean onStateChange(int[] state);

        void onTextSizeChange();
    }
}
