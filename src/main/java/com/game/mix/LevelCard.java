/*
 * Builds the card sprite for one level. It loads the theme banner, falling back to the Aurora
 * banner when the theme image fails, and crops it to the card's aspect ratio. Then it places the
 * theme name in the banner's corner. A level whose stored state is 0 gets a lock icon. An unlocked
 * level that is not yet finished gets a "completed/total" count, and a finished one gets neither.
 */
package com.game.mix;

class LevelCard extends Sprite {

	int levelIndex = 0;
	boolean isLocked = false;
	Sprite banner = null;
	Label nameLabel = null;
	boolean isCompleted = false;

	public final LevelCard build(int levelIdx, float width, float height, int[] layerIndexes) {
		super.init();
		this.levelIndex = levelIdx;
		setSize(width, height, true, true);
		boolean isUnlocked = (FileStore.getLevelState(levelIdx) != 0);
		this.isLocked = !isUnlocked;
		// Banner height: the card height minus 1% of the content height. All the label and icon
		// sizes below are fractions of it.
		float bannerHeight = height - 0.01f * Dimens.getContentHeight();
		TextureFilter bannerTex = Assets.loadImage(
				"images/themes/" + ThemeTable.themeName(levelIdx, 0) + "/banner.jpg", 1, TextureFilter.defaultFlags);
		if (bannerTex == null) {
			bannerTex = Assets.loadImage("images/themes/Aurora/banner.jpg", 1,
					TextureFilter.defaultFlags);
		}
		// Banner images are treated as 160 pixels tall and 1024 wide, so this scale maps card
		// units to texture pixels. For example, bannerHeight 80 and width 300 give scale 2 and an
		// expected width of 600. That is under 1024, so cropX is 212, and a 600-wide strip is
		// taken from the centre. Wider cards use the whole texture.
		float desiredBannerScale = 160f / bannerHeight;
		float expectedBannerWidth = desiredBannerScale * width;
		if (expectedBannerWidth < 1024) {
			int cropX = (int) ((1024 - expectedBannerWidth) * 0.5f);
			bannerTex = bannerTex.grab(cropX, 0,
					(int) expectedBannerWidth, bannerTex.height(), 1, TextureFilter.defaultFlags);
		}

		this.banner = new Sprite2().init(bannerTex);
		this.banner.setSize(width, bannerHeight, true, true);
		this.banner.setPosition(0.5f * width, 0.5f * height);
		addChild(this.banner);

		this.nameLabel = new Label().init(ThemeTable.themeName(levelIdx,
				GameState.languageIndex), Fonts.regular, 1, 1, false, false,
				0, 0, "");
		this.nameLabel.scaleBy(
				0.4f * bannerHeight
						/ this.nameLabel.getHeight(), true, true);
		this.nameLabel.setPivot(0, 0);
		this.nameLabel.setPosition(0.05f * bannerHeight, 0.05f * bannerHeight);
		this.nameLabel.setAlpha(0.75f, true);
		this.banner.addChild(this.nameLabel);

		int completed = FileStore.getProgress(levelIdx);
		int total = (FileStore.puzzlesPerLevel[GameState.languageIndex]);
		// A locked level still shows the lock even when complete, because the lock branch is
		// checked first.
		this.isCompleted = (completed == total);
		if (this.isLocked) {
			Sprite lockSprite = new Sprite2().init(GameState.assets.getImage(
					"images/lock.png", "", 1, TextureFilter.defaultFlags));
			lockSprite.scaleBy(
					0.2f * bannerHeight / lockSprite.getHeight(),
					true, true);
			// The pivot at (1,1) anchors the icon's corner at the right margin, so it lines up
			// with the count label in the other branch.
			lockSprite.setPivot(1, 1);
			lockSprite.setPosition(width - 0.05f * bannerHeight, bannerHeight - 0.07f * bannerHeight);
			this.banner.addChild(lockSprite);
			lockSprite.setAlpha(this.nameLabel.getAlpha(),
					true);
		} else if (completed < total) {
			Label infoLabel = new Label().init(String.valueOf(completed) + "/"
					+ (FileStore.puzzlesPerLevel[GameState.languageIndex]),
					Fonts.regular, 1, 1, false, false, 0, 0, "");
			infoLabel.scaleBy(0.3f * bannerHeight / infoLabel.getHeight(), true, true);
			infoLabel.setPivot(1, 1);
			infoLabel.setPosition(width - 0.05f * bannerHeight, bannerHeight - 0.05f * bannerHeight);
			this.banner.addChild(infoLabel);
			infoLabel.setAlpha(this.nameLabel.getAlpha(), true);
		}
		return this;
	}

}
