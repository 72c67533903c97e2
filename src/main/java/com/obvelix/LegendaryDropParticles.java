/*
 * When an item entity holding a chromatic dye with legendaryEffect set loads into a server world,
 * spawns a burst of 18 particles in the dye's color just above it.
 */
package com.obvelix;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1542;
import net.minecraft.class_2390;
import net.minecraft.class_3218;

public final class LegendaryDropParticles {
	private LegendaryDropParticles() {
	}

	public static void register() {
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			if (world instanceof class_3218 serverWorld && entity instanceof class_1542 itemEntity) {
				var item = itemEntity.method_6983().method_7909();
				if (item instanceof ChromaticDyeItem dyeItem && dyeItem.dye().legendaryEffect()) {
					// This runs per load event, so an item that is loaded into the world again
					// bursts again.
					serverWorld.method_65096(new class_2390(dyeItem.dye().color(), 1.25F),
						itemEntity.method_23317(), itemEntity.method_23318() + 0.35, itemEntity.method_23321(), 18, 0.25, 0.30, 0.25, 0.01);
				}
			}
		});
	}
}
