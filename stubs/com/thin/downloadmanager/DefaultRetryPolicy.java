package com.thin.downloadmanager;

/**
 * Stand-in for ThinDownloadManager's DefaultRetryPolicy; the stand-in tries each download once.
 */
public class DefaultRetryPolicy {
}
