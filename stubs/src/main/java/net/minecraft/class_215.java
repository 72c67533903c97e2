// Stand-in for the game's EntityPropertiesLootCondition (class_215): the target entity must be present and match.
package net.minecraft;

public record class_215(class_47.class_50 entity, class_2048.class_2049 predicate) implements class_5341.class_210 {
	public static class_5341.class_210 method_917(class_47.class_50 entity, class_2048.class_2049 predicate) {
		return new class_215(entity, predicate);
	}

	@Override
	public String toString() {
		return "entity present";
	}
}
