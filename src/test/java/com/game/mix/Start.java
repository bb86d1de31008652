/*
 * Runs the game under Robolectric and passes the steps system property to Driver.run. A missing or
 * blank property falls back to the single step "shot start".
 */
package com.game.mix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start harness: mvn -B test -Dtest=Start -Dsteps="tap 360 640; shot level".
 * With no steps it starts the game, runs one second and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void run() throws Exception
    {
        String steps = System.getProperty("steps", "").trim();
        new Driver().start().run(steps.isEmpty() ? "shot start" : steps);
    }
}
