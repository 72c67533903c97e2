/*
 * Hooks Fabric's loot-table modify event so that, for every table it reports, each catalogue dye
 * whose lootTableId matches the table's identifier adds one pool holding that dye's item, gated by
 * the dye's chance and, for "Break " block sources, an extra entity condition.
 */
package com.obvelix;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_2048;
import net.minecraft.class_215;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_47;
import net.minecraft.class_5341;
import net.minecraft.class_55;
import net.minecraft.class_77;

public final class ChromaticLoot {
	private ChromaticLoot() {
	}

	public static void register() {
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			class_2960 tableId = key.method_29177();
			for (ChromaticDye dye : ChromaticDyes.ALL) {
				// The match is a string comparison, so the namespace must be included; a table
				// matched by several dyes gets several pools.
				if (dye.lootTableId().equals(tableId.toString())) {
					class_55.class_56 pool = class_55.method_347()
						.method_352(class_44.method_32448(1.0F))
						.method_356(class_219.method_932((float) dye.chance()))
						.method_351(class_77.method_411(ObveLix.item(dye)));
					// Only rows whose source starts with "Break " and whose table is under
					// minecraft:blocks/ get this condition, so cherry_blossom does but
					// verdant_gold does not.
					if (requiresPlayerBreak(dye)) {
						pool.method_356(playerBreakCondition());
					}
					tableBuilder.method_336(pool);
				}
			}
		});
	}

	private static boolean requiresPlayerBreak(ChromaticDye dye) {
		return dye.source().startsWith("Break ") && dye.lootTableId().startsWith("minecraft:blocks/");
	}

	// Requires an entity (the breaker) to be present in the loot context.
	private static class_5341.class_210 playerBreakCondition() {
		return class_215.method_917(class_47.class_50.field_935, class_2048.class_2049.method_8916());
	}
}
