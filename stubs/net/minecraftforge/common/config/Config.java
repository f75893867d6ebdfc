// Stand-in for Forge.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Only modid here.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Config { String modid(); }
