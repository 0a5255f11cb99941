package com.galnelix.smarthiss.v3.common.config;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's annotation processor makes GlideApp in this package from this module.
 */
@GlideModule
public final class HissGlideModule extends AppGlideModule {
}
