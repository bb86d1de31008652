/*
 * Builds and runs a panel that shows the active banner's hint: an icon bar with an arrow, a title,
 * a one-line sub-message and an install button. setUp must run first and leaves the panel hidden.
 * showNextHint fills the labels from GameSetup.activeBanner, requests an optional picture from
 * HintService and shows the panel, or hides it when the banner has no hint. onImageLoaded puts the
 * picture in place of the icon bar. While the panel is visible, update opens the store page for
 * the banner's package when the button is touched, then moves to the next hint.
 */
package com.game.mix;

class HintPanel extends Sprite implements ImageListener, Updatable
{
	Label messageLabel,  subLabel;
	LanguageButton button;	

	float textLeft, textWidth;

	BarGroup iconBar;

	public final HintPanel setUp(float w, float h)
	{
		super.init();
		// set up bar		
		setSize(w, h, true, true);

		iconBar = new BarGroup();
		float radius = h * 0.5f;
    	iconBar = iconBar.setup(radius, radius, h*0.11f, Dimens.gray, false);
    	iconBar.setPivot(1.f, 0.f);
    	float barX = h * 0.55f;
    	iconBar.setPosition(barX, 0.f);
		addChild(iconBar);
    	
        Sprite2 arrow = new Sprite2();
       	arrow.init(GameState.assets.getImage("images/arrow_left.png", "", 1, TextureFilter.defaultFlags));
       	// Scales the arrow to 45% of the bar height; for example, a bar 100 high and an arrow 50
       	// high give a factor of 0.9.
       	arrow.scaleBy(iconBar.getHeight() * 0.45f / arrow.getHeight(), true, true);
       	arrow.flipped = true;
       	arrow.setPosition(iconBar.getWidth() * 0.55f, iconBar.getHeight() * 0.5f);
       	iconBar.addChild(arrow);
        
		// set up message and make sure it will fit
        textLeft = barX * 1.1f;
        // Text starts 10% to the right of the bar's x, and textWidth is the rest of the panel
        // width.
        textWidth = w - textLeft;
		messageLabel = new Label().init("", Fonts.title, 1.f, 1, false, false, 0.f, 0.f, "");
		// Takes the smaller of two factors: one makes the title 16% of the panel height, the other
		// fits it into textWidth, so the title stays inside both limits.
		messageLabel.scaleBy(MathUtil.minFloat(0.16f * h / messageLabel.getHeight(), textWidth / messageLabel.getWidth()), true, true);
		messageLabel.setPivot(0.f, 0.f);
		messageLabel.setPosition(textLeft, h * 0.02f);
		addChild(messageLabel);
		
		// Font size starts at 80% of the title height divided by the font's line height, then
		// drops 5% per pass until the label fits between the title's bottom and 1.1 times the
		// bar's bottom.
		subLabel = new Label().init("", GameSetup.lightFont, messageLabel.getHeight() * 0.8f / GameSetup.lightFont.getLineHeight(), 1, false, false, textWidth, 0.f, "");
		while((subLabel.getHeight() > iconBar.getBottom()*1.1f - messageLabel.getBottom()))
		{
			subLabel.setFontSize(subLabel.getFontSize() * 0.95f);
		}
		subLabel.setPivot(0.f,0.f);		
		subLabel.setPosition(textLeft, messageLabel.getBottom());
		addChild(subLabel);
		
		// set up action button
		float buttonSize = Dimens.getContentHeight() * 0.055f;
		// Dividing by 0.25 makes the button four times as wide as it is tall.
		button = new LanguageButton().init(buttonSize / 0.25f, buttonSize, Strings.installLabels[GameState.languageIndex], GameSetup.lightFont, ArrayUtil.EMPTY, Globals.red);
		// place at the bottom centre
		button.setPivot(0.5f, 1.f);
		button.setPosition(w * 0.5f, h);
		addChild(button);
		refreshColors();
		setVisible(false);
		return this;
	}

