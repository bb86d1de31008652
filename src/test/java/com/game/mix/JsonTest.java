package com.game.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The JSON text of the save file: JsonParser.parse reads it, toJson writes it back. */
public class JsonTest
{
    static JsonObject read(String text)
    {
        return (JsonObject) JsonParser.parse(text);
    }

    @Test
    public void everyKindReadsAndWritesBack()
    {
        String text = "{\"s\":\"q\\\"t\\\\n\\n\\u00e9/\",\"i\":-12,\"f\":1.5,\"t\":true,\"n\":null,"
                + "\"a\":[1,0,1],\"e\":[],\"o\":{\"k\":[{\"x\":false}]}}";
        // white space around the tokens is skipped
        JsonObject o = read(" \n" + text.replace(",", " ,\t") + "\n");
        assertEquals("q\"t\\n\n\u00e9/", o.getString("s", ""));
        assertEquals(-12, o.getInt("i", 0));
        assertEquals(1.5f, o.getFloat("f", 0), 0);
        assertTrue(o.getBoolean("t", false));
        assertEquals("null", o.getValue("n").toJson());
        Picture a = (Picture) o.getValue("a");
        assertTrue(a.isRevealed(0) && !a.isRevealed(1) && a.isRevealed(2) && !a.isRevealed(3));
        assertTrue(o.getValue("e") instanceof Picture);
        JsonObject inner = (JsonObject) ((Picture) ((JsonObject) o.getValue("o")).getValue("k")).elements.get(0);
        assertFalse(inner.getBoolean("x", true));
        // written compact, names in ascending order, strings as they were read
        String sorted = "{\"a\":[1,0,1],\"e\":[],\"f\":1.5,\"i\":-12,\"n\":null,\"o\":{\"k\":[{\"x\":false}]},"
                + "\"s\":\"q\\\"t\\\\n\\n\\u00e9/\",\"t\":true}";
        assertEquals(sorted, o.toJson());
        assertEquals(sorted, read(sorted).toJson());
        assertNull(JsonParser.parse(" \n"));
    }

    @Test
    public void stringsPutByTheGameAreEscapedAndReadBack()
    {
        String s = "say \"hi\"\\ \n\r\t\b\f\u0001 \u00fc";
        JsonObject o = new JsonObject().initAsObject();
        o.putString("a \"b\"", s);
        String json = o.toJson();
        assertFalse(json.contains("\n") || json.contains("\u0001"));
        JsonObject back = read(json);
        assertEquals(s, back.getString("a \"b\"", ""));
    }

    @Test
    public void objectKeepsItsMembersInOrderThroughPutsAndRemoves()
    {
        // many members in a scrambled order, half removed again, some replaced: the tree below
        // JsonObject rotates and rebalances on each
        JsonObject o = new JsonObject().initAsObject();
        for (int i = 0; i < 200; i++)
            o.putInt(String.format("k%03d", i * 37 % 200), i * 37 % 200);
        for (int i = 0; i < 200; i += 2)
            o.remove(String.format("k%03d", i * 53 % 200));
        o.putInt("k001", -1);
        o.remove("absent");
        assertEquals(100, o.members.count());
        StringBuilder expected = new StringBuilder("{");
        for (int i = 1; i < 200; i += 2)
            expected.append(i > 1 ? "," : "").append("\"k").append(String.format("%03d", i)).append("\":").append(i == 1 ? -1 : i);
        assertEquals(expected.append("}").toString(), o.toJson());
        assertFalse(o.members.containsKey("k100"));
        assertEquals(199, o.getInt("k199", 0));
    }
}
