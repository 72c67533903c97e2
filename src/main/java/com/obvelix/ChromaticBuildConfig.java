package com.obvelix;

/**
 * Build-time toggles.
 */
public final class ChromaticBuildConfig {
	public static final boolean TEST_DROP_RATES = false;

	/** Display name of the mod. */
	public static final String DISPLAY_NAME = "Chromatic Relics";

	/**
	 * Private constructor, so this class of constants is never instantiated.
	 */
	private ChromaticBuildConfig() {
	}
}
