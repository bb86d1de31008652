package com.game.mix;

class OptionMenu extends SlidingPanel{
	LanguageButton[] options=new LanguageButton[2];
	@Override
	public final boolean update(){
		if(super.update()) return true;
		if(RegisterBridge.readFlagValue(0)!=0) {
			for(int localVar1=0;localVar1<ArrayUtil.length(options);localVar1+=1) {
				if(options[localVar1].containsPoint(RegisterBridge.readFloat(0),RegisterBridge.readFloatAt(0))) {
					GameState.input.playSound(0,-1,1.0f);
					animate(false);
					// The index is the option position, 0 or 1, and listener must not be null
					// here.
					listener.onSelect(this,localVar1);
					return true;
				}
			}
		}
		return false;
	}
	public final OptionMenu build(float param0,float param1,String param2,Listener param3){
		super.init(param0,param1,param2,param3);
		// Header size is 3.5% of content width over the font size, times FontScale.scale.
		float localVar0=Dimens.getContentWidth()*0.035f*FontScale.scale/GameSetup.pendingRequest.getLineHeight();
		Label localVar1=new Label().init(Strings.headerLabels[GameState.levelIndex],GameSetup.pendingRequest,localVar0,2,false,false,param0*0.9f,0.0f,"");
		localVar1.setPosition(param0*0.5f,0.32f*param1);
		localVar1.setColor(Dimens.charcoal);
		addChild(localVar1);
		options[0]=new LanguageButton().init(100.0f,25.0f,Strings.option1Labels[GameState.levelIndex],GameSetup.pendingRequest,ArrayUtil.EMPTY,Globals.xs);
		options[1]=new LanguageButton().init(100.0f,25.0f,Strings.option2Labels[GameState.levelIndex],GameSetup.pendingRequest,ArrayUtil.EMPTY,Globals.heights);
		// Each option uses the smaller scale: 5.5% of content width for height, or 80% of panel
		// width for width.
		options[0].scaleBy(MathUtil.minFloat(0.055f*Dimens.getContentWidth()/options[0].getHeight(),(param0*0.8f)/options[0].getWidth()),true,true);
		// Options sit at 62% and 82% of panel height, below the header at 32%.
		options[0].setPosition(param0*0.5f,0.62f*param1);
		addChild(options[0]);
		options[1].scaleBy(MathUtil.minFloat(0.055f*Dimens.getContentWidth()/options[1].getHeight(),(param0*0.8f)/options[1].getWidth()),true,true);
		options[1].setPosition(param0*0.5f,0.82f*param1);
		addChild(options[1]);
		return this;
	}
}
