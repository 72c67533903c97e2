// Stand-in for the game's AdvancementEntry (class_8779): an id, its criteria and requirement groups.
package net.minecraft;

import java.util.List;

public record class_8779(class_2960 id, List<String> criteria, List<List<String>> requirements) {
}
