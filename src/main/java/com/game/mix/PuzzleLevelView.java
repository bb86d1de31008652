package com.game.mix;

/**
 * Acts as a level view within the game: lays out the letter tiles and handles dragging them.
 */
class PuzzleLevelView extends Sprite implements Updatable
{
	// tile size set by device
    float tileSize =0.f, offsetX = 0.f, offsetY = 0.f;
    // Set up the level

    public final PuzzleLevelView setUp(float width, float height, TouchListener l)
    {
        super.init();
        listener = l;
        setSize(width, height, true, true);
        tiles = new NodeArray().init();
        tileMap = new TileMap().init();
        return this;
    }

    // the level being shown
    CrosswordPuzzle level = null;



    /**
     * Lays out one tile per distinct grid cell, reusing Node2 instances from the tiles pool. A
     * cell shared by an across and a down word gets one tile with an extra slot rather than two
     * tiles. Returns the word selected after layout, which is null if none is unsolved.
     */
    public final WordSlot loadLevel(CrosswordPuzzle lev, boolean showHint)
    {
        // set the level
        level = lev;

        int wsi;
        WordSlot wi; // word about in iterator
        String ctID; // cell tid
        Node2 ti;
        int r, c;
        int l;

        tileMap.clear();

        // make cell size for view
        tileSize = MathUtil.minFloat(getHeight() * 0.98f / lev.height,
                getWidth() * 0.95f / lev.width);
        // limit to a tenth of the content width
        float cMaxSize = Dimens.getContentWidth() * 0.1f;
        // The cell is the smaller of the height fit (98%) and the width fit (95%), capped at a
        // tenth of the content width. For example, a 500x400 view with a 10x8 level gives min(49,
        // 47.5) = 47.5.
        if (tileSize > cMaxSize)
            tileSize = cMaxSize;

        // Adds half a tile so columnX/rowY give the cell centre, with rows and columns counted
        // from 1. For example, width 500, 10 columns of 47.5 gives 12.5 + 23.75 = 36.25 for column
        // 1.
        offsetX = (getWidth() - tileSize * lev.width) * 0.5f + tileSize * 0.5f;
        offsetY = (getHeight() - tileSize * lev.height) * 0.5f
                + tileSize * 0.5f;

        // hint layer	
        hintVisible = showHint;
        // The hint layer is created only the first time hints are shown, at child index 10. After
        // that it is reset on every load.
        if (hintVisible && hintLayer == null)
        {
            hintLayer = new SliderPanel().init(getWidth(), getHeight(),
                    tileSize * 0.8f / Dimens.getContentWidth());
            hintLayer.setPivot(0.f, 0.f);
            addChildAt(hintLayer, 10);
        }
        if(hintLayer != null) hintLayer.reset();


        // drag tile
        float dts = MathUtil.minFloat(tileSize * 1.5f,
                cMaxSize * 1.2f);
        // The drag tile is kept across levels. It is 1.5 tiles wide, but never more than 1.2 times
        // the capped cell size.
        if (dragTile == null)
        {
            dragTile = new Node2().init(dts, dts);
            addChild(dragTile);
        } else
        {
            dragTile.reset();
            dragTile.resize(dts, dts);
        }
        dragTile.setVisible(false);

        // make dictionary of tiles 
        // Add a tile for each filled in cell
        l = 0;
        for (wsi = 0; wsi < lev.words.size(); ++wsi)
        {
            wi = lev.words.get(wsi);
            for (int si = 0; si < wi.answer.length(); ++si)
            {
                r = wi.row;
                c = wi.column;
                if (wi.across)
                {
                    c += si;
                } else
                {
                    r += si;
                }

                // Add the tile to representative surface
                ctID = tileKey(r, c);
                ti = tileMap.get(ctID);
                // create
                if (ti == null)
                {

                    final Node2 ti3;
                    // l counts the pooled tiles used so far; the pool only grows when this level
                    // needs more tiles than any earlier one.
                    if (l >= tiles.size())
                    {
                        ti3 = new Node2().init(tileSize, tileSize);
                        // add and retain memory
                        tiles.add(ti3);
                        addChild(ti3);
                    } else
                    {
                        ti3 = tiles.get(l);
                        ti3.reset();
                        ti3.resize(tileSize, tileSize);
                    }
                    ti3.assign(wi, si, r, c);
                    l += 1;
                    // set position in view
                    ti3.setPosition(columnX(c), rowY(r));
                    tileMap.put(ctID, ti3);
                } else
                {
                    // update the tile 
                    ti.addSlot(wi, si);
                }
            }
        }
        // Leftover pooled tiles from a bigger earlier level are reset but stay as children.
        for (; l < tiles.size(); ++l)
        {
            tiles.get(l).reset();
        }

        // Words already correct are marked filled here, before an unsolved one is picked.
        refreshTileStates();
        // select an unsolved word
        final WordSlot n = level.pickUnsolvedCell();
        setPuzzle(n);

        return currentPuzzle;

    }

