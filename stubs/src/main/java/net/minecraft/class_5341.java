// Stand-in for the game's LootCondition (class_5341) and its builder type (class_210).
package net.minecraft;

public interface class_5341 {
	interface class_210 {
	}
}
