// Stand-in for the MVPArms framework (com.jess.arms, not served): the Glide image loading strategy
// (the app loads its images with Glide directly; nothing calls this strategy's members).
package com.jess.arms.http.imageloader.glide;

public class GlideImageLoaderStrategy {
}
