/*
 * Plays whole paths of the game through Driver taps and waits: a crossword word solved by dragging
 * tiles, the last puzzle of a level, and the first-time rules dialog. The tap at (360, 320) hits
 * the first language button and (180, 150) then opens the first level. waitMs lets transitions
 * finish before GameState.screen is read. Coins are expected to start at 100. FileStore presets
 * together with restart show what survives a reload.
 */
package com.game.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4 to 6: play a crossword, finish a puzzle and a level, the first-time help. */
@RunWith(RobolectricTestRunner.class)
public class PlayJobsTest
{
    /**
     * Reads the tiles in slot order and writes _ for an empty slot, so the result can be compared
     * with the word's answer.
     */
    static String letters(Node2[] tiles)
    {
        StringBuilder b = new StringBuilder();
        for (Node2 t : tiles)
            b.append(t == null ? "_" : t.letter);
        return b.toString();
    }

    @Test
    public void playAWordThatLocksPaysAndSurvivesARestart() throws Exception
    {
        Driver d = new Driver().start().tap(360, 320).tap(180, 150).waitMs(2000).tap(360, 903).waitMs(1500);
        LevelScreen s = (LevelScreen) GameState.screen;
        PuzzleLevelView b = Driver.board();
        assertNotNull(s.themeImage);
        assertEquals(s.puzzle.title.toUpperCase(), s.infoBar.title.text);
        WordSlot w = b.level.words.get(b.level.words.size() - 1);
        d.select(w);
        assertSame(w, b.currentWord);
        // The clone holds the same tile objects, whose letters change as the tiles are swapped, so
        // later changes to wordTiles itself leave t unaffected.
        Node2[] t = b.wordTiles.clone();
        String shuffled = letters(t);
        assertNotEquals(w.answer, shuffled);
        // a drop one cell before the word, where no cell lies, changes nothing
        float[] p = Driver.centre(t[0]), q = Driver.centre(t[1]);
        // The drop point continues the step from the second tile to the first one further back.
        // With centres (100, 500) and (160, 500) it lands at (40, 500).
        d.drag(p[0], p[1], 2 * p[0] - q[0], 2 * p[1] - q[1]);
        assertEquals(shuffled, letters(t));
        assertEquals(100, FileStore.getCoins());
        int boings = Driver.plays("boing.ogg").size();
        // Solving can also complete crossing words, so the coin check adds up filled over all
        // words instead of expecting 101.
        d.solve(w);
        assertEquals(w.answer, letters(t));
        assertEquals(1, w.filled);
        assertTrue(t[0].locked);
        // each word that locked on the way paid its reward
        int locked = 0;
        for (int i = 0; i < b.level.words.size(); i++)
            locked += b.level.words.get(i).filled;
        assertEquals(100 + locked, FileStore.getCoins());
        assertTrue(Driver.plays("boing.ogg").size() > boings);
        String puzzle = b.level.source;

        // The same first card is tapped after the restart. The unchanged puzzle source, the filled
        // word and the coin total show that the state was saved.
        d.restart().tap(180, 150).waitMs(2000);
        s = (LevelScreen) GameState.screen;
        b = Driver.board();
        assertEquals(puzzle, b.level.source);
        assertEquals(1, b.level.words.get(b.level.words.size() - 1).filled);
        assertEquals(100 + locked, FileStore.getCoins());
        // Every tile that belongs to the solved word must come back locked after the reload.
        for (int i = 0; i < b.tiles.size(); i++)
            if (b.tiles.get(i).indexOfSlot(b.level.words.get(b.level.words.size() - 1)) >= 0)
                assertTrue(b.tiles.get(i).locked);
        // the house ad asks first on leaving (job 10); Back answers it
        d.tap(360, 903).tap(s.infoBar.arrowBox).back();
        assertTrue(GameState.screen instanceof GameScreen);
    }

    @Test
    public void finishTheLastPuzzleOfALevel() throws Exception
    {
        Driver d = new Driver().start().tap(360, 320);
        // only the level's last puzzle is left
        for (int i = 0; i < 24; i++)
            FileStore.saveAllSolved(FileStore.path(FileStore.levelOrder[0][i]), 1);
        FileStore.save();
        d.tap(180, 150).waitMs(2000);
        LevelScreen s = (LevelScreen) GameState.screen;
        // Level 1 reads 0 before the final puzzle and 1 after it, so finishing this puzzle is what
        // opens level 1.
        assertEquals(0, FileStore.getLevelState(1));
        d.solvePuzzle();
        assertTrue(s.stars[0].active);
        assertTrue(Arrays.asList(Strings.roundCompleteMessages[0]).contains(s.messageText.text));
        assertTrue(s.continueButton.isVisible());
        assertEquals(25, FileStore.getProgress(0));
        assertEquals(1, FileStore.getLevelState(1));
        // while NEXT shows, a tap on HINT is ignored: no hint, no coins spent
        int coins = FileStore.getCoins();
        d.tap(s.hintButton);
        assertEquals(coins, FileStore.getCoins());
        // After NEXT the rating menu shows on the same LevelScreen, which has already moved on to
        // level index 1.
        d.tap(s.continueButton).waitMs(1500);
        assertTrue(s.ratingMenu.isVisible());
        assertSame(s, GameState.screen);
        assertEquals(1, s.levelIndex);
        assertFalse(s.continueButton.isVisible());
    }

    @Test
    public void firstStartShowsTheRulesThenThePointer() throws Exception
    {
        Driver d = new Driver().start().tap(360, 320).tap(180, 150).waitMs(1000);
        LevelScreen s = (LevelScreen) GameState.screen;
        assertTrue(s.tutorialDialog.isVisible());
        PuzzleBoard demo = s.tutorialDialog.board;
        Set<String> seen = new HashSet<>();
        // Ten samples taken 400 ms apart record the demo's piece letters and whether the hand is
        // attached. More than two distinct states show that the demo animates.
        for (int k = 0; k < 10; k++, d.waitMs(400))
            seen.add(letters(demo.pieces) + (demo.hand.getParent() != null));
        assertTrue(seen.size() > 2);
        // a tap on HINT beside the dialog does nothing
        d.tap(s.hintButton);
        assertTrue(s.tutorialDialog.isVisible());
        assertEquals(100, FileStore.getCoins());
        d.tap(s.tutorialDialog.okButton).waitMs(500);
        assertFalse(s.tutorialDialog.isVisible());
        // the code shows the pointer bar after the rules dialog and again on the second puzzle
        assertNotNull(s.titleBar);
        d.solvePuzzle().tap(s.continueButton).waitMs(1000);
        // turnCount 1 marks the second puzzle, where titleBar is expected to show again.
        assertEquals(1, s.turnCount);
        assertNotNull(s.titleBar);
    }
}
