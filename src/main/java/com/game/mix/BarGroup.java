/*
 * Builds a rounded bar from white textures: two overlapping rectangles form a plus shape, and
 * circular dots of radius s fill the corners. setup creates every child and then tints them
 * through applyColor, which can be called again later to retint all bars and dots. The constructor
 * must have allocated edgeBars, because setup writes into its two slots directly.
 */
package com.game.mix;

class BarGroup extends Sprite
{
    Sprite2[] edgeBars;
    Sprite2[] cornerDots;

    public BarGroup setup(float w,float h,float s,int[] color,boolean fullsize)
    {
        super.init();
        setSize(w, h, true, true);
        // This rectangle is w minus both corner radii wide and full height. Together with the
        // second rectangle it leaves only the four s-by-s corner squares uncovered, and the dots
        // fill those.
        edgeBars[0]=new Sprite2().init(GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags));
        edgeBars[0].setSize(w-s*2,h,true,true);
        edgeBars[0].setPosition(w*0.5f,h*0.5f);
        addChild(edgeBars[0]);
        edgeBars[1]=new Sprite2().init(GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags));
        // In fullsize mode the second rectangle is anchored at the edge y = h and is h - s tall.
        // That leaves only the corners at y = s uncovered, which is why just the first two dots
        // are created.
        if (fullsize)
        {
            edgeBars[1].setSize(w,h-s,true,true);
            edgeBars[1].setPivot(0.5f,1);
            edgeBars[1].setPosition(w*0.5f,h);
        }
        else
        {
            edgeBars[1].setSize(w,h-s*2,true,true);
            edgeBars[1].setPosition(w*0.5f,h*0.5f);
        }
        addChild(edgeBars[1]);
        if (fullsize)
            cornerDots=new Sprite2[2];
        else
            cornerDots=new Sprite2[4];
        // Corner centres are ordered so that indices 0 and 1 share y = s, and fullsize uses only
        // those two. Example with w = 100, h = 20, s = 5: dots 10 wide, centred at (5,5) and
        // (95,5).
        float[] cornerX={s,w-s,w-s,s};
        float[] cornerY={s,s,h-s,h-s};
        for (int i=0; i<ArrayUtil.length(cornerDots); i++)
        {
            cornerDots[i]=new Sprite2().init(GameState.assets.getImage("nuts_circle_white_256.png", "", 1, TextureFilter.defaultFlags));
            cornerDots[i].setSize(s*2,s*2,true,true);
            cornerDots[i].setPosition(cornerX[i],cornerY[i]);
            addChild(cornerDots[i]);
        }
        applyColor(color);
        return this;
    }

    

    /**
     * Tints only when there are three components that differ from Dimens.white. Otherwise the
     * textures keep their default colour.
     */
    public void applyColor(int[] color)
    {
        if (ArrayUtil.length(color)==3
        && !ArrayUtils.arraysEqual(Dimens.white, color))
        {
            for (int i=0; i<ArrayUtil.length(edgeBars); i++)
                edgeBars[i].setTint(color);
            for (int i=0; i<ArrayUtil.length(cornerDots); i++)
                cornerDots[i].setTint(color);
        }
    }

    BarGroup()
    {
        super();
        edgeBars=new Sprite2[2];
        cornerDots=new Sprite2[0];
    }
}