    /**
     * Checks only the current word's tiles and marks it filled on success. With no tiles in the
     * current word it returns true.
     */
    public final boolean isSolved()
    {
        for (int li = 0; li < ArrayUtil.length(puzzleTiles); ++li)
        {
            final Node2 lin = puzzleTiles[li];
            if (lin.letter.compareTo(lin.answer) != 0)
                return false;
        }
        currentPuzzle.filled = 1;
        return true;
    }

    public final boolean isPaused()
    {
        return paused;
    }

    /**
     * Builds the key as "first:second", so tileKey(3, 7) gives "3:7". Lookups must pass the same
     * order that was used when the map was filled.
     */
    public final String tileKey(int c, int r)
    {
        return String.valueOf(c) + ":" + String.valueOf(r);
    }

    /**
     * Only the axis of the current word follows the finger, so a tile slides along its word.
     * Nothing changes until the cell under the finger changes.
     */
    public final void moveDraggedTile(float fx, float fy)
    {
        Point2 p = toLocal(fx, fy);
        dragTile.setPosition(p.x, p.y);
        int dx, dy;
        dx = dragTile.row;
        dy = dragTile.column;

        // which row is it closest too ?
        if (currentPuzzle.across)
        {
            dx = columnAt(p.x);
        } else
        {
            dy = rowAt(p.y);
        }

        // if over a new cell then shift the board
        if (dx == dragTile.row
                && dy == dragTile.column)
            return;

        final Node2 fti = tileMap.get(tileKey(dy, dx));
        // Locked tiles are never used as landing cells.
        if (fti != null && !fti.locked)
        {
            // update board visuals
            // put the old tile back !
            if (lastTile.column != dragTile.column
                    || lastTile.row != dragTile.row)
            {
                Sprite li = tileMap.get(tileKey(dragTile.column, dragTile.row));
                if (li != null)
                {
                    li.setVisible(true);
                } else
                {
                    ArrayUtil.log("Error: no old tile");
                }
            }
            // hide the possible landing place
            fti.setVisible(false);

            // set the new one !
            if (fti == lastTile)
            {
                // in wrap case 
                lastTile.setLetter(dragTile.letter);
            } else
            {


                // The cell the drag started from takes the displaced letter, so letters swap step
                // by step as the tile passes over them.
                lastTile.setLetter(fti.letter);
                lastTile.setVisible(true);
            }
            // This records where the tile will land; the release code in update() reads it.
            dragTile.column = fti.column;
            dragTile.row = fti.row;
        }
    }

    // Returns the word revealed - if any, or 'null'
    public final WordSlot solveStep(boolean solve)
    {
        // Returns null when there is no word or it is already filled. With solve set, the word is
        // marked filled without moving any tiles. Otherwise one swap puts one correct letter in
        // place.
        if (currentPuzzle == null || currentPuzzle.filled == 1)
            return null;

        if (solve)
        {
            currentPuzzle.filled = 1;
            currentPuzzle.dirty = true;
        } else
        {
            // Solving the puzzle
            final Node2 t0 = findMisplacedTile("");
            if (t0 == null)
            {
                return null;
            }
            // t1 is another misplaced tile that holds the letter t0 needs, so swapping them fixes
            // t0.
            final Node2 t1 = findMisplacedTile(t0.answer);
            if (t1 == null)
            {
                ArrayUtil.log("ERROR: no tile to swap with - this shouldn't happen");
                t0.setLetter(t0.answer);
            } else
                t0.swapWith(t1);

            t0.refresh();
            // check if solved
            if (isSolved())
            {
                currentPuzzle.filled = 1;
                currentPuzzle.dirty = true;
            }
        }

        // once the word is complete, refresh its tiles and move to the next word
        final WordSlot foundWord = currentPuzzle;

        // foundWord keeps the word just worked on, even after setPuzzle moves to the next one.
        if (currentPuzzle.isComplete())
        {
            int smi;
            for (smi = 0; smi < ArrayUtil.length(puzzleTiles); ++smi)
            {
                Node2 smii = puzzleTiles[smi];
                smii.refresh();
            }
            final WordSlot n = level.pickUnsolvedCell();
            setPuzzle(n);
        }

        return foundWord;
    }

