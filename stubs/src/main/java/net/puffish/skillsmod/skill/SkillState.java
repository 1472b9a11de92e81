// Stand-in for the skills mod's skill states; the stand-in reads no connections, so a skill is locked or unlocked.
package net.puffish.skillsmod.skill;

public enum SkillState {
    LOCKED, UNLOCKED
}
