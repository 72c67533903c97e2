// Stand-in for the game's ServerAdvancementLoader (class_2989): the loaded advancements by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2989 {
	public final Map<class_2960, class_8779> advancements = new LinkedHashMap<>();

	public class_8779 method_12896(class_2960 id) {
		return advancements.get(id);
	}
}
