/*
 * Holds one text string, with a chaining setter and a plain getter.
 */
package com.game.mix;

class TextBox
{
    String text = "";

    public final TextBox setText(String pText)
    {
        text = pText;
        return this;
    }

    public final String getText()
    {
        return text;
    }
}
