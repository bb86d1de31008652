/*
 * Test helper that runs MonkeyGame under Robolectric and acts as a player. Every action dispatches
 * touch events or Back, then advances the main looper in 20 ms steps, so the game's frame loop,
 * animations and timers move on between inputs. Sprites are found through static game state such
 * as GameState.screen and tapped at their centres in screen pixels. The solver turns a board into
 * moves: it orders tiles outward from a word, pulls each needed letter along a breadth-first path
 * of free tiles with drags, and then taps the words to have them checked. run turns a short text
 * script into these same calls.
 */
package com.game.mix;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Plays the game as a person would under Robolectric: starts MonkeyGame as Android starts it,
 * keeps its frame loop running and feeds it taps, drags and Back on the 720 x 1280 px game view.
 */
class Driver
{
    /**
     * Kept so restart can pause, stop and destroy this activity before a new one starts.
     */
    ActivityController<MonkeyGame> controller;
    MonkeyGame activity;

    /**
     * A set URL property means an ad server is already configured, so none is started here.
     */
    Driver start() throws Exception
    {
        // the house ad comes from the local stand-in server, never from the address in the code
        if (System.getProperty(AdBanner.URL_PROPERTY) == null)
            AdServer.start("stubs/house_ad.json");
        // setup runs create, start and resume; focus is given next because the game pauses while
        // unfocused.
        controller = Robolectric.buildActivity(MonkeyGame.class).setup();
        controller.windowFocusChanged(true);
        activity = controller.get();
        // the first tick makes the game app, which fetches the house ad on a thread of its own:
        // waiting for the fetch lets every run see the ad at the same moment
        waitMs(20);
        // After the first 20 ms tick the banner may hold a request; joining its worker thread
        // makes the fetch finish before the remaining 980 ms, so every run waits 1 s in total.
        HttpRequest ad = GameSetup.activeBanner.request;
        if (ad != null)
            ad.worker.join();
        return waitMs(980);
    }

    View view()
    {
        return activity.findViewById(R.id.game_view);
    }

