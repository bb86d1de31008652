/*
 * Shows one StoreItemCard per coin pack, laid out by create under the panel's title track. update
 * lets the base panel handle the frame first, then checks touch 0 against the cards and reports
 * the first card hit.
 */
package com.game.mix;

/**
 * The shop panel: one StoreItemCard per coin pack under the title bar. A tap on a card closes the
 * panel and reports the pack index to the listener.
 */
class TextButton extends SlidingPanel {
	StoreItemCard[] cards = new StoreItemCard[0];

	@Override
	public final boolean update() {
		// The base panel's own handling ends this frame before any card is checked.
		if (super.update()) return true;
		if (RegisterBridge.touchHit(0) != 0) {
			for (int i = 0; i < ArrayUtil.length(cards); i++) {
				if (cards[i].containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0))) {
					GameState.sounds.playSound(0, -1, 1.0f);
					// The panel slides out before the listener hears the index.
					animate(false);
					listener.onSelect(this, i);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Cards are stacked below the title bar with a gap of 2% of the width; each shows the pack
	 * label, its coin count, its price and its badge.
	 */
	public final TextButton create(float width, float height, String title, Listener listener) {
		super.init(width, height, title, listener);
		int lang = GameState.languageIndex;
		int count = ArrayUtil.length(FileStore.coinPackAmounts);
		cards = new StoreItemCard[count];
		float gap = width * 0.02f;
		float top = track.getBottom() + gap;
		// For width 500, height 1000, a track bottom at 100 and 4 packs: gap 10, top 110,
		// cardHeight 890 / 4 - 10 = 212.5; the last card ends at 990, leaving one gap below it.
		float cardHeight = (height - top) / count - gap;
		for (int i = 0; i < count; i++) {
			String subtitle = FileStore.coinPackAmounts[i] + " " + Strings.coinWords[lang];
			// Tints repeat through Globals.tints by pack index.
			cards[i] = new StoreItemCard().build(i, width * 0.94f, cardHeight, Globals.tints[i % ArrayUtil.length(Globals.tints)],
					TextResources.coinPackNames[lang][i], subtitle, FileStore.coinPackAmounts[i], true,
					FileStore.coinPackPrices[i], TextResources.coinPackBadges[lang][i]);
			cards[i].setPosition(width * 0.5f, top + (cardHeight + gap) * i + cardHeight * 0.5f);
			addChild(cards[i]);
		}
		return this;
	}
}
