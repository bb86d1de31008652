/*
 * Routes game sound and music calls to one SoundManager2 held in a static field, so every caller
 * shares the same player. loadSound turns a name into a path through PathResolver, asks the player
 * for a sample and wraps it in a Holder. playSound takes that Holder back and hands its sample to
 * the player. The other methods forward directly to the player.
 */
package com.game.mix;

/**
 * Static front for one SoundManager2. setPlayer must run before any other method, since each
 * dereferences player. Every int result is 0 except getMusicState.
 */
abstract class AudioBridge {
    static SoundManager2 player;


    public static int setPlayer(SoundManager2 pPlayer)
    {
        player = pPlayer;
        return 0;
    }


    public static Holder loadSound(String pName)
    {
        SoundSample sample;
        // When the player gives back no sample, the caller gets null rather than an empty Holder.
        sample = player.loadSound(PathResolver.resolvePath(pName));
        if(sample != null) {
            return (new Holder()).set(sample);
        }
        return null;
    }

    public static int playSound(Holder pSound, int pChannel, int pFlags)
    {
        // A null Holder, or one with no sample, is skipped without calling the player.
        if(pSound != null && pSound.sample != null) {
            player.playSound(pSound.sample, pChannel, pFlags);
        }
        return 0;
    }

    public static int setSoundVolume(int pChannel, float pVolume)
    {
        player.setSoundVolume(pChannel, pVolume);
        return 0;
    }

    public static int setSoundRate(int pChannel, float pRate)
    {
        player.setSoundRate(pChannel, pRate);
        return 0;
    }

    public static int setMusicVolume(float pVolume)
    {
        player.setMusicVolume(pVolume);
        return 0;
    }

    public static int resumeMusic()
    {
        player.resumeMusic();
        return 0;
    }

    public static int pauseMusic()
    {
        player.pauseMusic();
        return 0;
    }

    public static int getMusicState()
    {
        return player.getMusicState();
    }

    public static int stopMusic()
    {
        player.stopMusic();
        return 0;
    }
}
