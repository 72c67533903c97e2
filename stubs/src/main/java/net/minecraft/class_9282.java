// Stand-in for the game's DyedColorComponent (class_9282).
package net.minecraft;

public record class_9282(int rgb) {
}
