/*
 * Plain JUnit checks, with no Android runtime, of three helpers. PathResolver.resolvePath puts
 * relative asset paths under the data folder. Easing2.ease covers 31 easing slots. ArrayUtil
 * provides length, split, substring and copyOf. Easing2 keeps its table and parameters in static
 * fields, so the easing test sets them itself first.
 */
package com.game.mix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Rules under every screen: asset paths, the easing table of the animations, the runtime helpers. */
public class RulesTest
{
    @Test
    public void relativePathsGoUnderTheDataFolderOtherFormsStay()
    {
        assertEquals("monkey://data/puzzles/e/1.txt", PathResolver.resolvePath("puzzles/e/1.txt"));
        // a ":/" after a slash is no URL
        assertEquals("monkey://data/a/b:/c", PathResolver.resolvePath("a/b:/c"));
        for (String kept : new String[] {"monkey://data/x.png", "http://host/a:/b", "/sdcard/x", "./x"})
            assertEquals(kept, PathResolver.resolvePath(kept));
    }

    @Test
    public void eachEasingRunsFromStartToEndAndKeepsItsNamedShape()
    {
        // as GameSetup leaves them
        Easing2.easings = new Easing[31];
        Easing2.initialized = false;
        Easing2.overshoot = 1.70158f;
        Easing2.amplitude = 1.0f;
        Easing2.period = 1.0f;
        // The arguments are slot, time, start, change and duration. Slot 0 at time 1 of 2 gives 0
        // + 1 * 0.5 = 0.5, as a straight line would.
        assertEquals(0.5f, Easing2.ease(0, 1, 0, 1, 2), 1e-6f);
        // slots 1-30 in threes: in, out, in-out
        for (int n = 0; n <= 30; n++)
        {
            String slot = "slot " + n;
            assertEquals(slot, 0f, Easing2.ease(n, 0, 0, 1, 1), 2e-3f);
            assertEquals(slot, 1f, Easing2.ease(n, 1, 0, 1, 1), 2e-3f);
            // start, change and duration as the actions pass them
            assertEquals(slot, 10f, Easing2.ease(n, 0, 10, 20, 500), 0.03f);
            assertEquals(slot, 30f, Easing2.ease(n, 500, 10, 20, 500), 0.03f);
            float half = Easing2.ease(n, 0.5f, 0, 1, 1);
            // n % 3 picks the shape. Slots 1, 4, ... ease in and stay below 0.45 at half time;
            // slots 2, 5, ... ease out and pass 0.55. Slots 3, 6, ... hit 0.5 at half time and
            // stay below 0.25 at a quarter.
            if (n % 3 == 1)
                assertTrue(slot + " starts slow", half < 0.45f);
            else if (n % 3 == 2)
                assertTrue(slot + " ends slow", half > 0.55f);
            else if (n > 0)
            {
                assertEquals(slot + " is halfway at half time", 0.5f, half, 1e-3f);
                assertTrue(slot + " starts slow", Easing2.ease(n, 0.25f, 0, 1, 1) < 0.25f);
            }
        }
    }

    @Test
    public void arrayHelpersAsTheFileReadersUseThem()
    {
        assertEquals(0, ArrayUtil.length(null));
        assertEquals(3, ArrayUtil.length(new int[3][2]));
        // literal separators, empty fields kept, the trailing one too
        assertArrayEquals(new String[] {"a", "", "b.c", ""}, ArrayUtil.split("a....b.c..", ".."));
        assertArrayEquals(new String[] {"Title", ""}, ArrayUtil.split("Title:", ":"));
        // negative ends count from the end; out-of-range ends are clamped
        assertEquals("fonts/a", ArrayUtil.substring("fonts/a.txt", 0, -4));
        assertEquals("tx", ArrayUtil.substring("fonts/a.txt", -3, -1));
        assertEquals("e", ArrayUtil.substring("e", 0, 2));
        // A start past the end gives the empty string and not an exception.
        assertEquals("", ArrayUtil.substring("abc", 2, 1));
        // growing keeps the elements and the type; slicing cuts at the length
        String[] grown = (String[]) ArrayUtil.copyOf(new String[] {"x", "y"}, 4, String.class);
        assertArrayEquals(new String[] {"x", "y", null, null}, grown);
        // copyOf(grown, 1, 3) takes elements 1 and 2. An end of 9 is cut to the length of 4.
        assertArrayEquals(new String[] {"y", null}, ArrayUtil.copyOf(grown, 1, 3));
        assertEquals(4, ArrayUtil.copyOf(grown, 0, 9).length);
    }
}
