// Stand-in for the game's PlayerAdvancementTracker (class_2985): a player's progress per advancement.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2985 {
	private final Map<class_2960, class_167> progress = new HashMap<>();

	public class_167 method_12882(class_8779 advancement) {
		return progress.computeIfAbsent(advancement.id(), id -> new class_167(advancement));
	}

	/** Returns whether the criterion was newly granted. */
	public boolean method_12878(class_8779 advancement, String criterion) {
		return method_12882(advancement).grant(criterion);
	}
}
