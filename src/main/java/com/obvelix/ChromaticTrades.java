/*
 * For every dye whose tier is COMMON_RARE, adds a level-5 villager trade through Fabric's
 * TradeOfferHelper that sells one of that dye's items for 64 of a fixed item.
 */
package com.obvelix;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3852;
import net.minecraft.class_9306;

public final class ChromaticTrades {
	private ChromaticTrades() {
	}

	public static void register() {
		for (ChromaticDye dye : ChromaticDyes.ALL) {
			if (dye.tier() == RarityTier.COMMON_RARE) {
				// ObveLix.item(dye) runs inside the factory lambda, so the dye item is looked up
				// when offers are built, not at registration.
				TradeOfferHelper.registerVillagerOffers(class_3852.field_17063, 5, factories -> factories.add((entity, random) -> new class_1914(
					new class_9306(class_1802.field_8687, 64),
					new class_1799(ObveLix.item(dye)),
					1,
					30,
					0.2F)));
			}
		}
	}
}
