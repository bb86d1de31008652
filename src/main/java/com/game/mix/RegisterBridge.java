package com.game.mix;

/**
 * Static facade over one shared Backend. setBackend must run before any read, and it always
 * returns 0.
 */
abstract class RegisterBridge 
{
    static Backend backend;

    public static int setBackend(Backend b)
    {
        backend = b;
        return 0;
    }

    /**
     * Pointer indices are offset by 384, so pointer 0 reads address 384.
     */
    public static int touchHit(int pointer)
    {
        return backend.keyHit(pointer + 384);
    }

    public static int touchDown(int pointer)
    {
        return backend.keyDown(pointer + 384)?1:0;
    }

    /**
     * Example: joystick 2, button 3 gives 0x100 | 0x40 | 3 = 0x143. A button above 31 runs into the
     * joystick bits.
     */
    public static int joyHit(int button,int joystick)
    {
        return backend.keyHit(0x100 | (joystick << 5 | button));
    }

    public static int keyHit(int addr)
    {
        return backend.keyHit(addr);
    }

    public static float touchX(int pointer)
    {
        return backend.touchX(pointer);
    }

    public static float touchY(int pointer)
    {
        return backend.touchY(pointer);
    }
}
