/*
 * Drives the whole game through Driver under Robolectric to check the ad and bonus flows:
 * interstitial pacing once the rating prompt has shown, the house-ad strip and bonus dialog that
 * pay coins and open the store page, and the timed bonus scheduled on suspend and paid on return.
 * Most tests start through english, which picks the language and waits. windowFocusChanged(false)
 * and (true) suspend and resume the game, while the shadow clock, alarms and notifications let a
 * test move time forward, fire the alarm and read what was posted. Coins are read before and after
 * an action, so only the difference is asserted.
 */
package com.game.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Jobs 10 (ads) and 11 (timed bonus). The game's own classes are instrumented
 * (robolectric.properties), so the wall clock they read (DeviceUtils.getTimeMillis) is
 * Robolectric's clock, which a test can advance.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAndBonusTest
{
    /**
     * The data string expected from the activity that startedUrl reads.
     */
    static final String STORE_PAGE = "market://details?id=com.example.wordgame";

    @Test
    public void interstitialsShowEveryFewBoardsOnceTheRatingPromptOpenedTheGate() throws Exception
    {
        Driver d = english();
        // all puzzles of the first level but its last are solved
        for (int k = 0; k < FileStore.puzzlesPerLevel[GameState.languageIndex] - 1; k++)
            FileStore.saveAllSolved(FileStore.path(FileStore.levelOrder[GameState.languageIndex][k]), 0);
        // Saved before d.restart, so the solved puzzles are in the saved progress when the game
        // starts again.
        FileStore.save();
        d.restart();
        // The count is taken now, so only ads shown during this test are counted.
        int shown = InterstitialAd.shown;
        // a board while the gate is closed counts for nothing
        LevelScreen s = d.enter(0);
        d.back().tap(s.bonusDialog.helpButton);
        s = d.enter(0);
        // Solving finishes the one puzzle the loop left open, and the rating menu is then
        // expected.
        d.solvePuzzle().waitMs(1500).tap(s.continueButton).waitMs(1500);
        assertTrue(s.ratingMenu.isVisible());
        d.tap(s.ratingMenu.options[1]).back();
        // the count runs down from 7 over the boards after the gate opened (the next level's first
        // board is one): the ad loads on the eighth and shows on the ninth
        int boards = 1;
        // The bound of 12 ends the loop if no ad ever shows, and the assert below then fails.
        while (InterstitialAd.shown == shown && boards < 12)
        {
            d.enter(1);
            d.back();
            boards++;
        }
        assertEquals(shown + 1, InterstitialAd.shown);
        // boards reaches 9 after eight rounds, the first board having been counted in advance.
        assertEquals(9, boards);
    }

    @Test
    public void houseAdStripAndBonusDialogPayAndOpenTheStorePage() throws Exception
    {
        Driver d = english();
        // the entry comes from the local stand-in server, never from the address in GameSetup
        assertTrue(AdBanner.baseUrl.startsWith("http://127.0.0.1:"));
        HintPanel strip = ((GameScreen) GameState.screen).hintPanel;
        assertTrue(strip.isVisible());
        assertEquals("MORE WORD GAMES", strip.messageLabel.text);
        // Tapping the strip opens the store page and hides the strip.
        d.tap(strip.button);
        assertEquals(STORE_PAGE, startedUrl());
        assertFalse(strip.isVisible());

        // a new start fetches the entry again; leaving a level offers it as the bonus dialog
        d.restart();
        LevelScreen s = d.enter(0);
        // After the tutorial is dismissed, back leaves the level and brings up the bonus dialog.
        d.tap(s.tutorialDialog.okButton).back();
        assertTrue(s.bonusDialog.isVisible());
        int coins = FileStore.getCoins();
        d.tap(700, 1260);
        // A tap at 700,1260 leaves the dialog open.
        assertTrue(s.bonusDialog.isVisible());
        d.tap(s.bonusDialog.playButton);
        // The play button pays 100 coins, opens the store page and returns to the GameScreen.
        assertEquals(coins + 100, FileStore.getCoins());
        assertEquals(STORE_PAGE, startedUrl());
        assertTrue(GameState.screen instanceof GameScreen);

        // a fetch from an address that can't be opened ends, as a failure
        HttpRequest failed = new HttpRequest();
        failed.open("GET", "no address");
        failed.send();
        // Joining the worker thread first means isRunning and the status are final when read.
        failed.worker.join();
        assertFalse(failed.isRunning());
        assertEquals(-1, failed.getStatusCode());
    }

    @Test
    public void suspendingSchedulesTheTimedBonusThatALevelPaysOnReturn() throws Exception
    {
        Driver d = english();
        LevelScreen s = d.enter(0);
        d.tap(s.tutorialDialog.okButton);
        int coins = FileStore.getCoins();
        d.controller.windowFocusChanged(false);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms()).peekNextScheduledAlarm();
        // The alarm is expected a day ahead, within one minute.
        assertEquals(24 * 3600000L, alarm.triggerAtTime - ShadowSystem.currentTimeMillis(), 60000L);
        // a day passes: the alarm shows the notification
        ShadowSystemClock.advanceBy(Duration.ofHours(25));
        shadowOf(alarms()).fireAlarm(alarm);
        d.waitMs(100);
        assertEquals("Bonus coins delivered", shadowOf(notifications()).getAllNotifications().get(0).extras.getString("android.title"));
        d.controller.windowFocusChanged(true);
        d.waitMs(1000);
        assertEquals(coins + 50, FileStore.getCoins());
        // On return the level pays 50 coins, shows the info dialog and clears the notification.
        assertTrue(s.infoDialog.isVisible());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void timedBonusNeedsALanguageAndIsPaidOnceWhenDue() throws Exception
    {
        // Without english the game stays on the language menu.
        Driver d = new Driver().start();
        // suspended on the language menu: no bonus
        d.controller.windowFocusChanged(false);
        d.controller.windowFocusChanged(true);
        assertNull(shadowOf(alarms()).peekNextScheduledAlarm());
        // The same tap english uses picks the language.
        d.tap(360, 320).waitMs(1500);
        d.tap(d.enter(0).tutorialDialog.okButton);
        int coins = FileStore.getCoins();
        d.controller.windowFocusChanged(false);
        // The due date written by this suspend; the early return below must leave it unchanged.
        int due = FileStore.getBonusDate().time;
        // back too early, then away again: not paid, and the pending date stays
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        d.controller.windowFocusChanged(true);
        d.waitMs(500).controller.windowFocusChanged(false);
        assertEquals(coins, FileStore.getCoins());
        assertEquals(due, FileStore.getBonusDate().time);
        // One hour plus 24 more passes the 24-hour due time.
        ShadowSystemClock.advanceBy(Duration.ofHours(24));
        d.controller.windowFocusChanged(true);
        d.waitMs(500).controller.windowFocusChanged(false);
        // A further suspend and resume checks that the bonus is not paid twice.
        d.controller.windowFocusChanged(true);
        d.waitMs(500);
        assertEquals(coins + 50, FileStore.getCoins());
        // the last suspend started the next bonus; its notification shown is cleared by a new start
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms()).peekNextScheduledAlarm();
        shadowOf(alarms()).fireAlarm(alarm);
        d.waitMs(100);
        assertEquals(1, shadowOf(notifications()).size());
        d.restart();
        assertEquals(0, shadowOf(notifications()).size());
    }

    static Driver english() throws Exception
    {
        // The tap at 360,320 is the point english uses to choose the language on the menu.
        return new Driver().start().tap(360, 320).waitMs(1500);
    }

    static String startedUrl()
    {
        // Each call takes the next started activity, or null when none is left.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getDataString();
    }

    static AlarmManager alarms()
    {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    static NotificationManager notifications()
    {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
