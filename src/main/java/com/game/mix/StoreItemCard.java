/*
 * Builds a tinted store card for one pack. The title and a faded subtitle sit on the left, and a
 * circle with a plus sign sits on the right above a value label; a badge is optional. Every size
 * is a fraction of the card height, so cards scale as a whole. updateValue can be called later to
 * change and refit the value text.
 */
package com.game.mix;

class StoreItemCard extends Sprite{
	int packIndex=0;
	Label titleLabel=null;
	Label subtitleLabel=null;
	Sprite2 circleIcon=null;
	Label valueLabel=null;
	Sprite2 badge=null;
	boolean visible2=true;
	/**
	 * Layout is in fractions of width and height, and an empty badgeText means no
	 * badge.
	 */
	public final StoreItemCard build(int index,float width,float height,int[] color,String title,String subtitle,int count,boolean ignoreLimit,String valueText,String badgeText){
		super.init();
		setSize(width,height,true,true);
		packIndex=index;
		Sprite2 background=new Sprite2().init(GameState.assets.getImage("nuts_square_white_16.png","",1,TextureFilter.defaultFlags));
		background.setSize(width,height,true,true);
		background.setPosition(width*0.5f,height*0.5f);
		addChild(background);
		background.setTint(color);
		// Languages 1 and 2 keep 0.45/0.36. Others get a 0.47 title, and languages 7 and up also
		// scale both sizes by FontScale.scale.
		float titleSize=0.45f;
		float subtitleSize=0.36f;
		if(!(GameState.languageIndex==1||GameState.languageIndex==2)) {
			if(GameState.languageIndex>=7) {
				titleSize=0.47f*FontScale.scale;
				subtitleSize=0.36f*FontScale.scale;
			}else {
				titleSize=0.47f;
			}
		}
		titleLabel=new Label().init(title,Fonts.title,1.0f,1,false,false,0.0f,0.0f,"");
		// Sets the title height to titleSize of the card height; for example 0.45 of a 100-high
		// card gives 45.
		titleLabel.scaleBy(titleSize*height/titleLabel.getHeight(),true,true);
		titleLabel.setPivot(0.0f,1.0f);
		titleLabel.setPosition(0.04f*width,0.62f*height);
		addChild(titleLabel);
		subtitleLabel=new Label().init(subtitle,Fonts.regular,1.0f,1,false,false,0.0f,0.0f,"");
		subtitleLabel.scaleBy(subtitleSize*height/subtitleLabel.getHeight(),true,true);
		subtitleLabel.setPivot(0.0f,0.5f);
		subtitleLabel.setPosition(width*0.05f,0.7f*height);
		subtitleLabel.setAlpha(0.75f,true);
		addChild(subtitleLabel);
		// The circle's centre x is 5% in from the right edge, less 0.28 of the height. Example:
		// width 300 and height 100 give 285−28 = 257.
		float circleX=width*0.95f-0.28f*height;
		circleIcon=new Sprite2().init(GameState.assets.getImage("nuts_circle_white_256.png","",1,TextureFilter.defaultFlags));
		// With its pivot at the bottom centre and its base at 57% of the height, the 47%-high
		// circle spans from 10% to 57% of the height.
		circleIcon.scaleBy(0.47f*height/circleIcon.getHeight(),true,true);
		circleIcon.setPivot(0.5f,1.0f);
		circleIcon.setPosition(circleX,0.57f*height);
		addChild(circleIcon);
		Label plusLabel=new Label().init("+",Fonts.title,1.0f,1,false,false,0.0f,0.0f,"");
		plusLabel.scaleBy(circleIcon.getWidth()*0.95f/plusLabel.getWidth(),true,true);
		// The plus sign is a child of the circle, so its position is in the circle's own
		// coordinates.
		plusLabel.setPosition(circleIcon.getWidth()*0.5f,circleIcon.getHeight()*0.54f);
		circleIcon.addChild(plusLabel);
		plusLabel.setColor(color);
		valueLabel=new Label().init(" ",Fonts.regular,1.0f,1,false,false,0.0f,0.0f,"");
		valueLabel.scaleBy(subtitleLabel.getHeight()*0.85f/valueLabel.getHeight(),true,true);
		valueLabel.setPivot(0.5f,0.5f);
		valueLabel.setPosition(circleX,0.73f*height);
		// This must run after subtitleLabel and valueLabel are built, because updateValue measures
		// both.
		updateValue(count,ignoreLimit,valueText);
		addChild(valueLabel);
		if(badgeText.length()>0) {
			badge=new Sprite2().init(GameState.assets.getImage("nuts_square_white_16.png","",1,TextureFilter.defaultFlags));
			Label badgeLabel=new Label().init(badgeText,Fonts.title,1.0f,1,false,false,0.0f,0.0f,"");
			badgeLabel.setColor(color);
			// The badge background is 105% of the label's width and 90% of its height.
			badge.setSize(badgeLabel.getWidth()*1.05f,badgeLabel.getHeight()*0.9f,true,true);
			badgeLabel.setPosition(badge.getWidth()*0.5f,badge.getHeight()*0.54f);
			badge.addChild(badgeLabel);
			// Fit the badge above the title and left of the circle icon
			badge.scaleBy(MathUtil.minFloat((titleLabel.getTop()+0.075f*height)/badge.getHeight(),(circleIcon.getLeft()-height*0.05f)/badge.getWidth()),true,true);
			// Applied after scaling; the badge then hangs from the title top, with most of it
			// above.
			badge.setPivot(0.0f,0.85f);
			badge.setPosition(height*0.05f,titleLabel.getTop());
			addChild(badge);
		}
		return this;
	}
	/**
	 * Example: text "" and count 5 within the limit shows "5"; count 0 shows the free label.
	 */
	public final void updateValue(int count,boolean ignoreLimit,String text){
		// Explicit text wins; otherwise zero or less shows the free label, and a count over the
		// FileStore limit without ignoreLimit shows the get label.
		if(text.length()<=0) {
			text=Strings.freeLabels[GameState.languageIndex];
			if(count>0) {
				text=String.valueOf(count);
				if((!ignoreLimit&&count>FileStore.getLimit())) {
					text=Strings.getLabels[GameState.languageIndex];
				}
			}
		}
		valueLabel.setText(text,"");
		// Refits every call, because new text changes the label's natural size.
		valueLabel.scaleBy(subtitleLabel.getHeight()*0.85f/valueLabel.getHeight(),true,true);
		if(valueLabel.getRight()>getWidth()) {
			// The label's pivot is centred, so a factor of 2(W−x)/w makes its width 2(W−x) and
			// puts its right edge exactly on the card edge.
			valueLabel.scaleBy((getWidth()-valueLabel.getX())/valueLabel.getWidth()*2.0f,true,true);
		}
	}
}
