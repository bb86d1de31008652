/*
 * Drives the started game with Driver taps under Robolectric and checks the language menu and the
 * level list. Each step reads the current screen from GameState.screen, counts tap sounds with
 * Driver.plays and reads progress.json from the activity's files folder. The last test presets
 * progress through FileStore and calls Driver.restart so the saved file is read again. It then
 * goes through the reset dialog twice, cancelling first and confirming second. Each test makes a
 * new Driver, so any state a test needs is built up in order inside that test.
 */
package com.game.mix;

import static com.game.mix.Driver.button;
import static com.game.mix.Driver.plays;
import static com.game.mix.Driver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;

/** Jobs 2 and 3: choosing a language and choosing a level. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest
{
    @Test
    @Config(qualifiers = "+de")
    public void languageMenuOffersSevenLanguagesDeviceFirstAndSavesTheChoice() throws Exception
    {
        // The +de locale qualifier above makes the device language German. So DEUTSCH is expected
        // alone on the first of the seven buttons, and the other six labels may come in any order
        // after it.
        Driver d = new Driver().start();
        LanguageMenu menu = (LanguageMenu) GameState.screen;
        assertEquals(7, menu.buttons.size());
        assertEquals(Arrays.asList("DEUTSCH"), texts(menu.buttons.get(0)));
        assertTrue(texts(menu).containsAll(Arrays.asList("ENGLISH", "FRANÇAIS", "РУССКИЙ", "ESPAÑOL", "PORTUGUÊS", "ITALIANO")));
        // a tap beside every button does nothing
        d.tap(30, 30);
        assertSame(menu, GameState.screen);
        assertEquals(0, plays("click2.ogg").size());

        // The third button gives the Russian list, with its heading and 16 level cards, and the
        // file then stores 2 under "language".
        d.tap(button(2));
        assertEquals(1, plays("click2.ogg").size());
        GameScreen list = (GameScreen) GameState.screen;
        assertTrue(texts(list).contains("выбери уровень"));
        assertEquals(16, list.cards.length);
        File saved = new File(d.activity.getFilesDir(), "progress.json");
        // The file is read straight from disk and parsed as JSON, which shows the choice was
        // written at once and not only held in memory.
        assertEquals(2, ((JsonObject) JsonParser.parse(new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8"))).getInt("language", -1));

        // the current language opens the list again without saving
        d.tap(list.languageButton);
        // The file is deleted first, so the exists check below proves that picking the language
        // already in use writes nothing.
        assertTrue(saved.delete());
        d.tap(button(2));
        assertTrue(GameState.screen instanceof GameScreen);
        assertFalse(saved.exists());
    }

    @Test
    public void levelListShowsTheLevelsAndOpensAnOpenOne() throws Exception
    {
        Driver d = new Driver().start();
        // With the default locale the first button gives the English list of 13 cards. An open
        // card shows its name and a solved count out of 25.
        d.tap(button(0));
        GameScreen list = (GameScreen) GameState.screen;
        assertTrue(texts(list).contains("choose level"));
        assertEquals(13, list.cards.length);
        assertEquals(Arrays.asList("Seaside", "0/25"), texts(list.cards[0]));
        // a locked level shows its name and a lock, and a tap on it only boings
        assertEquals(Arrays.asList("Waterfall"), texts(list.cards[1]));
        // A locked card is expected to have exactly two banner children and no count text.
        assertEquals(2, list.cards[1].banner.children.size());
        d.tap(list.cards[1]);
        assertEquals(1, plays("boing.ogg").size());
        assertSame(list, GameState.screen);

        // An unfinished level opens at index 0 in normal play, not as a replay.
        d.tap(list.cards[0]);
        LevelScreen level = (LevelScreen) GameState.screen;
        assertEquals(0, level.levelIndex);
        assertFalse(level.replaying);
    }

    @Test
    public void finishedLevelIsReplayedAndResetErasesThisLanguageOnly() throws Exception
    {
        Driver d = new Driver().start();
        // saved by earlier play: one French puzzle, all of English level 1, level 2 open
        d.tap(button(1));
        // French (button 1) is chosen first, so this one puzzle is recorded under French. The
        // language button followed by button 0 then switches to English before the 25 English
        // puzzles are saved.
        FileStore.saveAllSolved(FileStore.path(FileStore.levelOrder[1][0]), 2);
        d.tap(((GameScreen) GameState.screen).languageButton).tap(button(0));
        for (int i = 0; i < 25; i++)
            FileStore.saveAllSolved(FileStore.path(FileStore.levelOrder[0][i]), 2);
        FileStore.unlockLevel(1);
        // save runs before restart so that these presets are in the file the restarted game loads.
        FileStore.save();
        d.restart();
        GameScreen list = (GameScreen) GameState.screen;
        // A fully solved level shows only its name and opens as a replay, while the unlocked level
        // 1 shows 0/25.
        assertEquals(Arrays.asList("Seaside"), texts(list.cards[0]));
        assertEquals(Arrays.asList("Waterfall", "0/25"), texts(list.cards[1]));
        d.tap(list.cards[0]);
        assertTrue(((LevelScreen) GameState.screen).replaying);

        d.restart();
        list = (GameScreen) GameState.screen;
        d.tap(list.resetButton);
        OptionMenu reset = list.resetMenu;
        // settle lets the dialog finish appearing before its visibility and texts are checked.
        d.settle(reset);
        assertTrue(reset.isVisible());
        assertTrue(texts(reset).containsAll(Arrays.asList("All progress\nwill be erased!", "RESET", "CANCEL")));
        // Option 1 cancels: the dialog closes, the same list stays and level 0 keeps its 25
        // puzzles.
        d.tap(reset.options[1]);
        d.settle(reset);
        assertFalse(reset.isVisible());
        assertSame(list, GameState.screen);
        assertEquals(25, FileStore.getProgress(0));

        d.tap(list.resetButton);
        d.settle(reset);
        // Option 0 resets: a new list replaces the old one, level 0 is back at 0/25 and level 1 is
        // locked. After a restart English still counts 0, while select(1) shows that the French
        // puzzle was kept.
        d.tap(reset.options[0]);
        list = (GameScreen) GameState.screen;
        assertEquals(Arrays.asList("Seaside", "0/25"), texts(list.cards[0]));
        assertTrue(list.cards[1].isLocked);
        d.restart();
        assertEquals(0, FileStore.getProgress(0));
        FileStore.select(1);
        assertEquals(1, FileStore.getProgress(0));
    }
}
