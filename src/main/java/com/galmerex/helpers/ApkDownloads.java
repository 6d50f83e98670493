/*
 * Supplies the fixed address from which the app's APK can be downloaded.
 */
package com.galmerex.helpers;

public final class ApkDownloads {
    private ApkDownloads() {}

    public static final String getDownloadUrl() {
        return "https://app.example/download-apk";
    }
}
