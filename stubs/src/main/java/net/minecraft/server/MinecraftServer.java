// Stand-in for Minecraft's server: its world and the list of online players.
package net.minecraft.server;

import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final Level level = new Level();

    public PlayerList m_6846_() { return playerList; }
    public Level m_129783_() { return level; }
}
