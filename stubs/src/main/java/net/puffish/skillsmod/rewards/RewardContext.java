// Stand-in for the skills mod's reward context; the mod's rewards read nothing from it.
package net.puffish.skillsmod.rewards;

public class RewardContext {}
