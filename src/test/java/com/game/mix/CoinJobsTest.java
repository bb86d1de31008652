/*
 * Tests of spending coins on hints, buying coin packs in the shop and the rating panel shown when
 * a level ends, all driven by taps through Driver. A new player starts with 100 coins and each
 * hint costs 50, so two hints empty the purse and a third opens the shop instead.
 * BillingService.setPaid and setResult decide how the billing calls answer, and Driver.restart
 * checks that coins and the rated flag outlast a new activity.
 */
package com.game.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7-9: hints paid in coins, the coin shop, and the rating panel at a level's end. */
@RunWith(RobolectricTestRunner.class)
public class CoinJobsTest
{
    Driver d;

    /** A new player (100 coins) chooses English and opens level 1, closing the rules dialog. */
    LevelScreen openFirstLevel() throws Exception
    {
        // The tap at 360, 320 lands on a language button on the first screen.
        d = new Driver().start().tap(360, 320);
        LevelScreen s = d.enter(0);
        d.tap(s.tutorialDialog.okButton).waitMs(1000);
        return s;
    }

    /**
     * Counts tiles whose shown letter equals their answer; a hint must raise it and a refused hint
     * must leave it alone.
     */
    static int rightTiles()
    {
        int n = 0;
        for (int i = 0; i < Driver.board().tiles.size(); i++)
            if (Driver.board().tiles.get(i).letter.equals(Driver.board().tiles.get(i).answer))
                n++;
        return n;
    }

    /** Opens level 1 and spends the 100 coins on two hints. */
    LevelScreen spendAllCoins() throws Exception
    {
        LevelScreen s = openFirstLevel();
        // Two taps at 50 coins each bring 100 down to 0.
        d.tap(s.hintButton).tap(s.hintButton).waitMs(500);
        return s;
    }

    @Test
    public void hintRevealsLettersForCoinsAndOpensTheShopWhenShort() throws Exception
    {
        LevelScreen s = openFirstLevel();
        assertEquals(100, FileStore.getCoins());
        // A tap just below the hint button must not count as a hint: the coins stay at 100.
        d.tap(360, 1260); // below the hint button: nothing happens
        assertEquals(100, FileStore.getCoins());
        int right = rightTiles();
        d.tap(s.hintButton);
        assertEquals(50, FileStore.getCoins());
        assertTrue(rightTiles() > right);
        d.tap(s.hintButton);
        assertEquals(0, FileStore.getCoins());
        assertFalse(s.shopPanel.isVisible());
        right = rightTiles();
        // At 0 coins the third hint opens the shop, charges nothing and reveals no letter.
        d.tap(s.hintButton).waitMs(500);
        assertTrue(s.shopPanel.isVisible());
        assertEquals(0, FileStore.getCoins());
        assertEquals(right, rightTiles());
    }

    @Test
    public void shopBuysACoinPackOnlyWhenTheStorePays() throws Exception
    {
        LevelScreen s = spendAllCoins();
        d.tap(s.hintButton).waitMs(500);
        assertEquals(4, s.shopPanel.cards.length);
        assertEquals("MORE COINS", s.shopPanel.cards[1].titleLabel.text);
        assertEquals("4.99", s.shopPanel.cards[1].valueLabel.text);
        // Card 0 with the default billing answer: the panel closes, no coins are added and no
        // purchase dialog is ever made.
        d.tap(s.shopPanel.cards[0]).waitMs(500); // the stand-in answers unpaid
        assertFalse(s.shopPanel.isVisible());
        assertEquals(0, FileStore.getCoins());
        assertNull(s.purchaseDialog);
        d.tap(s.hintButton).waitMs(500);
        // From now on purchases are paid, so card 1 adds its 2000 coins to the empty purse.
        BillingService.setPaid(true);
        d.tap(s.shopPanel.cards[1]).waitMs(500);
        assertEquals(2000, FileStore.getCoins());
        assertTrue(s.purchaseDialog.isVisible());
        assertEquals("Thank you for your purchase", s.purchaseDialog.headerText.text);
        // The coins are still there after restarting the activity, so the purchase was saved.
        d.restart();
        assertEquals(2000, FileStore.getCoins());
    }

    @Test
    public void shopShowsTheStoreNotices() throws Exception
    {
        LevelScreen s = spendAllCoins();
        // Each result code is paired with the dialog title and text at the same index, e.g. code 6
        // gives "ERROR" with "Purchase request error".
        int[] codes = {2, 3, 6};
        String[] titles = {"CANCELLED", "CANCELLED", "ERROR"};
        String[] texts = {"Service is unavailable", "In-app purchases are disabled", "Purchase request error"};
        for (int i = 0; i < codes.length; i++)
        {
            // The shop is reopened on every pass, because answering the previous notice closed it.
            d.tap(s.hintButton).waitMs(500);
            BillingService.setResult(codes[i]);
            d.tap(s.shopPanel.cards[3]).waitMs(500);
            assertTrue(s.purchaseDialog.isVisible());
            assertEquals(titles[i], s.purchaseDialog.label.text);
            assertEquals(texts[i], s.purchaseDialog.headerText.text);
            d.tap(s.purchaseDialog.actionButton).waitMs(500);
            assertFalse(s.purchaseDialog.isVisible());
        }
        // No notice code ever credited coins.
        assertEquals(0, FileStore.getCoins());
    }

    /** Solves the current puzzle, the last of its level, and taps NEXT. */
    void finishLevel(LevelScreen s)
    {
        // The waits let the solve animation end before NEXT is tapped and the next level loads.
        d.solvePuzzle().waitMs(1500);
        d.tap(s.continueButton).waitMs(1000);
    }

    @Test
    public void ratingPanelAtALevelsEndPaysOnceAndOpensTheStorePage() throws Exception
    {
        d = new Driver().start();
        d.tap(360, 320);
        // levels 1 and 2: all puzzles but the last solved before
        for (int i = 0; i < 50; i++)
            if (i % 25 != 24)
                FileStore.saveAllSolved(FileStore.path(FileStore.levelOrder[0][i]), 0);
        FileStore.save();
        LevelScreen s = d.enter(0);
        finishLevel(s);
        assertTrue(s.ratingMenu.isVisible());
        // Finishing the last puzzle of level 1 moves the screen to the level at index 1.
        assertEquals(1, s.levelIndex);
        int coins = FileStore.getCoins();
        // Option 1 closes the panel with no reward, leaves the game unrated and starts no
        // activity.
        d.tap(s.ratingMenu.options[1]).waitMs(500); // remind me later
        assertFalse(s.ratingMenu.isVisible());
        assertFalse(FileStore.isRated());
        assertEquals(coins, FileStore.getCoins());
        assertNull(shadowOf(d.activity).getNextStartedActivity());
        // Level 2 ends the same way, and the panel appears again because the game is still
        // unrated.
        finishLevel(s);
        assertTrue(s.ratingMenu.isVisible());
        coins = FileStore.getCoins();
        d.tap(s.ratingMenu.options[0]).waitMs(500);
        assertFalse(s.ratingMenu.isVisible());
        // Option 0 pays 50 coins once and opens the store page through an ACTION_VIEW intent.
        assertEquals(coins + 50, FileStore.getCoins());
        Intent store = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.sgg.mix", store.getDataString());
        // After a restart the rated flag and the reward are still saved.
        d.restart();
        assertTrue(FileStore.isRated());
        assertEquals(coins + 50, FileStore.getCoins());
    }
}
