// Stand-in for RxCache (io.rx_cache2, not served): only the builder option that the app's
// GlobalConfiguration sets; nothing in the app reads a cache.
package io.rx_cache2.internal;

public final class RxCache {
    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredData;
            return this;
        }
    }
}
