/*
 * A name-keyed image map; initialize must run first, because images starts null.
 */
package com.game.mix;

import java.util.HashMap;

/**
 * Images kept by name.
 */
class ImageCacheBase {
	HashMap<String, TextureFilter> images = null;

	public final ImageCacheBase initialize() {
		this.images = new HashMap<String, TextureFilter>();
		return this;
	}

	public final boolean contains(String name) {
		return this.images.containsKey(name);
	}

	/**
	 * Null for unknown names; put replaces any entry already stored under the same name.
	 */
	public final TextureFilter get(String name) {
		return this.images.get(name);
	}

	public final void put(String name, TextureFilter image) {
		this.images.put(name, image);
	}
}
