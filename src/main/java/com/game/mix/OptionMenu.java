/*
 * A sliding confirm panel with a localized warning and two buttons: reset (red, index 0) and
 * cancel (green, index 1). update first lets the panel handle its own input. On a fresh touch
 * inside a button it then plays sound 0, slides the panel out and passes that button's index to
 * the listener.
 */
package com.game.mix;

class OptionMenu extends SlidingPanel{
	LanguageButton[] options=new LanguageButton[2];
	@Override
	public final boolean update(){
		if(super.update()) return true;
		if(RegisterBridge.touchHit(0)!=0) {
			// Buttons are tested in order, so where they overlap index 0 wins.
			for(int index=0;index<ArrayUtil.length(options);index+=1) {
				if(options[index].containsPoint(RegisterBridge.touchX(0),RegisterBridge.touchY(0))) {
					GameState.sounds.playSound(0,-1,1.0f);
					animate(false);
					listener.onSelect(this,index);
					return true;
				}
			}
		}
		return false;
	}
	public final OptionMenu build(float width,float height,String title,Listener listener){
		super.init(width,height,title,listener);
		// Header size is 3.5% of content height over the font size, times FontScale.scale.
		float textScale=Dimens.getContentHeight()*0.035f*FontScale.scale/GameSetup.lightFont.getLineHeight();
		Label headerLabel=new Label().init(Strings.resetWarnings[GameState.languageIndex],GameSetup.lightFont,textScale,2,false,false,width*0.9f,0.0f,"");
		// The vertical layout puts the warning at 32% of panel height and the buttons at 62% and
		// 82%.
		headerLabel.setPosition(width*0.5f,0.32f*height);
		headerLabel.setColor(Dimens.charcoal);
		addChild(headerLabel);
		// Both buttons are built at a nominal 100x25 and then rescaled to fit.
		options[0]=new LanguageButton().init(100.0f,25.0f,Strings.resetLabels[GameState.languageIndex],GameSetup.lightFont,ArrayUtil.EMPTY,Globals.red);
		options[1]=new LanguageButton().init(100.0f,25.0f,Strings.cancelLabels[GameState.languageIndex],GameSetup.lightFont,ArrayUtil.EMPTY,Globals.green);
		// Each option uses the smaller scale: 5.5% of content height for height, or 80% of panel
		// width for width.
		options[0].scaleBy(MathUtil.minFloat(0.055f*Dimens.getContentHeight()/options[0].getHeight(),(width*0.8f)/options[0].getWidth()),true,true);
		options[0].setPosition(width*0.5f,0.62f*height);
		addChild(options[0]);
		options[1].scaleBy(MathUtil.minFloat(0.055f*Dimens.getContentHeight()/options[1].getHeight(),(width*0.8f)/options[1].getWidth()),true,true);
		// Each button is centred horizontally and added as a child, so its position is relative to
		// the panel.
		options[1].setPosition(width*0.5f,0.82f*height);
		addChild(options[1]);
		return this;
	}
}
