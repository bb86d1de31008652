/*
 * Checks a first start and a later one: the app object, the first screen, the size and pixels of
 * the drawn frame, and that language, coins and progress come back after Driver.restart.
 */
package com.game.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: Android starts MonkeyGame, the runtime builds the game app and its frame loop draws. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Test
    public void firstLaunchDrawsTheLanguageMenu() throws Exception
    {
        Driver d = new Driver().start();
        assertTrue(Engine.app instanceof MainActivity);
        assertTrue(GameState.screen instanceof LanguageMenu);
        Bitmap b = d.screen();
        assertEquals(720, b.getWidth());
        assertEquals(1280, b.getHeight());
        // the first button's colour stands at the screen's centre line, not the background's
        assertNotEquals(b.getPixel(20, 20), b.getPixel(360, 322));
        // and its name is drawn on it, from the first page (0) of the packed font
        int fill = b.getPixel(200, 290), text = 0;
        // Row y = 322 is scanned from x 200 to 519 against the fill colour sampled at (200, 290).
        // More than 20 differing pixels mean letters were drawn on the button.
        for (int x = 200; x < 520; x++)
            if (b.getPixel(x, 322) != fill)
                text++;
        assertTrue(text > 20);
    }

    @Test
    public void laterLaunchShowsTheSavedLanguageWithCoinsAndProgress() throws Exception
    {
        Driver d = new Driver().start();
        d.tap(Driver.button(1));
        LevelScreen level = d.enter(0);
        // Back is pressed and the rules dialog is settled before the puzzle is solved.
        d.back().settle(level.tutorialDialog).solvePuzzle();
        int coins = FileStore.getCoins();
        assertTrue(coins > FileStore.startCoins);

        // After the restart the saved language 1 brings back the French list, with 1/25 on the
        // first card and the same coins.
        d.restart();
        assertTrue(GameState.screen instanceof GameScreen);
        assertEquals(1, GameState.languageIndex);
        GameScreen list = (GameScreen) GameState.screen;
        assertTrue(Driver.texts(list).contains("choisir niveau"));
        assertTrue(Driver.texts(list.cards[0]).contains("1/25"));
        assertEquals(coins, FileStore.getCoins());
    }
}
