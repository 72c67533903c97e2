// Stand-in for the game's PlayerEntity (class_1657): an inventory, the main hand and the book last opened.
package net.minecraft;

public class class_1657 extends class_1297 {
	private final class_1661 inventory = new class_1661();
	/** The book method_7315 last opened for this player, or null. */
	public class_1799 openedBook;

	public class_1657() {
		super(0, 64, 0);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1799 method_5998(class_1268 hand) {
		return inventory.method_5438(inventory.selectedSlot);
	}

	public void method_7315(class_1799 book, class_1268 hand) {
		openedBook = book;
	}
}
