// Stand-in for Fabric API's ItemGroupEvents: one event per item group key, fired when that group's entries are built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
	private static final Map<class_5321<class_1761>, Event<Consumer<class_1761.Entries>>> EVENTS = new HashMap<>();

	private ItemGroupEvents() {
	}

	public static Event<Consumer<class_1761.Entries>> modifyEntriesEvent(class_5321<class_1761> key) {
		return EVENTS.computeIfAbsent(key, k -> new Event<>());
	}
}
