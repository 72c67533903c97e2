/*
 * Holds one dye's data, and its drop probability is the reciprocal of chanceDenominator.
 */
package com.obvelix;

public record ChromaticDye(
		String id,
		String name,
		int color,
		RarityTier tier,
		String source,
		int chanceDenominator,
		String biomeOrLocation,
		String lore,
		String lootTableId,
		boolean legendaryEffect
) {
	public double chance() {
		// 250 gives 0.004, and zero gives Infinity.
		return 1.0D / effectiveChanceDenominator();
	}

	/** Denominator of the drop chance shown to players. */
	public int effectiveChanceDenominator() {
		return chanceDenominator;
	}
}
