package com.obvelix;

import java.util.Locale;

public enum RarityTier {
	COMMON_RARE("Common Rare"),
	EPIC("Epic"),
	LEGENDARY("Legendary"),
	MYTHIC("Mythic");

	private final String label;

	RarityTier(String label) {
		this.label = label;
	}

	/** Lower-case name used in tag file names, such as common_rare. */
	public String id() {
		return name().toLowerCase(Locale.ROOT);
	}

	/** Text the codex prints after "Rarity: ". */
	public String label() {
		return label;
	}
}
