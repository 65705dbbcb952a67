// Stand-in for PRDownloader's configuration (not served here): the builder calls the app makes.
package com.downloader;

public class PRDownloaderConfig {
    public boolean databaseEnabled;
    public int readTimeout;
    public int connectTimeout;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final PRDownloaderConfig config = new PRDownloaderConfig();

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            config.databaseEnabled = databaseEnabled;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            config.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            config.connectTimeout = connectTimeout;
            return this;
        }

        public PRDownloaderConfig build() {
            // Later setter calls still change this returned object; the library's build() makes a
            // new one.
            return config;
        }
    }
}
