// Stand-in for the game's LootContext (class_47) and its EntityTarget (class_50).
package net.minecraft;

public final class class_47 {
	private class_47() {
	}

	public enum class_50 {
		field_935
	}
}
