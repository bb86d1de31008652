package com.game.mix;

class LabeledButton extends SlidingPanel{
	Label headerText=null;
	LanguageButton actionButton=null;
	@Override
	public final boolean update(){
		// A true result from the panel's own update means the event was handled there, so the
		// button is not tested.
		if(super.update()) return true;
		if(RegisterBridge.touchHit(0)!=0) {
			if(actionButton.containsPoint(RegisterBridge.touchX(0),RegisterBridge.touchY(0))) {
				GameState.sounds.playSound(0,-1,1.0f);
				animate(false);
				// The listener may be null; the panel still closes and the tap is consumed.
				if(listener!=null) {
					listener.onSelect(this,0);
				}
				return true;
			}
		}
		return false;
	}
	public final LabeledButton build(float width,float height,String title,String message,Listener listener,float textSize){
		super.init(width,height,title,listener);
		// textSize is a fraction of content height over the font size, e.g. 0.04 of 800 with a
		// size-32 font gives scale 1.0.
		float textScale=Dimens.getContentHeight()*textSize/GameSetup.lightFont.getLineHeight();
		if(GameState.languageIndex==2) {
			textScale=textScale*0.9f;
		}else if(GameState.languageIndex>=7) {
			textScale=textScale*FontScale.scale;
		}
		headerText=new Label().init(message,GameSetup.lightFont,textScale,2,false,false,width*0.9f,0.0f,"");
		headerText.setColor(Dimens.charcoal);
		addChild(headerText);
		actionButton=new LanguageButton().init(100.0f,25.0f,Strings.okLabels[GameState.languageIndex].toUpperCase(),GameSetup.lightFont,ArrayUtil.EMPTY,Globals.red);
		// Uses the smaller of two scales: 5.5% of content height for height, or 80% of panel width
		// for width.
		actionButton.scaleBy(MathUtil.minFloat(0.055f*Dimens.getContentHeight()/actionButton.getHeight(),(width*0.8f)/actionButton.getWidth()),true,true);
		actionButton.setPosition(width*0.5f,height-actionButton.getHeight()*1.25f);
		addChild(actionButton);
		// Centre the text between the content top and the button
		headerText.setPosition(width*0.5f,track.getBottom()+(actionButton.getTop()-track.getBottom())*0.5f);
		return this;
	}
	public final void setTexts(String title,String message){
		// The first string goes to the inherited label and the second to the header.
		headerText.setText(message,"");
		label.setText(title,"");
	}
}
