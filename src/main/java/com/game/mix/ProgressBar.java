package com.game.mix;

class ProgressBar extends Sprite
{
    float labelHeightFraction;
    BarGroup fillBar;
    Label label;

    /**
     * The backdrop is drawn only when backdropColor has exactly three components, placed 5% of the
     * height below the fill.
     */
    public ProgressBar setup(float w,float h,String text,BitmapFont font,int[] color,int[] fillColor,int[] backdropColor,float rounding,float labelHeightFraction)
    {
        super.init();
        setSize(w,h,true,true);
        this.labelHeightFraction=labelHeightFraction;
        if (ArrayUtil.length(backdropColor)==3)
        {
            BarGroup backdrop=new BarGroup().setup(w, h, h*rounding, backdropColor, false);
            backdrop.setPosition(w*0.5f, h*0.55f);
            addChild(backdrop);
        }
        this.fillBar=new BarGroup().setup(w, h, h*rounding, fillColor, false);
        fillBar.setPosition(w*0.5f, h*0.5f);
        addChild(fillBar);
        // The label must exist before setLabel, which dereferences it.
        label=new Label().init("",font,1.0f,1,false,false,0.0f,0.0f,"");
        // labelHeightFraction is already set here, because setLabel scales by it.
        setLabel(text);
        label.setPosition(w*0.5f, h*0.54f);
        // The colour is applied only when there are three components that differ from
        // Dimens.white.
        if (ArrayUtil.length(color)==3
        && !ArrayUtils.arraysEqual(color, Dimens.white))
            label.setColor(color);
        addChild(label);
        return this;
    }

    public void setLabel(String text)
    {
        this.label.setText(text, "");
        // The label fits the smaller of two scales. Example: height 40 × 0.5 / 20 = 1.0, and width
        // 200 × 0.9 / 90 = 2.0, so 1.0 is used.
        float heightScale = getHeight() * labelHeightFraction / this.label.getHeight();
        float widthScale = getWidth() * 0.9f / this.label.getWidth();
      
        this.label.scaleBy(MathUtil.minFloat(heightScale, widthScale), true, true);
    }

    ProgressBar()
    {
        super();
        labelHeightFraction=0;
        fillBar=null;
        label=null;
    }
}
