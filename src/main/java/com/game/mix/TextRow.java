package com.game.mix;

/**
 * A row holding one IconButton per character, laid out left to right with a one-unit gap.
 */
class TextRow extends Sprite
{
    boolean highlighted;

    public TextRow setupText(String data,boolean highlighted)
    {
        super.init();
        this.highlighted=highlighted;
        int i;
        float x=0;
        for (i=0; i<data.length(); i=i+1)
        {
            IconButton button=new IconButton().init(
                ArrayUtil.substring(data, i, i+1),
                new int[]{255,255,255},
                new int[]{255,255,255});
            button.setPivot(0,0);
            button.setPosition(x, 0);
            addChild(button);
            // The size covers the last character with no trailing gap. For widths 10 and 12 the
            // characters sit at x 0 and 11, and the row is 23 wide.
            setSize(x+button.getWidth(), button.getHeight(), false, false);
            x=x+1+button.getWidth();
            styleChar(button,i==0);
        }
        return this;
    }

    /**
     * Re-applies styles after highlighted changes. Children that are not IconButton are skipped,
     * but they still count toward i == 0.
     */
    public void refreshHighlight()
    {
        for (int i=0; i<children.size(); i=i+1)
        {
            IconButton button=(IconButton)ArrayUtil.cast(IconButton.class, children.get(i));
            if (button!=null)
                styleChar(button,i==0);
        }
    }

    public void styleChar(IconButton button,boolean first)
    {
        int[] outline,fill;
        if (highlighted)
        {
            fill=Dimens.nearBlack;
            outline=Globals.yellow;
        }
        else
        {
            fill=Dimens.white;
            if (first)
                outline=Globals.red;
            else
                outline=Globals.yellow;
        }
        button.setTint(outline);
        button.label.setColor(fill);
    }

    TextRow()
    {
        super();
        highlighted=false;
    }
}
