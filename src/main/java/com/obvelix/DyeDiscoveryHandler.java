/*
 * At the end of every server tick, scans each player's inventory for chromatic dye items and
 * grants the matching advancement criteria. A first find completes the dye's own advancement and
 * adds to all_dyes; an already-finished dye only tops up all_dyes.
 */
package com.obvelix;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2663;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

public final class DyeDiscoveryHandler {
	private DyeDiscoveryHandler() {
	}

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(server -> server.method_3760().method_14571().forEach(DyeDiscoveryHandler::checkPlayer));
	}

	private static void checkPlayer(class_3222 player) {
		for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
			class_1799 stack = player.method_31548().method_5438(slot);
			if (stack.method_7909() instanceof ChromaticDyeItem dyeItem) {
				ChromaticDye dye = dyeItem.dye();
				// If the server has no advancement under this dye's id, the stack is skipped
				// entirely.
				class_8779 dyeAdvancement = player.method_5682().method_3851().method_12896(ObveLix.id(dye.id()));
				if (dyeAdvancement != null) {
					if (player.method_14236().method_12882(dyeAdvancement).method_740()) {
						grantAllDyesCriterion(player, dye);
					} else {
						// The criterion name "has_<id>" matches the one the resource generator
						// writes into each dye advancement.
						player.method_14236().method_12878(dyeAdvancement, "has_" + dye.id());
						grantAllDyesCriterion(player, dye);
						// Entity status 35 plays the totem animation for the player
						player.field_13987.method_14364(new class_2663(player, (byte) 35));
					}
				}
			}
		}
	}

	private static void grantAllDyesCriterion(class_3222 player, ChromaticDye dye) {
		class_8779 allDyesAdvancement = player.method_5682().method_3851().method_12896(ObveLix.id("all_dyes"));
		// The all_dyes criteria are keyed by bare dye id, as allDyesAdvancement generates them;
		// nothing is granted once that advancement is done.
		if (allDyesAdvancement != null && !player.method_14236().method_12882(allDyesAdvancement).method_740()) {
			player.method_14236().method_12878(allDyesAdvancement, dye.id());
		}
	}
}
