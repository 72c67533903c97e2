// Stand-in for the game's TradedItem (class_9306): an item and a count.
package net.minecraft;

public record class_9306(class_1792 item, int count) {
}
