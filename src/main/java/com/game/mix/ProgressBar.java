package com.game.mix;

class ProgressBar extends Sprite
{
    float maxValue;
    BarGroup fillBar;
    Label label;

    /**
     * The backdrop is drawn only when makeBackdrop has exactly three components, placed 5% of the
     * height below the fill.
     */
    public ProgressBar setup(float w,float h,String name,BitmapFont font,int[] color,int[] highlight,int[] makeBackdrop,float rounding,float maxValue)
    {
        super.init();
        setSize(w,h,true,true);
        this.maxValue=maxValue;
        if (ArrayUtil.length(makeBackdrop)==3)
        {
            BarGroup group=new BarGroup().setup(w, h, h*rounding, makeBackdrop, false);
            group.setPosition(w*0.5f, h*0.55f);
            addChild(group);
        }
        this.fillBar=new BarGroup().setup(w, h, h*rounding, highlight, false);
        fillBar.setPosition(w*0.5f, h*0.5f);
        addChild(fillBar);
        // The label must exist before setLabel, which dereferences it.
        label=new Label().init("",font,1.0f,1,false,false,0.0f,0.0f,"");
        // maxValue is already set here, because setLabel scales by it.
        setLabel(name);
        label.setPosition(w*0.5f, h*0.54f);
        // The colour is applied only when there are three components that differ from
        // NORMAL_COLORS.
        if (ArrayUtil.length(color)==3
        && !ArrayUtils.arraysEqual(color, Dimens.white))
            label.setColor(color);
        addChild(label);
        return this;
    }

    public void setLabel(String label)
    {
        this.label.setText(label, "");
        // The label fits the smaller of two scales. Example: height 40 × 0.5 / 20 = 1.0, and width
        // 200 × 0.9 / 90 = 2.0, so 1.0 is used.
        float sf1 = getHeight() * maxValue / this.label.getHeight();
        float sf2 = getWidth() * 0.9f / this.label.getWidth();
      
        this.label.scaleBy(MathUtil.minFloat(sf1, sf2), true, true);
    }

    ProgressBar()
    {
        super();
        maxValue=0;
        fillBar=null;
        label=null;
    }
}