    /**
     * Rounds up to whole 20 ms steps: 50 ms runs three steps (60 ms) and 0 runs none.
     */
    Driver waitMs(long ms)
    {
        for (long t = 0; t < ms; t += 20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return this;
    }

    private void touch(int action, float x, float y)
    {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal; the event is recycled once the view has handled it.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view().dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Holds the press for 100 ms, then allows 400 ms for the game to respond.
     */
    Driver tap(float x, float y)
    {
        touch(MotionEvent.ACTION_DOWN, x, y);
        waitMs(100);
        touch(MotionEvent.ACTION_UP, x, y);
        return waitMs(400);
    }

    Driver drag(float x1, float y1, float x2, float y2)
    {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        waitMs(100);
        // Ten evenly spaced moves, each i/10 of the way: a drag from x 100 to 300 moves through
        // 120, 140, … 300.
        for (int i = 1; i <= 10; i++)
        {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
            waitMs(40);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        return waitMs(600);
    }

    Driver back()
    {
        // Calls the activity directly, so no key event goes through the view.
        activity.onBackPressed();
        return waitMs(400);
    }

    /** Finishes the activity and starts a new one in the same process; what was saved stays. */
    Driver restart() throws Exception
    {
        // Static game state, such as FileStore, stays in the process, so the new activity sees
        // what was saved.
        activity.finish();
        controller.pause().stop().destroy();
        return start();
    }

    /** The centre of a sprite in screen pixels. */
    static float[] centre(Sprite s)
    {
        // Converts the sprite's local centre to world coordinates, which equal screen pixels here.
        Point2 p = s.toWorld(s.getWidth() / 2, s.getHeight() / 2);
        return new float[] {p.x, p.y};
    }

    Driver tap(Sprite s)
    {
        float[] c = centre(s);
        return tap(c[0], c[1]);
    }

    /** The button of a language (its FileStore index) on the language menu. */
    static LanguageButton button(int lang)
    {
        // Casting fails if the current screen is not the language menu; a language with no button
        // gives null.
        ButtonList buttons = ((LanguageMenu) GameState.screen).buttons;
        for (int i = 0; i < buttons.size(); i++)
            if (buttons.get(i).tag.equals(String.valueOf(lang)))
                return buttons.get(i);
        return null;
    }

    /** Taps a level's card on the level list and waits for the level screen. */
    LevelScreen enter(int card)
    {
        tap(((GameScreen) GameState.screen).cards[card]).waitMs(1500);
        return (LevelScreen) GameState.screen;
    }

    /**
     * Runs frames until the panel has finished opening or closing: a closing panel still takes
     * the touches and Back meant for the screen below, and an opening one overshoots.
     */
    Driver settle(SlidingPanel panel)
    {
        // Waits at most 100 rounds of 100 ms, then one more 100 ms so the panel's final frame is
        // drawn.
        for (int i = 0; i < 100 && panel.animation.elapsed < panel.animation.duration; i++)
            waitMs(100);
        return waitMs(100);
    }

    /** The texts of the labels in a sprite's tree. */
    static List<String> texts(Sprite s)
    {
        // Depth first: a label's text comes before the texts of its children.
        List<String> out = new ArrayList<>();
        if (s instanceof Label)
            out.add(((Label) s).text);
        for (int i = 0; s.children != null && i < s.children.size(); i++)
            out.addAll(texts(s.children.get(i)));
        return out;
    }

    /** The plays of a sound file through the SoundPool. */
    static List<ShadowSoundPool.Playback> plays(String sound)
    {
        // Sounds are played from copies in the cache directory, so plays are looked up by that
        // path on the current pool.
        String path = new File(Activity2.getInstance().getActivity().getCacheDir(), sound).getPath();
        return shadowOf(AudioBridge.player.pool).getPathPlaybacks(path);
    }

    static PuzzleLevelView board()
    {
        return ((LevelScreen) GameState.screen).boardView;
    }

    /** Makes a word the current one by tapping a tile that is in no other word. */
    Driver select(WordSlot word)
    {
        // Stops as soon as the word is current; if every tile of the word is shared, nothing is
        // tapped.
        NodeArray tiles = board().tiles;
        for (int i = 0; i < tiles.size() && board().currentWord != word; i++)
            if (tiles.get(i).slots.length == 1 && tiles.get(i).slots[0] == word)
                tap(tiles.get(i));
        return this;
    }

    /**
     * Solves word w (null: the whole puzzle) on the board as a player would: each cell, farthest
     * from w first, gets its letter by drags between neighbouring free cells of one word, until w
     * is right; then each unsolved word (or w) is tapped to be checked.
     */
    Driver solve(WordSlot w)
    {
        NodeArray tiles = board().tiles;
        List<Node2> order = new ArrayList<>();
        // Only the first tile of w, or the board's first tile when w is null, seeds the search.
        for (int i = 0; i < tiles.size() && order.isEmpty(); i++)
            if (w == null || tiles.get(i).indexOfSlot(w) >= 0)
                order.add(tiles.get(i));
        // Breadth-first over neighbours, so order runs outward; reversed, the farthest tiles are
        // filled first and the ones near w last.
        for (int k = 0; k < order.size(); k++)
            for (Node2 b : neighbours(order.get(k), tiles))
                if (!order.contains(b))
                    order.add(b);
        Collections.reverse(order);
        Set<Node2> fixed = new HashSet<>();
        for (Node2 x : order)
        {
            // Once w is right, the remaining tiles are left as they are.
            if (w != null && right(w, tiles))
                break;
            if (!x.letter.equals(x.answer) && !x.locked)
            {
                // breadth-first path from x to a free tile holding the letter x needs
                Map<Node2, Node2> from = new HashMap<>();
                List<Node2> queue = new ArrayList<>();
                queue.add(x);
                from.put(x, x);
                Node2 source = null;
                // Searches only tiles that are neither fixed nor locked, so letters already placed
                // are never moved again; if no free tile has the letter, x is skipped.
                for (int k = 0; k < queue.size() && source == null; k++)
                    for (Node2 b : neighbours(queue.get(k), tiles))
                        if (!from.containsKey(b) && !fixed.contains(b) && !b.locked)
                        {
                            from.put(b, queue.get(k));
                            queue.add(b);
                            if (b.letter.equals(x.answer))
                                source = b;
                        }
                // Walks from the source back towards x, dragging the letter one neighbour per
                // step.
                for (Node2 c = source; c != null && c != x; c = from.get(c))
                    step(c, from.get(c));
            }
            // x counts as done even when no source was found.
            fixed.add(x);
        }
        // Taps each unfilled word to check it, stopping once a solve takes the game off the level
        // screen.
        for (int i = 0; i < tiles.size() && GameState.screen instanceof LevelScreen; i++)
            for (WordSlot v : tiles.get(i).slots)
                if (v.filled == 0 && (w == null || v == w))
                    select(v).tap(tiles.get(i));
        return this;
    }

    Driver solvePuzzle()
    {
        return solve(null);
    }

    private static boolean right(WordSlot w, NodeArray tiles)
    {
        // True when every tile of w shows its answer; a word with no tiles counts as right.
        for (int i = 0; i < tiles.size(); i++)
            if (tiles.get(i).indexOfSlot(w) >= 0 && !tiles.get(i).letter.equals(tiles.get(i).answer))
                return false;
        return true;
    }

    /** Drags tile a onto its neighbour b in the word that they share. */
    private void step(Node2 a, Node2 b)
    {
        // Selects the word the two tiles share first, since a drag works within the current word.
        for (WordSlot w : a.slots)
            if (b.indexOfSlot(w) >= 0)
                select(w);
        float[] p = centre(a), q = centre(b);
        drag(p[0], p[1], q[0], q[1]);
    }

    /** A drag passes over locked cells, so two cells of a word are neighbours across them. */
    private static boolean onlyLockedBetween(NodeArray tiles, WordSlot w, int i, int j)
    {
        // Example: letter indices 1 and 4 are neighbours only if every unlocked cell of w lies
        // outside indices 2 and 3.
        for (int k = 0; k < tiles.size(); k++)
        {
            Node2 c = tiles.get(k);
            int u = c.indexOfSlot(w);
            if (u >= 0 && !c.locked && c.letterIndices[u] > Math.min(i, j) && c.letterIndices[u] < Math.max(i, j))
                return false;
        }
        return true;
    }

    private static List<Node2> neighbours(Node2 a, NodeArray tiles)
    {
        // A tile is listed once for each shared word that qualifies, so callers skip repeats with
        // contains or containsKey.
        List<Node2> out = new ArrayList<>();
        for (int i = 0; i < tiles.size(); i++)
        {
            Node2 b = tiles.get(i);
            for (int s = 0; s < a.slots.length; s++)
            {
                int t = b.indexOfSlot(a.slots[s]);
                if (t >= 0 && b != a && onlyLockedBetween(tiles, a.slots[s], a.letterIndices[s], b.letterIndices[t]))
                    out.add(b);
            }
        }
        return out;
    }

    Bitmap screen()
    {
        View v = view();
        // Draws the view as it is now into an ARGB bitmap the size of the view.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    Driver shot(String name) throws Exception
    {
        // Writes target/<name>.png relative to the working directory; the folder must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png"))
        {
            screen().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    /** Runs steps such as "tap 360 640; drag 100 900 300 900; back; wait 500; restart; solve; shot a". */
    Driver run(String steps) throws Exception
    {
        // Steps are split on semicolons or new lines; trimming first means a blank step splits to
        // "" and is skipped.
        for (String step : steps.split("[;\n]"))
        {
            String[] w = step.trim().split("\\s+");
            switch (w[0])
            {
                case "tap": tap(f(w[1]), f(w[2])); break;
                case "drag": drag(f(w[1]), f(w[2]), f(w[3]), f(w[4])); break;
                case "back": back(); break;
                case "wait": waitMs(Long.parseLong(w[1])); break;
                case "restart": restart(); break;
                case "shot": shot(w[1]); break;
                case "solve": solvePuzzle(); break;
                case "": break;
                // A misspelt step stops the script at once instead of being skipped.
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
        }
        return this;
    }

    private static float f(String s)
    {
        return Float.parseFloat(s);
    }
}
