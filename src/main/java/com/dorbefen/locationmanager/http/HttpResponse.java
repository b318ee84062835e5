package com.dorbefen.locationmanager.http;

import java.net.HttpURLConnection;

/** An HTTP answer: status 0 means the request never got one (the body then holds the error). */
public class HttpResponse {
    public final int status;
    public final String body;

    public HttpResponse(int status, String body) {
        this.status = status;
        this.body = body;
    }

    public boolean isSuccess() {
        // 2xx only: 204 passes, 304 and status 0 do not.
        return status >= HttpURLConnection.HTTP_OK && status < HttpURLConnection.HTTP_MULT_CHOICE;
    }
}
