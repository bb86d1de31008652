/*
 * Builds LevelScreen directly instead of tapping, to check two rules. A solved word pays one coin
 * only when the player filled it outside a replay. A level opens the next one at a puzzle count
 * set by a threshold table. open presets the first solved puzzles in FileStore, builds the screen,
 * starts the level and makes it current; solve marks the whole puzzle solved and reports it
 * through onSolved. Each test first starts the game and taps a language with Driver, since
 * FileStore needs both.
 */
package com.game.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of a solved word and puzzle: the word reward and the unlock threshold. */
@RunWith(RobolectricTestRunner.class)
public class PlayRulesTest
{
    /** Opens a level as the level list does, after presetting its first solved puzzles. */
    static LevelScreen open(int level, int solved, boolean replay)
    {
        // levelOrder is indexed by language, then by puzzle across all levels. level * 25 + i
        // picks puzzle i of a level, for example level 2, puzzle 3 is entry 53.
        for (int i = 0; i < solved; i++)
            FileStore.saveAllSolved(FileStore.path(FileStore.levelOrder[0][level * 25 + i]), 1);
        LevelScreen s = new LevelScreen().build();
        s.startLevel(level, replay);
        GameState.setScreen(s, true, true);
        return s;
    }

    static void solve(LevelScreen s)
    {
        s.puzzle.setAllSolved(true);
        s.onSolved(s.puzzle.words.get(0));
    }

    @Test
    public void aWordPaysOnlyWhenThePlayerMadeItOutsideAReplay() throws Exception
    {
        new Driver().start().tap(360, 320);
        LevelScreen s = open(0, 0, false);
        WordSlot own = s.puzzle.words.get(0), hinted = s.puzzle.words.get(1);
        own.filled = 1;
        s.onSolved(own);
        assertEquals(101, FileStore.getCoins());
        hinted.filled = 1;
        // dirty marks the word as filled by a hint, so the total stays at 101.
        hinted.dirty = true;
        s.onSolved(hinted);
        assertEquals(101, FileStore.getCoins());
        s = open(2, 0, true);
        WordSlot replayed = s.puzzle.words.get(0);
        replayed.filled = 1;
        s.onSolved(replayed);
        assertEquals(101, FileStore.getCoins());
        // a replay saves nothing
        assertNull(FileStore.open(s.puzzle.source));
    }

    @Test
    public void theThresholdTableOpensLevelOneEarlyAndLaterLevelsOnTheirLastPuzzle() throws Exception
    {
        new Driver().start().tap(360, 320);
        // level 0 has threshold 1: its 24th solved puzzle opens level 1
        solve(open(0, 23, false));
        assertEquals(1, FileStore.getLevelState(1));
        // level 1 is past the table (threshold 0): the 24th leaves level 2 locked, the 25th opens it
        LevelScreen s = open(1, 23, false);
        solve(s);
        assertEquals(0, FileStore.getLevelState(2));
        s.advance();
        solve(s);
        assertEquals(1, FileStore.getLevelState(2));
        // a replayed level opens nothing
        s = open(3, 25, true);
        // In a replay of level 3 with all 25 puzzles preset, all 25 are solved one after another
        // and level 4 still stays locked.
        for (int i = 0; i < 25; i++, s.advance())
            solve(s);
        assertEquals(0, FileStore.getLevelState(4));
    }
}
