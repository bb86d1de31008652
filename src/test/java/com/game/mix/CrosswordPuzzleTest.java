/*
 * Tests CrosswordPuzzle.parse on a fixed text, WordSlot.connect on the parsed words, and how cells
 * saved in FileStore come back when a puzzle is parsed. Each test starts from an empty save with
 * language index 0, so saves from other tests cannot leak in. parse() stores the first three
 * accepted words in fields, and the other tests work on those fields.
 */
package com.game.mix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The puzzle file format (CrosswordPuzzle.parse) and the crossing of its words (WordSlot.connect). */
public class CrosswordPuzzleTest
{
    /**
     * The key under which FileStore keeps this puzzle's saved cells.
     */
    static final String PATH = "puzzles/e/1.txt";
    // BOAT across from row 3, column 2; ARM across from 5,5; TEA down from 3,5 crosses BOAT's last
    // letter and ARM's first. Two lines are malformed and the "Title" after "*" is no header.
    static final String SEASIDE = "; a comment\r\nTitle: Sea side \r\nWidth: 9\nHeight: 9\n\n"
            + "* Across\nBOAT: 3,2\nSAND: 4\n* more\nARM: 5,5\n* Down\nTEA: 3,5\nTitle: Harbour\n";

    WordSlot boat, arm, tea;

    @Before
    public void emptySave()
    {
        FileStore.reset();
        GameState.languageIndex = 0;
    }

    /**
     * Fields follow the order of the accepted words: BOAT, ARM, then TEA.
     */
    CrosswordPuzzle parse()
    {
        CrosswordPuzzle p = new CrosswordPuzzle().parse(PATH, SEASIDE);
        boat = p.words.get(0);
        arm = p.words.get(1);
        tea = p.words.get(2);
        return p;
    }

    @Test
    public void parseReadsHeadersSectionsAndDropsMalformedLines()
    {
        CrosswordPuzzle p = parse();
        // The header value is trimmed, dropping the space after "Sea side".
        assertEquals("Sea side", p.title);
        assertEquals(3, p.words.size());
        assertEquals("BOAT ARM TEA", boat.answer + " " + arm.answer + " " + tea.answer);
        // the dropped line takes no index, so the save keys stay those of the accepted words
        assertEquals("0 1 2", boat.text + " " + arm.text + " " + tea.text);
        // Words after "* Across" or "* more" are across; those after "* Down" are down.
        assertTrue(boat.across && arm.across && !tea.across);
        // moved so the grid starts at 1,1
        assertArrayEquals(new int[] {1, 1, 3, 4, 1, 4},
                new int[] {boat.row, boat.column, arm.row, arm.column, tea.row, tea.column});
        // columns 2..7 and rows 3..5: the words decide, not the Width/Height headers
        assertEquals(6, p.width);
        assertEquals(3, p.height);
    }

    @Test
    public void crossingWordsShareTheCellBothCover()
    {
        parse();
        // posX indexes the word asked, posY the other, either way round
        IntPair x = tea.connect(boat);
        // After the move TEA runs down column 4 from row 1, and BOAT runs across row 1 from column
        // 1; they meet at 1,4, which is TEA's letter 0 and BOAT's letter 3.
        assertArrayEquals(new int[] {0, 3}, new int[] {x.posX, x.posY});
        x = boat.connect(tea);
        assertArrayEquals(new int[] {3, 0}, new int[] {x.posX, x.posY});
        x = arm.connect(tea);
        // ARM starts at 3,4, TEA's third cell, so ARM's letter 0 meets TEA's letter 2.
        assertArrayEquals(new int[] {0, 2}, new int[] {x.posX, x.posY});
        assertEquals(arm.answer.charAt(0), tea.answer.charAt(2));
        assertNull(boat.connect(arm)); // parallel
        tea.row++; // now below BOAT, and its middle letter on ARM
        assertNull(tea.connect(boat));
        x = arm.connect(tea);
        // TEA now covers rows 2..4, so ARM's row 3 meets TEA's letter 1.
        assertArrayEquals(new int[] {0, 1}, new int[] {x.posX, x.posY});
    }

    @Test
    public void savedCellsComeBackAndSpreadToCrossingWords()
    {
        // The arrays hold one flag per letter, with 1 for a shown letter.
        FileStore.saveWord(PATH, "0", 1, new int[] {1, 1, 1, 1}); // BOAT solved
        FileStore.saveWord(PATH, "1", 0, new int[] {0, 1, 0});    // ARM: R shown
        FileStore.saveWord(PATH, "2", 0, new int[] {0, 0, 1});    // TEA: its A shown
        parse();
        assertTrue(boat.isComplete());
        // TEA's T from the solved BOAT; ARM's A from TEA's shown A
        assertArrayEquals(new int[] {1, 0, 1}, tea.cells);
        assertArrayEquals(new int[] {1, 1, 0}, arm.cells);
    }
}
