// Stand-in for the ads library's error wrapper (com.ads.sapp): carries why no ad came.
package com.ads.sapp.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }
}
