package com.dorbefen.locationmanager.adapter.callback;

/** Told once whether an SDK call succeeded or failed (with the error's message). */
public interface TSCallback {
    void onSuccess();

    void onFailure(String error);
}
