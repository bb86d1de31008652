/*
 * An image sprite shown or hidden by setChecked. setChecked clears its handlers, then either
 * changes visibility at once or adds a Transition. The choice depends on both the requested state
 * and the checked flag set in create.
 */
package com.game.mix;

class CheckBox extends Sprite2 implements Toggleable {
	boolean checked = false;

	@Override
	public final void onAction(Action2 action, Sprite target) {
		setVisible(false);
	}

	public final CheckBox create(boolean checked) {
		super.init(GameState.assets.loadImage("nuts_square_black_16.png", "", 1, TextureFilter.defaultFlags));
		this.checked = checked;
		if (this.checked)
			this.setAlpha(0f, true);
		return this;
	}

	public final void setChecked(boolean checked) {
		clearHandlers();
		if (checked) {
			setVisible(true);
			if (!this.checked)
				return;
			addHandler(new Transition().init(0.85f, 0.25f, null));
		} else {
			// Unchecking while the flag is set passes this as listener, so onAction hides the box.
			if (!this.checked) {
				setVisible(false);
				return;
			}
			// Passes this as the listener, so onAction then hides the box.
			addHandler(new Transition().init(0f, 0.25f, this));
		}
	}
}
