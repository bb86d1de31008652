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
	public final TextureFilter getImage(String name, String fullPath, int size, int flags)
	{
		// Loads the image given the short name
		if(contains(name))
		{
			return get(name);
		}
		else
		{
			// request it
			return loadImage(name, fullPath, size, flags);
		}
	}

	public final TextureFilter loadImage(String name, String fullPath, int size, int flags)
	{
		// Selects the image, loads it
		// Load from an asset
		TextureFilter tbi = null;
		// An empty path means the name is the asset path.
		if(fullPath.length() == 0) fullPath = name;

		tbi = Assets.loadImage(fullPath, size, flags);
		// Failures are not cached, so the next request tries again.
		if(tbi != null)
		{
			// cache the result
			put(name, tbi);
		}
		else
		{
			ArrayUtil.log("ERROR: image not found " + fullPath);
		}

		return tbi;
	}
}
