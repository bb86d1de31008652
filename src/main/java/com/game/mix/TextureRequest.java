package com.game.mix;

class TextureRequest {
	int status = 0; // int
	Vector2 position = new Vector2().self(); // Vector2
	Vector2 scale = new Vector2().self(); // Vector2
	TweenState transform = new TweenState().self();
	TextureFilter texture = null;
	String pendingPath = ""; // String
	String loadedPath = ""; // String

	public final TextureRequest self() {
		return this;
	}

	/**
	 * Ready when a texture is loaded or no path is pending.
	 */
	public final boolean isReady() {
		return (this.texture != null || pendingPath.compareTo("") == 0);
	}

	/**
	 * Loads only while texture is null. The handle is set to the negated transform origin, and the
	 * path moves to loadedPath. Always returns 0.
	 */
	public final int load() {
		if (!isReady()) {
			this.texture = Assets.loadImage(pendingPath, 1, TextureFilter.defaultFlags);
			this.texture.setHandle(-this.transform.from.vectorX,
					-this.transform.from.vectorY);
			this.loadedPath = this.pendingPath;
			this.pendingPath = "";
		}
		return 0;
	}

	/**
	 * Records the path of an Image that should be loaded.
	 */

	public final int setPath(String am) {
		// Does not clear texture, so a new path stays pending until texture is null.
		this.pendingPath = am;
		return 0;
	}

}
