// Stand-in for the skills mod's skill states; no connections are read.
package net.puffish.skillsmod.skill;

public enum SkillState {
    LOCKED, UNLOCKED
}
