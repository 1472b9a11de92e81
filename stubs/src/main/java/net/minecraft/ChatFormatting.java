// Stand-in for Minecraft's text colours.
package net.minecraft;

public enum ChatFormatting {
    WHITE, GRAY, GREEN, RED
}