    /**
     * Each scan starts at a random index and wraps around. It returns once a full lap finds no
     * letter that differs from the first tile's.
     */
    public final void shuffleApart(NodeArray list)
    {
        while (list.size() > 1)
        {
            final Node2 test = list.getAt(0);
            int j = (int) RandomUtil.randomScaled(list.size());
            int li = j;
            for (;;)
            {
                final Node2 nj = list.get(j);
                if (nj.letter.compareTo(test.letter) != 0)
                {
                    // swap it
                    test.swapWith(list.getAt(j));
                    break;
                }
                ++j;
                j = MathUtil2.wrap(j, 0, list.size() - 1);
                if (j == li) return;
            }
        }
    }

    /**
     * Ignores null and the word already selected. Tiles of the previous word lose their highlight
     * before the new word's tiles gain it.
     */
    public final void setPuzzle(WordSlot wi)
    {
        if (wi == null || wi == currentPuzzle) return;

        if (currentPuzzle != null)
        {
            int smi;
            // clear up previous puzzle
            for (smi = 0; smi < ArrayUtil.length(puzzleTiles); ++smi)
            {
                Node2 smii = puzzleTiles[smi];
                smii.inCurrentWord = false;
                smii.refreshState();
            }
        }


        currentPuzzle = wi;
        // Now find the cells for the new word
        int tmi;
        tmi = 0;
        // Indexed by letter position in the word, taken from each tile's letterIndices for that
        // slot.
        puzzleTiles = new Node2[wi.answer.length()];
        for (; tmi < tiles.size(); ++ tmi)
        {
            final Node2 tmii = tiles.get(tmi);
            int tmsi = tmii.indexOfSlot(wi);
            if (tmsi >= 0)
            {
                // part of new set
                puzzleTiles[tmii.letterIndices[tmsi]] = tmii;
                tmii.inCurrentWord = true;
                tmii.slotIndex = tmsi;
                tmii.refreshState();
            }
        }

        if (hintVisible)
        {
            showHint();
        }
        // The listener is told only after tiles and hint have been updated.
        listener.onPuzzleSet(wi);

    }

    /**
     * The hint is hidden while paused.
     */
    public final void setPaused(boolean p)
    {
        paused = p;
        if (hintLayer != null)
            hintLayer.setVisible(!paused);
    }

    public final void showHint()
    {
        if (currentPuzzle == null)
            return;

        // Needs hintLayer, which exists only if a level was loaded with hints on. The arrow runs
        // from the tile holding the needed letter to the misplaced one.
        if (hintLayer.hasValue())
        {
            hintLayer.reset();
        }
        final Node2 hintFrom = findMisplacedTile("");
        if (hintFrom == null)
            return;
        final Sprite hintTo = findMisplacedTile(hintFrom.answer);
        if (hintTo == null)
            return;

        // draw from a to b 
        final PointList pl = new PointList().init();
        pl.add(new Point2().set(hintTo.getX(), hintTo.getY()));
        pl.add(new Point2().set(hintFrom.getX(), hintFrom.getY()));
        hintLayer.setValue(pl, true, true);
    }

    /**
     * An empty target matches any letter. Locked tiles and tiles already correct are skipped.
     * Starts after a random index and stops when it comes back to it, returning null if nothing
     * qualifies.
     */
    public final Node2 findMisplacedTile(String target)
    {
        // Search for a misplaced tile
        int j = (int) RandomUtil.randomScaled(ArrayUtil.length(puzzleTiles));
        int li = j;
        do
        {
            ++j;
            j = MathUtil2.wrap(j, 0, ArrayUtil.length(puzzleTiles) - 1);
            final Node2 nj = puzzleTiles[j];
            if (target.length() > 0 && nj.letter.compareTo(target) != 0)
                continue;

            // if we match target & not locked & not matched
            if (nj.locked)
                continue;
            if (nj.letter.compareTo(nj.answer) == 0)
                continue;

            return nj;
        } while (j != li);
        return null;
    }

    /**
     * For each unfinished word, the unlocked tiles are shuffled. Any word whose tiles are all
     * correct is then marked filled and its tiles refreshed.
     */
    public final void refreshTileStates()
    {
        WordSlot wi;
        Selector stsi;
        int i, tsi;
        stsi = level.words.iterator();
        final NodeArray unlocked = new NodeArray().init();
        final NodeArray sourceTiles = new NodeArray().init();
        while (!stsi.isDone())
        {

            wi = stsi.getWord();
            if (wi.isComplete())
                continue;

            unlocked.clear();
            sourceTiles.clear();
            for (i = 0; i < tiles.size(); ++i)
            {
                final Node2 ti = tiles.get(i);
                tsi = ti.indexOfSlot(wi);
                if (tsi < 0)
                    continue;
                // add to set
                if (!ti.locked)
                    unlocked.add(ti);
                sourceTiles.add(ti);
            }

            // make tiles apart
            shuffleApart(unlocked);

            // check for completed status
            int ci;
            Node2 csi;
            boolean done = true;
            for (ci = 0; ci < sourceTiles.size(); ++ci)
            {
                csi = sourceTiles.get(ci);
                if (csi.indexOfSlot(wi) < 0 || csi.letter.compareTo(csi.answer) == 0)
                    continue;
                done = false;
                break;
            }

            if (done)
            {
                wi.filled = 1;
                // present it
                final TileIterator it = sourceTiles.iterator();
                while (it.hasNext())
                    it.next().refresh();
            }
        }
    }

