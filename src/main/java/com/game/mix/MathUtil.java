/*
 * Static integer and float helpers for absolute value, clamping, minimum and maximum, each built
 * on plain comparisons.
 */
package com.game.mix;

abstract class MathUtil 
{
    /**
     * Integer.MIN_VALUE has no positive counterpart, so negating it leaves it unchanged and
     * negative.
     */
    public static int absInt(int i)
    {
        int ret;
        if (i>=0)
            ret=i;
        else
            ret=-i;
        return ret;
    }

    /**
     * NaN fails f >= 0 and is negated, which leaves it NaN. -0.0 passes the test and is returned
     * as -0.0.
     */
    public static float absFloat(float f)
    {
        float ret;
        if (f>=0)
            ret=f;
        else
            ret=-f;
        return ret;
    }

    /**
     * min is the lower bound and max the upper bound. For example clampInt(15, 0, 10) is 10 and
     * clampInt(-3, 0, 10) is 0.
     */
    public static int clampInt(int i,int min,int max)
    {
        int ret;
        if (i<min)
            ret=min;
        else
        if (i>max)
            ret=max;
        else
            ret=i;
        return ret;
    }

    /**
     * min is checked first, so when min exceeds max, values below min give min and all others give
     * max. A NaN input fails both tests and is returned.
     */
    public static float clampFloat(float f,float min,float max)
    {
        float ret;
        if (f<min)
            ret=min;
        else
        if (f>max)
            ret=max;
        else
            ret=f;
        return ret;
    }

    public static int maxInt(int i1,int i2)
    {
        return i1>i2?i1:i2;
    }

    public static float maxFloat(float f1,float f2)
    {
        return f1>f2?f1:f2;
    }

    public static int minInt(int i1,int i2)
    {
        return i1<i2?i1:i2;
    }

    public static float minFloat(float f1,float f2)
    {
        return f1<f2?f1:f2;
    }

    MathUtil()
    {
    }
}
