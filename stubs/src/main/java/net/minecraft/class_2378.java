// Stand-in for the game's Registry (class_2378): stores entries by id and looks them up both ways.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2378<T> {
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.byId.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		return method_10230(registry, key.method_29177(), entry);
	}

	public T get(class_2960 id) {
		return byId.get(id);
	}

	public class_2960 getId(T entry) {
		return ids.get(entry);
	}

	/** Every entry, in registration order. */
	public Collection<T> values() {
		return byId.values();
	}
}
