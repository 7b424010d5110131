package com.mob;

/** Stand-in for MobSDK (com.mob, not served here): the answer to an SDK call. */
public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);
}
