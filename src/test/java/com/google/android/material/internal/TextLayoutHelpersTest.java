/*
 * Exercises StaticLayoutBuilder and TextPaintHelper under Robolectric. The first test checks line
 * wrapping and single-line ellipsizing against a width derived from the text itself. The other two
 * tests check TextPaintHelper's cached width and its appearance-change notifications, which they
 * count through a stub delegate.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.resources.TextAppearance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutHelpersTest {
    /**
     * Long enough to need several lines at a quarter of its own width.
     */
    private static final String TEXT = "The quick brown fox jumps over the lazy dog again and again";

    /**
     * Native graphics mode makes text measuring and line breaking run on the real graphics stack.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void staticLayoutWrapsLongTextAndEllipsizesSingleLine() throws Exception {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        // A quarter of the full single-line width means the text needs at least four lines, and
        // breaking at word boundaries can add more.
        int width = (int) (paint.measureText(TEXT) / 4);

        StaticLayout wrapped = StaticLayoutBuilder.obtain(TEXT, paint, width).build();
        assertTrue(wrapped.getLineCount() >= 4);
        assertEquals(width, wrapped.getWidth());
        // With unlimited lines the last line ends at the text length, so no text is dropped.
        assertEquals(TEXT.length(), wrapped.getLineEnd(wrapped.getLineCount() - 1));

        // When maxLines is 1, build first shortens the text with TextUtils.ellipsize to fit the
        // width.
        StaticLayout single = StaticLayoutBuilder.obtain(TEXT, paint, width).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END).build();
        assertEquals(1, single.getLineCount());
        // The test passes if the layout reports an ellipsis or the text was already shortened
        // before layout.
        assertTrue(single.getEllipsisCount(0) > 0 || single.getText().length() < TEXT.length());
        assertTrue(single.getLineWidth(0) <= width);
    }

    @Test
    public void textDrawHelperCachesWidthUntilMarkedDirty() {
        // A null delegate is held in a weak reference, so no callbacks fire.
        TextPaintHelper helper = new TextPaintHelper(null);
        TextPaint paint = helper.getTextPaint();
        String longer = TEXT + TEXT;

        // The helper starts dirty, so this first call measures.
        float first = helper.getTextWidth(TEXT);
        assertEquals(paint.measureText(TEXT), first, 0f);
        assertNotEquals(first, paint.measureText(longer), 0f);
        // While the cache is clean it returns the earlier width for a longer string.
        assertEquals(first, helper.getTextWidth(longer), 0f);

        // Marking the cache dirty forces the next call to measure again.
        helper.setTextWidthDirty(true);
        assertEquals(paint.measureText(longer), helper.getTextWidth(longer), 0f);
    }

    @Test
    public void textDrawHelperAppliesAppearanceOnceAndNotifiesDelegate() {
        Context context = RuntimeEnvironment.getApplication();
        TextAppearance appearance =
                new TextAppearance(context, androidx.appcompat.R.style.TextAppearance_AppCompat_Large);
        Delegate delegate = new Delegate();
        TextPaintHelper helper = new TextPaintHelper(delegate);
        // The default paint size differs from the style's size, so the equality check below shows
        // the style was applied.
        assertNotEquals(appearance.textSize, helper.getTextPaint().getTextSize(), 0f);

        helper.setTextAppearance(appearance, context);
        assertEquals(appearance.textSize, helper.getTextPaint().getTextSize(), 0f);
        // Exactly one size notification and one state notification come from applying the style.
        assertEquals(1, delegate.changed);
        assertEquals(1, delegate.stateChanges);

        // The same instance fails the identity check, so nothing runs and the counts stay at 1.
        helper.setTextAppearance(appearance, context);
        assertEquals(1, delegate.changed);
        assertEquals(1, delegate.stateChanges);
    }

    private static final class Delegate implements TextPaintHelper.TextDrawableDelegate {
        int changed;
        int stateChanges;

        @Override
        public int[] getState() {
            return new int[0];
        }

        @Override
        public boolean onStateChange(int[] state) {
            stateChanges++;
            return false;
        }

        @Override
        public void onTextSizeChange() {
            changed++;
        }
    }
}
