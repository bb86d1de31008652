/*
 * Writes every kind of saved value through FileStore and Audio, then calls
 * GameSetup.initializeSettings and FileStore.load again to read them back as a restart would,
 * without a running game. The order is load, change, save, and then initialize and load again, so
 * the second half reads from disk and not from what is still in memory.
 */
package com.game.mix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The save file (FileStore) and the settings (Audio) written as JSON and read after a reload. */
@RunWith(RobolectricTestRunner.class)
public class SaveFileTest
{
    @Test
    public void whatIsSavedReadsBackAfterAReload()
    {
        // the runtime of an activity that is not started: only its files and preferences are used
        new Activity2(Robolectric.buildActivity(MonkeyGame.class).get(), null);
        // With no save file yet, the first load leaves the language index at -1.
        GameSetup.initializeSettings();
        FileStore.load();
        assertEquals(-1, GameState.languageIndex);
        FileStore.select(2);
        FileStore.addCoins(7);
        FileStore.setBonusDate(new Version().set(1234));
        // Claiming the bonus clears the bonus date, so it reads back as null.
        FileStore.claimBonus();
        // The cells {0, 1, 0} are saved for word "1" at the puzzle's path, and parsing that puzzle
        // later restores them into words.get(1).
        FileStore.saveWord(CrosswordPuzzleTest.PATH, "1", 0, new int[] {0, 1, 0});
        FileStore.saveAllSolved(FileStore.path(5), 2);
        FileStore.save();
        GameState.audio.putBoolean("sound_enabled", false);
        GameState.audio.save(false);

        GameSetup.initializeSettings();
        FileStore.load();
        assertEquals(2, GameState.languageIndex);
        assertEquals(FileStore.startCoins + 7, FileStore.getCoins());
        assertNull(FileStore.getBonusDate());
        // Puzzle 5 was saved and puzzle 6 never was, so readSolved gives 1 and 0.
        assertEquals(1, FileStore.readSolved(FileStore.open(FileStore.path(5))));
        assertEquals(0, FileStore.readSolved(FileStore.open(FileStore.path(6))));
        CrosswordPuzzle p = new CrosswordPuzzle().parse(CrosswordPuzzleTest.PATH, CrosswordPuzzleTest.SEASIDE);
        assertArrayEquals(new int[] {0, 1, 0}, p.words.get(1).cells);
        assertFalse(GameState.audio.getBoolean("sound_enabled", true));
        // Only sound was switched off, so music still reads true.
        assertTrue(GameState.audio.getBoolean("music_enabled", true));
    }
}
