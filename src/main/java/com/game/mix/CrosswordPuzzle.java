/*
 * Builds a crossword from a text description plus stored progress, then tracks solving. parse
 * reads Width, Height and Title pairs until a "*" line names Across or Down, then turns each
 * "answer: row,column" line into a WordSlot. It restores that word's picture and fill state from
 * the store opened for the path, and addWord links the word to the words it crosses.
 * normalizeBounds then shifts coordinates and recomputes the size, overwriting the header Width
 * and Height. pickUnsolvedWord, isSolved, saveProgress and setAllSolved all work on the shared
 * words list and the solved flag.
 */
package com.game.mix;

class CrosswordPuzzle {
    String source = "";
    /**
     * 0 or 1; read from the store in parse, latched to 1 by isSolved and set directly by
     * setAllSolved.
     */
    int solved = 0;
    int height = 0;
    int width = 0;
    String title = "";
    /**
     * Accepted words in parse order, so a word's list position matches its index text.
     */
    CellList words = new CellList().init();

    public final CrosswordPuzzle parse(String pPath, String pContent)
    {
        String[] lines;
        String line;
        Picture picture;
        String[] coords;
        JsonObject saved;
        String[] parts = null;
        int section = 0;
        int wordIndex = 0;
        source = pPath;
        pContent = Engine.normalize(pContent);
        lines = ArrayUtil.split(pContent, "\n");
        // saved may be null; every per-word lookup below is guarded, and without it words keep
        // their default fill state and get no picture.
        saved = FileStore.open(pPath);
        solved = FileStore.readSolved(saved);
        for(int i = 0; i < ArrayUtil.length(lines); i++) {
            line = lines[i].trim();
            // Blank lines and lines starting with ";" are comments and are skipped.
            if(line.length() == 0 || ArrayUtil.substring(line, 0, 1).compareTo(";") == 0) {
                continue;
            }
            // A "*" line switches to section 1 for Across or 2 for Down; a "*" line naming neither
            // leaves the section unchanged.
            if(ArrayUtil.substring(line, 0, 1).compareTo("*") == 0) {
                if(line.indexOf("Across") != -1) {
                    section = 1;
                } else if(line.indexOf("Down") != -1) {
                    section = 2;
                }
            } else {
                parts = ArrayUtil.split(line, ":");
                // Lines with no ":" separator are ignored in every section.
                if(ArrayUtil.length(parts) >= 2) {
                    // Header keys are read only before the first section marker; unknown keys are
                    // ignored, and a non-numeric Width or Height makes parseInt throw.
                    if(section == 0) {
                        if(parts[0].compareTo("Width") == 0) {
                            width = Integer.parseInt(parts[1].trim().trim());
                        } else if(parts[0].compareTo("Height") == 0) {
                            height = Integer.parseInt(parts[1].trim().trim());
                        } else if(parts[0].compareTo("Title") == 0) {
                            title = parts[1].trim();
                        }
                    } else {
                        coords = ArrayUtil.split(parts[1].trim(), ",");
                        // A malformed line is logged and dropped without advancing wordIndex, so
                        // saved keys stay aligned with accepted words only.
                        if(ArrayUtil.length(coords) != 2) {
                            ArrayUtil.log("Error: Incomplete coordinates in " + pContent);
                        } else {
                            WordSlot word = new WordSlot().self();
                            // The word's text is its index. Saved picture and fill state are looked
                            // up as "o<index>" and "s<index>", e.g. "o3" and "s3" for the fourth
                            // accepted word.
                            word.text = String.valueOf(wordIndex);
                            word.puzzlePath = pPath;
                            // Coordinates are row then column; a non-numeric value makes parseInt
                            // throw and aborts the parse.
                            word.row = Integer.parseInt(coords[0].trim().trim());
                            word.column = Integer.parseInt(coords[1].trim().trim());
                            // Any section other than Across, i.e. Down, gives across false.
                            word.across = section == 1;
                            picture = null;
                            if(saved != null) {
                                if(saved.members.containsKey("o" + String.valueOf(wordIndex))) {
                                    picture = (Picture) ArrayUtil.cast(Picture.class, saved.getValue("o" + String.valueOf(wordIndex)));
                                }
                                // A missing "s" key gives fill state 0.
                                word.filled = saved.getInt("s" + String.valueOf(wordIndex), 0);
                            }
                            word.setAnswer(parts[0].trim(), picture);
                            addWord(word);
                            wordIndex++;
                        }
                    }
                }
            }
        }
        normalizeBounds();
        return this;
    }

