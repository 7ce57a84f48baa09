package com.jess.arms.http.imageloader;

/**
 * Stand-in for MVPArms' ImageLoader (com.jess.arms.http.imageloader). The app only has it injected
 * into its presenters and loads its images with Glide itself, so it carries no loading strategy.
 */
public final class ImageLoader {
}
