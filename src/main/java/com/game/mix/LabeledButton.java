package com.game.mix;

class LabeledButton extends SlidingPanel{
	Label headerText=null;
	LanguageButton actionButton=null;
	@Override
	public final boolean update(){
		// A true result from the panel's own update means the event was handled there, so the
		// button is not tested.
		if(super.update()) return true;
		if(RegisterBridge.readFlagValue(0)!=0) {
			if(actionButton.containsPoint(RegisterBridge.readFloat(0),RegisterBridge.readFloatAt(0))) {
				GameState.input.playSound(0,-1,1.0f);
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
	public final LabeledButton build(float param0,float param1,String param2,String param3,Listener param4,float param5){
		super.init(param0,param1,param2,param4);
		// param5 is a fraction of content width over the font size, e.g. 0.04 of 800 with a
		// size-32 font gives scale 1.0.
		float localVar0=Dimens.getContentWidth()*param5/GameSetup.pendingRequest.getLineHeight();
		if(GameState.levelIndex==2) {
			localVar0=localVar0*0.9f;
		}else if(GameState.levelIndex>=7) {
			localVar0=localVar0*FontScale.scale;
		}
		headerText=new Label().init(param3,GameSetup.pendingRequest,localVar0,2,false,false,param0*0.9f,0.0f,"");
		headerText.setColor(Dimens.charcoal);
		addChild(headerText);
		actionButton=new LanguageButton().init(100.0f,25.0f,Strings.okLabels[GameState.levelIndex].toUpperCase(),GameSetup.pendingRequest,ArrayUtil.EMPTY,Globals.xs);
		// Uses the smaller of two scales: 5.5% of content width for height, or 80% of panel width
		// for width.
		actionButton.scaleBy(MathUtil.minFloat(0.055f*Dimens.getContentWidth()/actionButton.getHeight(),(param0*0.8f)/actionButton.getWidth()),true,true);
		actionButton.setPosition(param0*0.5f,param1-actionButton.getHeight()*1.25f);
		addChild(actionButton);
		// Centre the text between the content top and the button
		headerText.setPosition(param0*0.5f,track.getBottom()+(actionButton.getTop()-track.getBottom())*0.5f);
		return this;
	}
	public final void setTexts(String param0,String param1){
		// The first string goes to the inherited label and the second to the header.
		headerText.setText(param1,"");
		label.setText(param0,"");
	}
}
