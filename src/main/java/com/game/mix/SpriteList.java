package com.game.mix;

class SpriteList extends SpriteGroup
{
	public final SpriteList initList()
	{
		super.initialize();
		return this;
	}	
	
	// Registers an entry for the given id.
	public final void addSound(int id, String name, int channel, float rate)
	{		
		// The resource is loaded right away, not when the id is first used.
		add(id, new SoundEntry().set(AudioBridge.loadSound(name), channel, rate));		
	}
}
