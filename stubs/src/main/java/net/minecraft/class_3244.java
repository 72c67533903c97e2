// Stand-in for the game's ServerPlayNetworkHandler (class_3244): records the packets sent to its player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
	public final class_3222 field_14140;
	public final List<Object> packets = new ArrayList<>();

	public class_3244(class_3222 player) {
		field_14140 = player;
	}

	public void method_14364(Object packet) {
		packets.add(packet);
	}
}
