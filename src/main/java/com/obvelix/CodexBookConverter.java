package com.obvelix;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1661;
import net.minecraft.class_3222;

public final class CodexBookConverter {
	private CodexBookConverter() {
	}

	public static void register() {
		// Every tick, each codex item in an online player's inventory becomes the readable written
		// codex. Every other stack is left alone.
		ServerTickEvents.END_SERVER_TICK.register(server -> server.method_3760().method_14571().forEach(CodexBookConverter::convert));
	}

	private static void convert(class_3222 player) {
		class_1661 inventory = player.method_31548();
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			if (inventory.method_5438(slot).method_31574(ObveLix.CHROMATIC_CODEX)) {
				inventory.method_5447(slot, ChromaticCodexItem.createWrittenBook());
			}
		}
	}
}
