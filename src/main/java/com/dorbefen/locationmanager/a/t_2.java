package com.dorbefen.locationmanager.a;

/** Listener for a permission request's result. */
public interface t_2 {
    void a(i_2 result);
}
