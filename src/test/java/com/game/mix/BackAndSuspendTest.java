/*
 * Robolectric tests that play the game through Driver to check three things: Back handling across
 * dialogs, panels and screens; pausing when window focus is lost; and sound settings read from
 * shared preferences at launch. A SoundPool shadow records pause and resume calls in a static
 * list, which the focus test clears before acting and then compares in order. Each test builds a
 * fresh Driver and reads game state through static fields such as GameState.screen.
 */
package com.game.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 12: Back, suspend and resume, and the stored sound settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BackAndSuspendTest.PausingSoundPool.class)
public class BackAndSuspendTest
{
    /** Robolectric's SoundPool, which also notes the streams paused and resumed. */
    @Implements(SoundPool.class)
    public static class PausingSoundPool extends ShadowSoundPool
    {
        /**
         * Static, so entries from every shadow instance and earlier test pile up here until a test
         * clears them.
         */
        static List<String> calls = new ArrayList<>();

        /**
         * Replaces the inherited shadow's handling with a record of the call, in the form "pause
         * <stream id>".
         */
        @Implementation
        protected void pause(int stream)
        {
            calls.add("pause " + stream);
        }

        @Implementation
        protected void resume(int stream)
        {
            calls.add("resume " + stream);
        }
    }

    @Test
    public void backClosesPanelsFirstThenLeavesTheLevelThenClosesTheProgram() throws Exception
    {
        // Picks the language whose FileStore index is 0, then opens the first level card, which
        // shows the rules dialog.
        Driver d = new Driver().start();
        d.tap(Driver.button(0));
        LevelScreen level = d.enter(0);
        assertTrue(level.tutorialDialog.isVisible());
        // Back only starts the dialog closing; settle waits out the animation, because a closing
        // panel still takes the next Back.
        d.back().settle(level.tutorialDialog);
        assertFalse(level.tutorialDialog.isVisible());
        assertSame(level, GameState.screen);
        // leaving shows the house ad's bonus dialog; Back closes it and leaves
        d.back().back();
        GameScreen list = (GameScreen) GameState.screen;

        // Opens the reset menu so the next Back has a panel to close before it can reach the level
        // list.
        d.tap(list.resetButton);
        assertTrue(list.resetMenu.isVisible());
        d.back().settle(list.resetMenu);
        assertFalse(list.resetMenu.isVisible());
        // With the menu closed, the list is still up; only the following Back finishes the
        // activity.
        assertFalse(d.activity.isFinishing());
        d.back();
        assertTrue(d.activity.isFinishing());

        // After a restart, Back on the language menu also finishes the activity rather than
        // returning to the level list.
        d.restart().tap(((GameScreen) GameState.screen).languageButton);
        assertTrue(GameState.screen instanceof LanguageMenu);
        d.back();
        assertTrue(d.activity.isFinishing());
    }

    @Test
    public void losingFocusPausesTheGameAndItsSoundsAndRegainingResumesThem() throws Exception
    {
        Driver d = new Driver().start();
        d.tap(Driver.button(0));
        GameApplication app = (GameApplication) Engine.app;
        ViewLoop loop = Activity2.getInstance().loop;
        PausingSoundPool.calls.clear();

        // Focus loss goes through the controller as Android would send it; the 500 ms wait gives
        // the frame loop time to react.
        d.controller.windowFocusChanged(false);
        d.waitMs(500);
        assertTrue(app.paused);
        assertFalse(loop.running);
        // Exactly one stream was paused, and its id was 1.
        assertEquals(Arrays.asList("pause 1"), PausingSoundPool.calls);

        d.controller.windowFocusChanged(true);
        d.waitMs(500);
        assertFalse(app.paused);
        assertTrue(loop.running);
        assertEquals(Arrays.asList("pause 1", "resume 1"), PausingSoundPool.calls);
    }

    @Test
    public void storedSoundSettingsApplyAtStart() throws Exception
    {
        // commit writes synchronously, so the stored JSON is in place before the game starts and
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("settings", "{\"sound_volume\":0.5}").commit();
        Driver d = new Driver().start();
        d.tap(Driver.button(0));
        ShadowSoundPool.Playback click = Driver.plays("click2.ogg").get(0);
        // The check sums both channels, so it holds however the 0.5 volume is split between left
        // and right.
        assertEquals(0.5f, click.leftVolume + click.rightVolume, 0.001f);

        // Turns sound off through the game's own settings and saves them, so the restarted game
        // loads the change instead of the preference written above.
        GameState.audio.putBoolean("sound_enabled", false);
        GameState.audio.save(false);
        d.restart().tap(((GameScreen) GameState.screen).languageButton);
        assertEquals(0, Driver.plays("click2.ogg").size());
    }
}
