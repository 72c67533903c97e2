// Stand-in for the game's PlayerInventory (class_1661): 36 slots and the selected one.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] stacks = new class_1799[36];
	public int selectedSlot;

	public class_1661() {
		Arrays.fill(stacks, class_1799.field_8037);
	}

	public int method_5439() {
		return stacks.length;
	}

	public class_1799 method_5438(int slot) {
		return stacks[slot];
	}

	public void method_5447(int slot, class_1799 stack) {
		stacks[slot] = stack;
	}

	/** Puts the stack into the first empty slot; false when there is none. */
	public boolean method_7394(class_1799 stack) {
		for (int slot = 0; slot < stacks.length; slot++) {
			if (stacks[slot].method_7960()) {
				stacks[slot] = stack;
				return true;
			}
		}
		return false;
	}
}
