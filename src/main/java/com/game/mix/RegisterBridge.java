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
     * Flag indices are offset by 384, so index 0 reads address 384.
     */
    public static int readFlagValue(int index)
    {
        return backend.readInt(index + 384);
    }

    public static int isFlagSet(int index)
    {
        return backend.isSet(index + 384)?1:0;
    }

    /**
     * Example: type 2, device 3 gives 0x100 | 0x40 | 3 = 0x143. A deviceId above 31 runs into the
     * type bits.
     */
    public static int readIndexedInt(int deviceId,int type)
    {
        return backend.readInt(0x100 | (type << 5 | deviceId));
    }

    public static int readInt(int addr)
    {
        return backend.readInt(addr);
    }

    public static float readFloat(int addr)
    {
        return backend.readFloat(addr);
    }

    public static float readFloatAt(int addr)
    {
        return backend.readFloatAt(addr);
    }
}
