// Stand-in for the skills mod's error: what went wrong.
package net.puffish.skillsmod.utils.error;

public record Error(String message) {}
