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
    private static final String TEXT = "The quick brown fox jumps over the lazy dog again and again";

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void staticLayoutWrapsLongTextAndEllipsizesSingleLine() throws Exception {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        int width = (int) (paint.measureText(TEXT) / 4);

        StaticLayout wrapped = m_2.c(TEXT, paint, width).a();
        assertTrue(wrapped.getLineCount() >= 4);
        assertEquals(width, wrapped.getWidth());
        assertEquals(TEXT.length(), wrapped.getLineEnd(wrapped.getLineCount() - 1));

        StaticLayout single = m_2.c(TEXT, paint, width).j(1).e(TextUtils.TruncateAt.END).a();
        assertEquals(1, single.getLineCount());
        assertTrue(single.getEllipsisCount(0) > 0 || single.getText().length() < TEXT.length());
        assertTrue(single.getLineWidth(0) <= width);
    }

    @Test
    public void textDrawHelperCachesWidthUntilMarkedDirty() {
        n_2 helper = new n_2(null);
        TextPaint paint = helper.e();
        String longer = TEXT + TEXT;

        float first = helper.f(TEXT);
        assertEquals(paint.measureText(TEXT), first, 0f);
        assertNotEquals(first, paint.measureText(longer), 0f);
        assertEquals(first, helper.f(longer), 0f);

        helper.i(true);
        assertEquals(paint.measureText(longer), helper.f(longer), 0f);
    }

    @Test
    public void textDrawHelperAppliesAppearanceOnceAndNotifiesDelegate() {
        Context context = RuntimeEnvironment.getApplication();
        TextAppearance appearance =
                new TextAppearance(context, androidx.appcompat.R.style.TextAppearance_AppCompat_Large);
        Delegate delegate = new Delegate();
        n_2 helper = new n_2(delegate);
        assertNotEquals(appearance.textSize, helper.e().getTextSize(), 0f);

        helper.h(appearance, context);
        assertEquals(appearance.textSize, helper.e().getTextSize(), 0f);
        assertEquals(1, delegate.changed);
        assertEquals(1, delegate.stateChanges);

        helper.h(appearance, context);
        assertEquals(1, delegate.changed);
        assertEquals(1, delegate.stateChanges);
    }

    private static final class Delegate implements n_2.b_2 {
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
        public void a() {
            changed++;
        }
    }
}
