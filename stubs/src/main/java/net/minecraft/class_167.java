// Stand-in for the game's AdvancementProgress (class_167): the granted criteria of one advancement.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_167 {
	private final class_8779 advancement;
	public final Set<String> granted = new LinkedHashSet<>();

	public class_167(class_8779 advancement) {
		this.advancement = advancement;
	}

	/** Done when every requirement group has a granted criterion. */
	public boolean method_740() {
		return advancement.requirements().stream().allMatch(group -> group.stream().anyMatch(granted::contains));
	}

	/** Grants one of the advancement's criteria; returns whether it was new. */
	public boolean grant(String criterion) {
		return advancement.criteria().contains(criterion) && granted.add(criterion);
	}
}
