// Stand-in for the game's RawFilteredPair (class_9262): keeps the raw value.
package net.minecraft;

public record class_9262<T>(T comp_2369) {
	public static <T> class_9262<T> method_57137(T value) {
		return new class_9262<>(value);
	}
}
