package com.game.mix;

class TextureRequest {
	int page = 0; // int
	Vector2 regionOrigin = new Vector2().self(); // Vector2
	Vector2 regionSize = new Vector2().self(); // Vector2
	TweenState metrics = new TweenState().self();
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
	 * Loads only while texture is null. The handle is set to the negated metrics.from, and the
	 * path moves to loadedPath. Always returns 0.
	 */
	public final int load() {
		if (!isReady()) {
			this.texture = Assets.loadImage(pendingPath, 1, TextureFilter.defaultFlags);
			this.texture.setHandle(-this.metrics.from.vectorX,
					-this.metrics.from.vectorY);
			this.loadedPath = this.pendingPath;
			this.pendingPath = "";
		}
		return 0;
	}

	/**
	 * Records the path of an Image that should be loaded.
	 */

	public final int setPath(String path) {
		// Does not clear texture, so a new path stays pending until texture is null.
		this.pendingPath = path;
		return 0;
	}

}
