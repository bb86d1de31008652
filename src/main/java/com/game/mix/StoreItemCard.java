package com.game.mix;

class StoreItemCard extends Sprite{
	int level=0;
	Label titleLabel=null;
	Label subtitleLabel=null;
	Sprite2 circleIcon=null;
	Label valueLabel=null;
	Sprite2 badge=null;
	boolean visible2=true;
	/**
	 * Layout is in fractions of width param1 and height param2, and an empty param9 means no
	 * badge.
	 */
	public final StoreItemCard build(int param0,float param1,float param2,int[] param3,String param4,String param5,int param6,boolean param7,String param8,String param9){
		super.init();
		setSize(param1,param2,true,true);
		level=param0;
		Sprite2 localVar0=new Sprite2().init(GameState.assets.getImage("nuts_square_white_16.png","",1,TextureFilter.defaultFlags));
		localVar0.setSize(param1,param2,true,true);
		localVar0.setPosition(param1*0.5f,param2*0.5f);
		addChild(localVar0);
		localVar0.setTint(param3);
		float localVar1=0.45f;
		float localVar2=0.36f;
		// Levels 1 and 2 keep 0.45 and 0.36, and level 7 and above also apply FontScale.scale.
		if(!(GameState.levelIndex==1||GameState.levelIndex==2)) {
			if(GameState.levelIndex>=7) {
				localVar1=0.47f*FontScale.scale;
				localVar2=0.36f*FontScale.scale;
			}else {
				localVar1=0.47f;
			}
		}
		titleLabel=new Label().init(param4,Fonts.title,1.0f,1,false,false,0.0f,0.0f,"");
		// Sets title height to a fraction of card height, e.g. 0.45 of 100 gives 45.
		titleLabel.scaleBy(localVar1*param2/titleLabel.getHeight(),true,true);
		titleLabel.setPivot(0.0f,1.0f);
		titleLabel.setPosition(0.04f*param1,0.62f*param2);
		addChild(titleLabel);
		subtitleLabel=new Label().init(param5,Fonts.regular,1.0f,1,false,false,0.0f,0.0f,"");
		subtitleLabel.scaleBy(localVar2*param2/subtitleLabel.getHeight(),true,true);
		subtitleLabel.setPivot(0.0f,0.5f);
		subtitleLabel.setPosition(param1*0.05f,0.7f*param2);
		subtitleLabel.setAlpha(0.75f,true);
		addChild(subtitleLabel);
		// Circle centre x is 95% of width less 0.28 of height, e.g. a 400x100 card gives 352.
		float localVar3=param1*0.95f-0.28f*param2;
		circleIcon=new Sprite2().init(GameState.assets.getImage("nuts_circle_white_256.png","",1,TextureFilter.defaultFlags));
		circleIcon.scaleBy(0.47f*param2/circleIcon.getHeight(),true,true);
		circleIcon.setPivot(0.5f,1.0f);
		circleIcon.setPosition(localVar3,0.57f*param2);
		addChild(circleIcon);
		Label localVar4=new Label().init("+",Fonts.title,1.0f,1,false,false,0.0f,0.0f,"");
		localVar4.scaleBy(circleIcon.getWidth()*0.95f/localVar4.getWidth(),true,true);
		localVar4.setPosition(circleIcon.getWidth()*0.5f,circleIcon.getHeight()*0.54f);
		circleIcon.addChild(localVar4);
		localVar4.setColor(param3);
		valueLabel=new Label().init(" ",Fonts.regular,1.0f,1,false,false,0.0f,0.0f,"");
		valueLabel.scaleBy(subtitleLabel.getHeight()*0.85f/valueLabel.getHeight(),true,true);
		valueLabel.setPivot(0.5f,0.5f);
		valueLabel.setPosition(localVar3,0.73f*param2);
		// valueLabel must be scaled and positioned first, because updateValue measures it against
		// the card width.
		updateValue(param6,param7,param8);
		addChild(valueLabel);
		if(param9.length()>0) {
			badge=new Sprite2().init(GameState.assets.getImage("nuts_square_white_16.png","",1,TextureFilter.defaultFlags));
			Label localVar6=new Label().init(param9,Fonts.title,1.0f,1,false,false,0.0f,0.0f,"");
			localVar6.setColor(param3);
			badge.setSize(localVar6.getWidth()*1.05f,localVar6.getHeight()*0.9f,true,true);
			localVar6.setPosition(badge.getWidth()*0.5f,badge.getHeight()*0.54f);
			badge.addChild(localVar6);
			// Fit the badge above the title and left of the circle icon
			badge.scaleBy(MathUtil.minFloat((titleLabel.getTop()+0.075f*param2)/badge.getHeight(),(circleIcon.getLeft()-param2*0.05f)/badge.getWidth()),true,true);
			badge.setPivot(0.0f,0.85f);
			badge.setPosition(param2*0.05f,titleLabel.getTop());
			addChild(badge);
		}
		return this;
	}
	public final void updateValue(int param0,boolean param1,String param2){
		// Explicit text wins; otherwise zero or less shows the free label, and a count over the
		// FileStore limit without param1 shows the get label.
		if(param2.length()<=0) {
			param2=Strings.freeLabels[GameState.levelIndex];
			if(param0>0) {
				param2=String.valueOf(param0);
				if((!param1&&param0>FileStore.getLimit())) {
					param2=Strings.getLabels[GameState.levelIndex];
				}
			}
		}
		valueLabel.setText(param2,"");
		valueLabel.scaleBy(subtitleLabel.getHeight()*0.85f/valueLabel.getHeight(),true,true);
		if(valueLabel.getRight()>getWidth()) {
			// With the centre pivot, half the width lies right of x, so the factor 2 makes the
			// right edge meet the card edge.
			valueLabel.scaleBy((getWidth()-valueLabel.getX())/valueLabel.getWidth()*2.0f,true,true);
		}
	}
}