	public final boolean showNextHint()
	{
		// Load and display for the current set
		if(GameSetup.activeBanner.hasHint())
		{
			iconBar.setVisible(true);
	        
	        messageLabel.setText(GameSetup.activeBanner.getTitle(), "");
	        // Rescales the title for its new text by the same rule used in setUp.
	        messageLabel.scaleBy(MathUtil.minFloat(getHeight() * 0.16f / messageLabel.getHeight(), textWidth / messageLabel.getWidth()), true, true);

	        // Only the first line of the banner message is shown.
	        String hint[] = ArrayUtil.split(GameSetup.activeBanner.getMessage(), "\n");
	        hint[0] = hint[0].trim();
			subLabel.setText(hint[0], "");
			float size = messageLabel.getHeight() * 0.8f / GameSetup.lightFont.getLineHeight();
			// Restarts from the base size on each hint, so a short hint is not stuck with the
			// smaller size left by a long one.
			do
			{
				subLabel.setFontSize(size);
				if((subLabel.getHeight() > iconBar.getBottom()*1.1f - messageLabel.getBottom()))
				{
					size = subLabel.getFontSize() * 0.95f;
				}
				else
				{
					break;
				}
			}
			
			while(true);
	        // image to go with it?
	        if(pictureSprite!=null)
	        {
	        	// Removes the previous hint's picture before a new one is requested.
	        	removeChild(pictureSprite);
	        }
	        
	        String hintImage = GameSetup.activeBanner.getImagePath();
	        if(hintImage.length()>0)
	        {
	        	// Stores the name of the latest request, so replies for older hints are ignored.
	        	currentImage = hintImage;
	        	HintService.requestImage(currentImage, 1, TextureFilter.defaultFlags, this);
	        }
	        
	        setVisible(true);
			scaleBy(0.1f, true, true);
			addHandler(new Action().reuse(10.f,500, null, 23));
			return true;
		}
		else
		{
			// switch off the display
			setVisible(false);
			if(pictureSprite!=null)
			{
				removeChild(pictureSprite);
			}
			return false;
		}
	}

	String currentImage = "";
	
	@Override
	public final void onImageLoaded(TextureFilter image, String imageName, ImageRequest request)
	{
		// ignore images loaded for older requests.
		if(imageName.compareTo(currentImage) != 0)
			return;
		
		// If the load fails, the icon bar stays visible.
		if(image == null)
		{
			return;
		}
		
		// take the rescaled thumbnail
		if(pictureSprite!=null)
		{
			removeChild(pictureSprite);
		}
		pictureSprite = new Sprite2().init(image);
		// The picture takes the bar's size and centre, and the bar is then hidden so only one of
		// them shows.
		pictureSprite.setSize(iconBar.getWidth(), iconBar.getHeight(), true, true);
		pictureSprite.setPosition(iconBar.getCenterX(), iconBar.getCenterY());
		addChild(pictureSprite);
		iconBar.setVisible(false);
	}
	
	Sprite2 pictureSprite;
	
	@Override
	public final boolean update()
	{
		boolean blocking = false;
		if(isVisible())
		{
			// check for touch over the button
			if(RegisterBridge.touchHit(0) != 0)
			{
				// Only a fresh touch inside the button counts. update then returns true to mark
				// the touch as blocking.
				if(button.containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0)))
				{
					blocking = true;
					// there is a banner 
					if(GameSetup.activeBanner.getPackageName().length()>0)
					{
						final String marketLink;
						// The store link is a fixed prefix followed by the banner's package name, taken before
						// the banner is advanced.
						marketLink = GameSetup.storeUrls[1] + GameSetup.activeBanner.getPackageName();
						// advance it
						GameSetup.activeBanner.nextHint();
						// open the store page
						MathUtil2.openUrl(marketLink);
						// Shows the banner's next hint, or hides the panel if it has none.
						showNextHint();
					}
				}
			}
		}
		return blocking;
	}

	/**
	 * Reads Globals.nightMode only when called, so it must be called again after the mode changes.
	 */
	public final void refreshColors()
	{
		if(Globals.nightMode)
		{        	
			iconBar.applyColor(Dimens.darkGray);
	        messageLabel.setColor(Dimens.offWhite);	        
	        subLabel.setColor(Dimens.gray);
		}
		else
		{
			iconBar.applyColor(Dimens.gray);
	        messageLabel.setColor(Dimens.charcoal);
	        subLabel.setColor(Dimens.charcoal);
		}
	}
}