    /**
     * For each stored word the new word crosses, connect gives the crossing point: posX indexes
     * the new word's cells and posY the other word's. A complete side, or a side whose cell there
     * is already 1, marks the other side's cell 1. For example, a complete new word crossing at
     * posX 2, posY 0 sets anotherWord.cells[0] to 1. Marks pass only between the new word and each
     * word it crosses directly, never on to a third word.
     */
    public final void addWord(WordSlot pWord)
    {
        for(int i = 0; i < words.size(); i++) {
            WordSlot anotherWord = words.get(i);
            IntPair point = pWord.connect(anotherWord);
            if(point != null) {
                if(pWord.isComplete() || pWord.cells[point.posX] == 1) {
                    anotherWord.cells[point.posY] = 1;
                }
                if(anotherWord.isComplete() || anotherWord.cells[point.posY] == 1) {
                    pWord.cells[point.posX] = 1;
                }
            }
        }
        words.add(pWord);
    }

    /**
     * Collects the words that are not complete and returns one of them at an index scaled by
     * RandomUtil to their count, or null when every word is complete.
     */
    public final WordSlot pickUnsolvedWord()
    {
        CellList unsolved;
        unsolved = (new CellList()).init();
        for(int i = 0; i < words.size(); i++) {
            WordSlot unfilledWord = words.get(i);
            if(!unfilledWord.isComplete()) {
                unsolved.add(unfilledWord);
            }
        }
        if(unsolved.size() > 0) {
            return unsolved.get((int) RandomUtil.randomScaled(unsolved.size()));
        }
        return null;
    }

    /**
     * Once solved is 1, it returns true without checking words again. A puzzle with no words
     * counts as solved and latches the flag.
     */
    public final boolean isSolved()
    {
        if(solved == 1) {
            return true;
        }
        for(int i = 0; i < words.size(); i++) {
            if(!words.get(i).isComplete()) {
                return false;
            }
        }
        solved = 1;
        return true;
    }

    /**
     * A solved puzzle writes the all-solved state for the word count. Otherwise only pRecent is
     * stored, keyed by its index text with its fill state and cells, so pRecent must not be null
     * then. FileStore.save runs only when pForceWrite is true.
     */
    public final void saveProgress(WordSlot pRecent, boolean pForceWrite)
    {
        if(isSolved()) {
            FileStore.saveAllSolved(source, words.size());
        } else {
            FileStore.saveWord(source, pRecent.text, pRecent.filled, pRecent.cells);
        }
        if(pForceWrite) {
            FileStore.save();
        }
    }

    /**
     * True marks every word filled without touching its cells; false clears the flag and calls
     * reset on each word.
     */
    public final void setAllSolved(boolean pSolved)
    {
        int i = 0;
        if(pSolved) {
            solved = 1;
            for(i = 0; i < words.size(); i++) {
                words.get(i).filled = 1;
            }
        } else {
            solved = 0;
            for(i = 0; i < words.size(); i++) {
                words.get(i).reset();
            }
        }
    }

    // Shifts all words so the grid starts at 1,1 and recomputes its width and height.
    public final void normalizeBounds()
    {
        int minRow, minColumn, maxRow, maxColumn;
        int adjustRow, adjustColumn;
        minRow = 999999;
        minColumn = 999999;
        maxRow = 0;
        maxColumn = 0;
        for(int i = 0; i < words.size(); i++) {
            WordSlot word = words.get(i);
            if(word.row < minRow) {
                minRow = word.row;
            }
            if(word.column < minColumn) {
                minColumn = word.column;
            }
            // Down words extend along row, across words along column; e.g. a down word of
            // length 4 at row 3 reaches row 6.
            if(!word.across) {
                if(word.row + word.answer.length() - 1 > maxRow) {
                    maxRow = word.row + word.answer.length() - 1;
                }
                if(word.column > maxColumn) {
                    maxColumn = word.column;
                }
            } else {
                if(word.column + word.answer.length() - 1 > maxColumn) {
                    maxColumn = word.column + word.answer.length() - 1;
                }
                if(word.row > maxRow) {
                    maxRow = word.row;
                }
            }
        }
        // For example, a smallest row of 3 gives adjustRow -2, so row 3 becomes row 1 and row 6
        // becomes row 4.
        adjustRow = 1 - minRow;
        adjustColumn = 1 - minColumn;
        // Width spans columns and height spans rows: columns 3 to 6 give width 4. With no words
        // the 999999 sentinel stays, so both come out negative.
        height = maxRow - minRow + 1;
        width = maxColumn - minColumn + 1;
        // The shift is skipped when the grid already starts at 1,1; height and width come from
        // differences, so the shift does not change them.
        if(adjustRow != 0 || adjustColumn != 0) {
            for(int i = 0; i < words.size(); i++) {
                WordSlot word = words.get(i);
                word.row = word.row + adjustRow;
                word.column = word.column + adjustColumn;
            }
        }
    }
}
