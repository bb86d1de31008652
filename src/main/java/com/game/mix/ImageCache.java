package com.game.mix;

class ImageCache extends ImageCacheBase
{
	public final ImageCache initCache()
	{
		super.initialize();
		return this;
	}

	/**
	 * Cached by short name only, so a later call with the same name returns the first image,
	 * whatever the path.
	 */
	public final TextureFilter getImage(String name, String fullPath, int frames, int flags)
	{
		// Loads the image given the short name
		if(contains(name))
		{
			return get(name);
		}
		else
		{
			// request it
			return loadImage(name, fullPath, frames, flags);
		}
	}

	public final TextureFilter loadImage(String name, String fullPath, int frames, int flags)
	{
		// Selects the image, loads it
		// Load from an asset
		TextureFilter image = null;
		// An empty path means the name is the asset path.
		if(fullPath.length() == 0) fullPath = name;

		image = Assets.loadImage(fullPath, frames, flags);
		// Failures are not cached, so the next request tries again.
		if(image != null)
		{
			// cache the result
			put(name, image);
		}
		else
		{
			ArrayUtil.log("ERROR: image not found " + fullPath);
		}

		return image;
	}
}
