// Stand-in for the game's DataComponentTypes (class_9334): the component types the mod sets and reads.
package net.minecraft;

public final class class_9334 {
	public static final Type<class_9302> field_49606 = new Type<>("written_book_content");
	public static final Type<class_2561> field_50239 = new Type<>("custom_name");
	public static final Type<Boolean> field_49641 = new Type<>("enchantment_glint_override");
	public static final Type<class_9282> field_49644 = new Type<>("dyed_color");

	private class_9334() {
	}

	/** A component type, holding values of T. */
	public record Type<T>(String id) {
	}
}
