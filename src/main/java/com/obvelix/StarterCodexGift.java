/*
 * On every player join, gives a freshly written codex book unless some inventory slot already
 * holds one as judged by ChromaticCodexItem.isCodex, so a player who lost it gets another on the
 * next join.
 */
package com.obvelix;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1661;

public final class StarterCodexGift {
	private StarterCodexGift() {
	}

	public static void register() {
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			if (!hasCodex(handler.field_14140.method_31548())) {
				handler.field_14140.method_31548().method_7394(ChromaticCodexItem.createWrittenBook());
			}
		});
	}

	private static boolean hasCodex(class_1661 inventory) {
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			if (ChromaticCodexItem.isCodex(inventory.method_5438(slot))) {
				return true;
			}
		}
		return false;
	}
}
