// Stand-in for the MVPArms framework (com.jess.arms, not served): the image loader handed to
// presenters, holding the strategy that the ConfigModule chose.
package com.jess.arms.http.imageloader;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

public final class ImageLoader {
    private final GlideImageLoaderStrategy strategy;

    public ImageLoader(GlideImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }
}
