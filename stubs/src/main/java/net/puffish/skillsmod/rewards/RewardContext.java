// Stand-in for the skills mod's reward context; nothing reads it.
package net.puffish.skillsmod.rewards;

public class RewardContext {}
