package com.melvolin.commotion.ui.shared;

import androidx.lifecycle.LiveData;

/**
 * A wrapper for a simple, non-changing value to work in places that expect a LiveData.
 */
public class StaticLiveData<T> extends LiveData<T>
{
    public static <T> StaticLiveData<T> only(T value)
    {
        return new StaticLiveData<>(value);
    }

    /**
     * setValue needs the main thread, so instances must be created there.
     */
    public StaticLiveData(T value)
    {
        setValue(value);
    }
}
