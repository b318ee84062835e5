package com.dorbefen.locationmanager.a;

import java.util.Map;

/** A permission request's result: permission name to granted. */
public class i_2 {
    public final Map results;

    public i_2(Map results) {
        this.results = results;
    }
}
