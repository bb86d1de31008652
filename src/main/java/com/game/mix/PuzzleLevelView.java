package com.game.mix;

/**
 * Acts as a level view within the game: lays out the letter tiles and handles dragging them.
 */
class PuzzleLevelView extends Sprite implements Updatable
{
	// tile size set by device
    float tileSize =0.f, offsetX = 0.f, offsetY = 0.f;
    // Set up the level

    public final PuzzleLevelView setUp(float width, float height, TouchListener touchListener)
    {
        super.init();
        listener = touchListener;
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

        int wordIndex;
        WordSlot word; // word about in iterator
        String key; // cell key
        Node2 existing;
        int r, c;
        int used;

        tileMap.clear();

        // make cell size for view
        tileSize = MathUtil.minFloat(getHeight() * 0.98f / lev.height,
                getWidth() * 0.95f / lev.width);
        // limit to a tenth of the content height
        float maxTileSize = Dimens.getContentHeight() * 0.1f;
        // The cell is the smaller of the height fit (98%) and the width fit (95%), capped at a
        // tenth of the content height. For example, a 500x400 view with a 10x8 level gives min(49,
        // 47.5) = 47.5.
        if (tileSize > maxTileSize)
            tileSize = maxTileSize;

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
                    tileSize * 0.8f / Dimens.getContentHeight());
            hintLayer.setPivot(0.f, 0.f);
            addChildAt(hintLayer, 10);
        }
        if(hintLayer != null) hintLayer.reset();


        // drag tile
        float dragSize = MathUtil.minFloat(tileSize * 1.5f,
                maxTileSize * 1.2f);
        // The drag tile is kept across levels. It is 1.5 tiles wide, but never more than 1.2 times
        // the capped cell size.
        if (dragTile == null)
        {
            dragTile = new Node2().init(dragSize, dragSize);
            addChild(dragTile);
        } else
        {
            dragTile.reset();
            dragTile.resize(dragSize, dragSize);
        }
        dragTile.setVisible(false);

        // make dictionary of tiles 
        // Add a tile for each filled in cell
        used = 0;
        for (wordIndex = 0; wordIndex < lev.words.size(); ++wordIndex)
        {
            word = lev.words.get(wordIndex);
            for (int letterIndex = 0; letterIndex < word.answer.length(); ++letterIndex)
            {
                r = word.row;
                c = word.column;
                if (word.across)
                {
                    c += letterIndex;
                } else
                {
                    r += letterIndex;
                }

                // Add the tile to representative surface
                key = tileKey(r, c);
                existing = tileMap.get(key);
                // create
                if (existing == null)
                {

                    final Node2 tile;
                    // used counts the pooled tiles taken so far; the pool only grows when this level
                    // needs more tiles than any earlier one.
                    if (used >= tiles.size())
                    {
                        tile = new Node2().init(tileSize, tileSize);
                        // add and retain memory
                        tiles.add(tile);
                        addChild(tile);
                    } else
                    {
                        tile = tiles.get(used);
                        tile.reset();
                        tile.resize(tileSize, tileSize);
                    }
                    tile.assign(word, letterIndex, r, c);
                    used += 1;
                    // set position in view
                    tile.setPosition(columnX(c), rowY(r));
                    tileMap.put(key, tile);
                } else
                {
                    // update the tile 
                    existing.addSlot(word, letterIndex);
                }
            }
        }
        // Leftover pooled tiles from a bigger earlier level are reset but stay as children.
        for (; used < tiles.size(); ++used)
        {
            tiles.get(used).reset();
        }

        // Words already correct are marked filled here, before an unsolved one is picked.
        refreshTileStates();
        // select an unsolved word
        selectWord(level.pickUnsolvedWord());

        return currentWord;

    }

    /**
     * Checks only the current word's tiles and marks it filled on success. With no tiles in the
     * current word it returns true.
     */
    public final boolean isSolved()
    {
        for (int i = 0; i < ArrayUtil.length(wordTiles); ++i)
        {
            final Node2 tile = wordTiles[i];
            if (tile.letter.compareTo(tile.answer) != 0)
                return false;
        }
        currentWord.filled = 1;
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
    public final String tileKey(int row, int column)
    {
        return String.valueOf(row) + ":" + String.valueOf(column);
    }

    /**
     * Only the axis of the current word follows the finger, so a tile slides along its word.
     * Nothing changes until the cell under the finger changes.
     */
    public final void moveDraggedTile(float x, float y)
    {
        Point2 p = toLocal(x, y);
        dragTile.setPosition(p.x, p.y);
        int column, row;
        column = dragTile.column;
        row = dragTile.row;

        // which row is it closest too ?
        if (currentWord.across)
        {
            column = columnAt(p.x);
        } else
        {
            row = rowAt(p.y);
        }

        // if over a new cell then shift the board
        if (column == dragTile.column
                && row == dragTile.row)
            return;

        final Node2 target = tileMap.get(tileKey(row, column));
        // Locked tiles are never used as landing cells.
        if (target != null && !target.locked)
        {
            // update board visuals
            // put the old tile back !
            if (lastTile.row != dragTile.row
                    || lastTile.column != dragTile.column)
            {
                Sprite oldTile = tileMap.get(tileKey(dragTile.row, dragTile.column));
                if (oldTile != null)
                {
                    oldTile.setVisible(true);
                } else
                {
                    ArrayUtil.log("Error: no old tile");
                }
            }
            // hide the possible landing place
            target.setVisible(false);

            // set the new one !
            if (target == lastTile)
            {
                // in wrap case 
                lastTile.setLetter(dragTile.letter);
            } else
            {


                // The cell the drag started from takes the displaced letter, so letters swap step
                // by step as the tile passes over them.
                lastTile.setLetter(target.letter);
                lastTile.setVisible(true);
            }
            // This records where the tile will land; the release code in update() reads it.
            dragTile.row = target.row;
            dragTile.column = target.column;
        }
    }

    // Returns the word revealed - if any, or 'null'
    public final WordSlot solveStep(boolean solve)
    {
        // Returns null when there is no word or it is already filled. With solve set, the word is
        // marked filled without moving any tiles. Otherwise one swap puts one correct letter in
        // place.
        if (currentWord == null || currentWord.filled == 1)
            return null;

        if (solve)
        {
            currentWord.filled = 1;
            currentWord.dirty = true;
        } else
        {
            // Solving the puzzle
            final Node2 misplaced = findMisplacedTile("");
            if (misplaced == null)
            {
                return null;
            }
            // holder is another misplaced tile that holds the letter misplaced needs, so swapping
            // them fixes misplaced.
            final Node2 holder = findMisplacedTile(misplaced.answer);
            if (holder == null)
            {
                ArrayUtil.log("ERROR: no tile to swap with - this shouldn't happen");
                misplaced.setLetter(misplaced.answer);
            } else
                misplaced.swapWith(holder);

            misplaced.refresh();
            // check if solved
            if (isSolved())
            {
                currentWord.filled = 1;
                currentWord.dirty = true;
            }
        }

        // once the word is complete, refresh its tiles and move to the next word
        final WordSlot foundWord = currentWord;

        // foundWord keeps the word just worked on, even after selectWord moves to the next one.
        if (currentWord.isComplete())
        {
            int i;
            for (i = 0; i < ArrayUtil.length(wordTiles); ++i)
            {
                wordTiles[i].refresh();
            }
            selectWord(level.pickUnsolvedWord());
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
            final Node2 first = list.removeAt(0);
            int j = (int) RandomUtil.randomScaled(list.size());
            int start = j;
            for (;;)
            {
                if (list.get(j).letter.compareTo(first.letter) != 0)
                {
                    // swap it
                    first.swapWith(list.removeAt(j));
                    break;
                }
                ++j;
                j = MathUtil2.wrap(j, 0, list.size() - 1);
                if (j == start) return;
            }
        }
    }

    /**
     * Ignores null and the word already selected. Tiles of the previous word lose their highlight
     * before the new word's tiles gain it.
     */
    public final void selectWord(WordSlot word)
    {
        if (word == null || word == currentWord) return;

        if (currentWord != null)
        {
            int i;
            // clear up previous puzzle
            for (i = 0; i < ArrayUtil.length(wordTiles); ++i)
            {
                Node2 tile = wordTiles[i];
                tile.inCurrentWord = false;
                tile.refreshState();
            }
        }


        currentWord = word;
        // Now find the cells for the new word
        int i;
        i = 0;
        // Indexed by letter position in the word, taken from each tile's letterIndices for that
        // slot.
        wordTiles = new Node2[word.answer.length()];
        for (; i < tiles.size(); ++ i)
        {
            final Node2 tile = tiles.get(i);
            int slot = tile.indexOfSlot(word);
            if (slot >= 0)
            {
                // part of new set
                wordTiles[tile.letterIndices[slot]] = tile;
                tile.inCurrentWord = true;
                tile.slotIndex = slot;
                tile.refreshState();
            }
        }

        if (hintVisible)
        {
            showHint();
        }
        // The listener is told only after tiles and hint have been updated.
        listener.onPuzzleSet(word);

    }

    /**
     * The hint is hidden while paused.
     */
    public final void setPaused(boolean pause)
    {
        paused = pause;
        if (hintLayer != null)
            hintLayer.setVisible(!paused);
    }

    public final void showHint()
    {
        if (currentWord == null)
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
        int j = (int) RandomUtil.randomScaled(ArrayUtil.length(wordTiles));
        int start = j;
        do
        {
            ++j;
            j = MathUtil2.wrap(j, 0, ArrayUtil.length(wordTiles) - 1);
            final Node2 tile = wordTiles[j];
            if (target.length() > 0 && tile.letter.compareTo(target) != 0)
                continue;

            // if we match target & not locked & not matched
            if (tile.locked)
                continue;
            if (tile.letter.compareTo(tile.answer) == 0)
                continue;

            return tile;
        } while (j != start);
        return null;
    }

    /**
     * For each unfinished word, the unlocked tiles are shuffled. Any word whose tiles are all
     * correct is then marked filled and its tiles refreshed.
     */
    public final void refreshTileStates()
    {
        WordSlot word;
        Selector iterator;
        int i, slot;
        iterator = level.words.iterator();
        final NodeArray unlocked = new NodeArray().init();
        final NodeArray sourceTiles = new NodeArray().init();
        while (!iterator.isDone())
        {

            word = iterator.getWord();
            if (word.isComplete())
                continue;

            unlocked.clear();
            sourceTiles.clear();
            for (i = 0; i < tiles.size(); ++i)
            {
                final Node2 tile = tiles.get(i);
                slot = tile.indexOfSlot(word);
                if (slot < 0)
                    continue;
                // add to set
                if (!tile.locked)
                    unlocked.add(tile);
                sourceTiles.add(tile);
            }

            // make tiles apart
            shuffleApart(unlocked);

            // check for completed status
            int j;
            Node2 tile;
            boolean done = true;
            for (j = 0; j < sourceTiles.size(); ++j)
            {
                tile = sourceTiles.get(j);
                if (tile.indexOfSlot(word) < 0 || tile.letter.compareTo(tile.answer) == 0)
                    continue;
                done = false;
                break;
            }

            if (done)
            {
                word.filled = 1;
                // present it
                final TileIterator it = sourceTiles.iterator();
                while (it.hasNext())
                    it.next().refresh();
            }
        }
    }

    public final int columnAt(float x)
    {
        // Inverse of columnX. Adding 1.5 before truncating is +1 for the 1-based index plus 0.5
        // for rounding. For example, 2.4 tiles right of offsetX gives (int)3.9 = 3.
        return (int) ((x - offsetX) / tileSize + 1.5f);
    }

    public final int rowAt(float y)
    {
        return (int) ((y - offsetY) / tileSize + 1.5f);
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
        Node2 tile;
        if (RegisterBridge.touchHit(0) != 0)
        {
            if (!dragTile.isVisible())
            {
                // only one tile is dragged at a time
                int i;
                for (i = 0; i < tiles.size(); ++i)
                {
                    tile = tiles.get(i);
                    if (tile.isVisible())
                    {
                        if (tile.containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0)))
                        {
                            // check if locked
                            if (tile.locked)
                            {
                                // clear up and move to a new word
                                selectWord(tile.getWordSlot());
                                return true;
                            }
                            // drag
                            selectWord(tile.slots[tile.slotIndex]);
                            // remove from grid
                            tile.setVisible(false);
                            lastTile = tile;
                            dragTile.setVisible(true);
                            final Point2 point = toLocal(RegisterBridge.touchX(0), RegisterBridge.touchY(0));
                            dragTile.setPosition(point.x, point.y);
                            dragTile.assign(currentWord, tile.letterIndices[tile.slotIndex], tile.row, tile.column);
                            // show letter
                            dragTile.setLetter(tile.letter);
                            dragTile.setInWord(true);
                            return true;
                        }
                    }
                }
            }
        } else
        {
            if (RegisterBridge.touchDown(0) != 0)
            {
                // drag the tile
                if (dragTile.isVisible())
                {
                    moveDraggedTile(RegisterBridge.touchX(0), RegisterBridge.touchY(0));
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
                    tile = tileMap.get(tileKey(dragTile.row, dragTile.column));
                    if (tile != null)
                    {
                        // restore
                        tile.setVisible(true);
                        tile.setLetter(dragTile.letter);
                    } else
                    {
                        ArrayUtil.log("ERROR: nowhere to land the tile");
                    }
                    dragTile.setVisible(false);

                    // check for complete
                    if (isSolved())
                    {
                        // clear board and switch next
                        listener.onSolved(currentWord);

                        int i;
                        // clean up after solve
                        for (i = 0; i < ArrayUtil.length(wordTiles); ++i)
                        {
                            // lock the solved tiles
                            tile = wordTiles[i];
                            // Solved tiles are locked so they can no longer be dragged or picked
                            // by hints.
                            tile.locked = true;
                            tile.refreshState();
                        }

                        // immediately choose a new puzzle
                        selectWord(level.pickUnsolvedWord());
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
    Node2 wordTiles[] = new Node2[0];
    WordSlot currentWord = null;
    boolean paused = false, hintVisible = false;

    SliderPanel hintLayer = null;
	
}
