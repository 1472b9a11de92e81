// Stand-in for Minecraft's text colours, those the mod and the stand-in game use.
package net.minecraft;

public enum ChatFormatting {
    WHITE, GRAY, GREEN, RED
}
