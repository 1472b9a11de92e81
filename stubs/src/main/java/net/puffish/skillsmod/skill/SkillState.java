// Stand-in for the skills mod's skill states; with no connections read, a skill is locked or unlocked.
package net.puffish.skillsmod.skill;

public enum SkillState {
    LOCKED, UNLOCKED
}
