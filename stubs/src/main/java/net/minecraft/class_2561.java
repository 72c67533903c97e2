// Stand-in for the game's Text (class_2561): a literal, or a translation key shown as itself.
package net.minecraft;

public record class_2561(String string) {
	public static class_2561 method_43471(String key) {
		return new class_2561(key);
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal);
	}
}
