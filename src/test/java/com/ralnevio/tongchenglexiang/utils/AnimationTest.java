/*
 * Robolectric tests of the animations: Flip3dAnimation must report each frame's interpolated
 * progress and pivot its transform about the given centre, and TranslateAnimUtils animations must
 * keep their end state with the given duration and offsets. assertMoves samples a translation at
 * its first and last instant.
 */
package com.ralnevio.tongchenglexiang.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
    @Test
    public void flipTellsEachFrameAndTurnsAboutTheCentre() {
        final List<Float> progress = new ArrayList<>();
        final Transformation t = new Transformation();
        Flip3dAnimation flip = new Flip3dAnimation(50, 40, true);
        flip.setProgressListener(new ProgressListener() {
            @Override
            public void onProgress(float percentage) {
                progress.add(percentage);
                // Robolectric's Camera leaves the matrix as it is: this scale stands in for the turn.
                t.getMatrix().setScale(2, 2);
            }
        });
        flip.setDuration(1000);
        flip.setInterpolator(new LinearInterpolator());
        flip.initialize(100, 80, 100, 80);
        flip.setStartTime(0);
        flip.getTransformation(250, t);
        flip.getTransformation(750, t);
        // Linear interpolation over 1000 ms from start time 0 gives 0.25 at 250 ms and 0.75 at 750
        // ms.
        assertEquals(List.of(0.25f, 0.75f), progress);
        float[] points = {50, 40, 0, 0};
        t.getMatrix().mapPoints(points);
        // With the scale of 2 set in the listener, the centre (50, 40) stays put and the origin
        // maps to (-50, -40), which holds only if the turn is wrapped in translations by minus and
        // plus the centre.
        assertArrayEquals(new float[]{50, 40, -50, -40}, points, 0.001f);
    }

    @Test
    public void translationsHaveTheGivenDurationAndPlaces() {
        assertMoves(TranslateAnimUtils.createTranslateAnimation(0, 30, 10, 20, 400), 400, 0, 10, 30, 20);
        // The slide starts one full height of 80 above its place and ends in it.
        assertMoves(TranslateAnimUtils.createSlideInFromTop(300), 300, 0, -80, 0, 0);
    }

    private static void assertMoves(Animation animation, long duration, float fromX, float fromY, float toX, float toY) {
        assertEquals(duration, animation.getDuration());
        assertTrue(animation.getFillAfter());
        animation.initialize(100, 80, 100, 80);
        animation.setStartTime(0);
        Transformation t = new Transformation();
        float[] values = new float[9];
        animation.getTransformation(0, t);
        t.getMatrix().getValues(values);
        // values[2] and values[5] are the matrix's x and y translations (MTRANS_X and MTRANS_Y).
        assertArrayEquals(new float[]{fromX, fromY}, new float[]{values[2], values[5]}, 0.001f);
        animation.getTransformation(duration, t);
        t.getMatrix().getValues(values);
        assertArrayEquals(new float[]{toX, toY}, new float[]{values[2], values[5]}, 0.001f);
    }
}
