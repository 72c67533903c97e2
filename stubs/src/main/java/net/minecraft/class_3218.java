// Stand-in for the game's ServerWorld (class_3218): records the particles spawned in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
	public final List<Particles> particles = new ArrayList<>();

	public class_3218() {
		super(false);
	}

	public int method_65096(class_2390 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		particles.add(new Particles(particle, x, y, z, count, deltaX, deltaY, deltaZ, speed));
		return count;
	}

	/** One spawnParticles call. */
	public record Particles(class_2390 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
	}
}
