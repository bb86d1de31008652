package com.game.mix;

class SpriteList extends SpriteGroup
{
	public final SpriteList initList()
	{
		super.initialize();
		return this;
	}	
	
	// Registers an entry for the given tag.
	public final void addSprite(int tag, String resourceName, int maxCount, float frameRate)
	{		
		// The resource is loaded right away, not when the tag is first used.
		add(tag, new SoundEntry().set(AudioBridge.loadSound(resourceName), maxCount, frameRate));		
	}
}
