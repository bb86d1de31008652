/*
 * Plays sounds through a 32-stream SoundPool and music through a single MediaPlayer. Each of the
 * 32 channels keeps its own stream id, pan, volume, rate and playing flag, so volume and rate set
 * before a play are applied when the channel next plays. musicState is 0 for stopped, 1 for
 * playing and 2 for paused. music must be non-null whenever musicState is not 0.
 */
package com.game.mix;

import android.media.MediaPlayer;
import android.media.SoundPool;

class SoundManager2
{		
	Activity2 engine;
    SoundPool pool;
    MediaPlayer music;

    float musicVolume = 1.0f;
    int musicState = 0; // 0 = stopped, 1 = playing, 2 = paused
    
    // There are 32 channels
    static class SoundSlot
	{
		int streamId;
		float pan;
		int playing;
		float volume = 1.f;
		float rate = 1.f;
	};
	SoundSlot channels[] = new SoundSlot[32];

    SoundManager2()
    {
		// The pool allows at most 32 sounds at once, matching the channel count.
		engine = Activity2.getInstance();
		// Create the pool
		pool = new SoundPool(32, 3, 0);
		// initialize the 32 slots
		for(int i=0; i<32; ++i)
		{
			channels[i] = new SoundSlot();
		}
	}

    SoundSample loadSound(String path)
    {
    	SoundSample sample = new SoundSample();
    	if(!loadInto(sample, path))
    	{
    		// load failure
    		return null;	
    	}
    	// loaded 
    	return sample;	
    }
    
    boolean loadInto(SoundSample sample, String path)
    {
    	// Gives SoundSample this pool before the sample is loaded.
    	SoundSample.setPool(pool);

		// Load sample using the engine manager
    	final int soundId = engine.loadSoundId(path, pool);
	    // loadSoundId signals failure with 0, and sample is then left without an id.
	    if(soundId==0)
	    {
			// load failure
			return false;
	    }
	    sample.setId(soundId);

	    // loaded
		return true;
    }

    int getMusicState()
    {
		// Music that has ended on its own is reported as stopped.
		if(musicState==1 && !music.isPlaying()) musicState = 0;
		return musicState;
    }

    int pauseMusic()
    {
		if(musicState==1 && music.isPlaying())
		{
			music.pause();
			musicState = 2;
		}
		return 0;
    }

    int playSound(SoundSample sample, int channel, int loopMode)
    {		
		final SoundSlot slot;
		slot = channels[channel];
		// A channel plays one stream at a time, so starting a sound stops the channel's previous
		// stream.
		if(slot.playing!=0)
		{
			// stop sample
			pool.stop(slot.streamId);
		}

		// pan
		float right = (0.5f + slot.pan * 0.5f) * slot.volume;
		// Splits the volume by pan; for example, pan 0 and volume 1 give 0.5 on each side, and pan
		// 1 gives right 1 and left 0.
		float left = slot.volume - right;
		// loop
		int loop = 0;
		// If bit 1 of loopMode is set, the sound loops forever (-1 in SoundPool).
		if((loopMode & 1)!=0) loop = -1;
		// play
		slot.streamId = pool.play(sample.id, left, right, 0, loop, slot.rate);
		// SoundPool returns 0 when play fails, and streamId is then left as 0.
		if(slot.streamId==0)
		{
			System.out.println("PlaySample failed");
			return -1;
		}
		slot.playing = 1;
		return 0;
    }

    int resumeAll()
    {
		int i;
		if(musicState==1)
		{
			// Restarts only what pauseAll paused; pauseAll leaves musicState at 1, so music
			// resumes here.
			music.start();
		}
		for(i=0; i<32; ++i)
		{
			final SoundSlot slot;
			slot = channels[i];
			if(slot.playing==1)
				pool.resume(slot.streamId);
		}
		return 0;
    }

    int resumeMusic()
    {
		if(musicState==2)
		{
			music.start();
			musicState = 1;
		}
		return 0;
    }

    int setMusicVolume(float level)
    {
		if(musicState!=0)
		{
			// set current music volume if its playing live
			music.setVolume(level, level);
		}
		// apply the value when something plays next
		musicVolume = level;
		return 0;
    }

    int setSoundRate(int channel, float rate)
    {
		final SoundSlot slot;
		slot = channels[channel];
		slot.rate = rate;
		// With no stream yet, the rate is only stored for the next play.
		if(slot.streamId!=0)
		{
			pool.setRate(slot.streamId, rate);
		}
		return 0;
    }

    int setSoundVolume(int channel, float level)
    {
		final SoundSlot slot;
		slot = channels[channel];
		slot.volume = level;
		if(slot.streamId!=0)
		{
			float right = (0.5f + slot.pan * 0.5f) * level;
			float left = level - right;
			pool.setVolume(slot.streamId, left, right);
		}
		return 0;
    }

    int stopMusic()
    {
		if(musicState!=0)
		{
			music.stop();
			// The player is released and set to null, so a new one is needed before music can play
			// again.
			music.release();
			musicState = 0;
			music = null;
		}
		return 0;
    }

    int pauseAll()
    {
		int i;
		if(musicState==1)
		{
			music.pause();
		}
	
		for(i=0;i<32; ++i)
		{
			final SoundSlot slot;
			slot = channels[i];
			if(slot.playing==1)
				pool.pause(slot.streamId);
		}
		return 0;
    }
}
