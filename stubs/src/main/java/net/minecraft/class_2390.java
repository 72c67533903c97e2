// Stand-in for the game's DustParticleEffect (class_2390): a colour and a scale.
package net.minecraft;

public record class_2390(int color, float scale) {
}