    public final int columnAt(float cx)
    {
        // Inverse of columnX. Adding 1.5 before truncating is +1 for the 1-based index plus 0.5
        // for rounding. For example, 2.4 tiles right of offsetX gives (int)3.9 = 3.
        return (int) ((cx - offsetX) / tileSize + 1.5f);
    }

    public final int rowAt(float ry)
    {
        return (int) ((ry - offsetY) / tileSize + 1.5f);
    }

    public final float columnX(int c)
    {
        return offsetX + tileSize * (c - 1);
    }

    public final float rowY(int r)
    {
        return offsetY + tileSize * (r - 1);
    }
    /**
     * draggable grid cell
     */
    Node2 dragTile = null;

    /**
     * Returns true when this frame's touch was consumed. The three branches start a drag, move it
     * and drop it.
     */
    @Override
    public final boolean update()
    {
        if (paused)
            return false;
        Node2 tsi;
        if (RegisterBridge.readFlagValue(0) != 0)
        {
            if (!dragTile.isVisible())
            {
                // only one tile is dragged at a time
                int i;
                for (i = 0; i < tiles.size(); ++i)
                {
                    tsi = tiles.get(i);
                    if (tsi.isVisible())
                    {
                        if (tsi.containsPoint(RegisterBridge.readFloat(0), RegisterBridge.readFloatAt(0)))
                        {
                            // check if locked
                            if (tsi.locked)
                            {
                                // clear up and move to a new word
                                setPuzzle(tsi.getWordSlot());
                                return true;
                            }
                            // drag
                            setPuzzle(tsi.slots[tsi.slotIndex]);
                            // remove from grid
                            tsi.setVisible(false);
                            lastTile = tsi;
                            dragTile.setVisible(true);
                            final Point2 pi = toLocal(RegisterBridge.readFloat(0), RegisterBridge.readFloatAt(0));
                            dragTile.setPosition(pi.x, pi.y);
                            dragTile.assign(currentPuzzle, tsi.letterIndices[tsi.slotIndex], tsi.column, tsi.row);
                            // show letter
                            dragTile.setLetter(tsi.letter);
                            dragTile.setInWord(true);
                            return true;
                        }
                    }
                }
            }
        } else
        {
            if (RegisterBridge.isFlagSet(0) != 0)
            {
                // drag the tile
                if (dragTile.isVisible())
                {
                    moveDraggedTile(RegisterBridge.readFloat(0), RegisterBridge.readFloatAt(0));
                    // hide hint layer
                    if(hintLayer != null)
                    {
                        if(hintLayer.hasValue())
                            hintLayer.reset();
                    }
                }
            } else
            {
                // drag is completed
                if (dragTile.isVisible())
                {
                    // get tile at the current location
                    tsi = tileMap.get(tileKey(dragTile.column, dragTile.row));
                    if (tsi != null)
                    {
                        // restore
                        tsi.setVisible(true);
                        tsi.setLetter(dragTile.letter);
                    } else
                    {
                        ArrayUtil.log("ERROR: nowhere to land the tile");
                    }
                    dragTile.setVisible(false);

                    // check for complete
                    if (isSolved())
                    {
                        // clear board and switch next
                        listener.onSolved(currentPuzzle);

                        int scl;
                        // clean up after solve
                        for (scl = 0; scl < ArrayUtil.length(puzzleTiles); ++scl)
                        {
                            // lock the solved tiles
                            tsi = puzzleTiles[scl];
                            // Solved tiles are locked so they can no longer be dragged or picked
                            // by hints.
                            tsi.locked = true;
                            tsi.refreshState();
                        }

                        // immediately choose a new puzzle
                        WordSlot tts = level.pickUnsolvedCell();
                        setPuzzle(tts);
                        // new puzzle
                        return false;
                    }
                    // hasn't been solved - do we need to show another hint
                    if (hintVisible)
                    {
                        showHint();
                    }
                }
            }
        }
        return false;
    }

    TouchListener listener = null;

    NodeArray tiles = null;
    TileMap tileMap = null;

    Node2 lastTile = null;
    Node2 puzzleTiles[] = new Node2[0];
    WordSlot currentPuzzle = null;
    boolean paused = false, hintVisible = false;

    SliderPanel hintLayer = null;
	
}
