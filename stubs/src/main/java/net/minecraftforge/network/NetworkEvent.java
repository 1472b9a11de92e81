// Stand-in for Forge's network event: the context a packet handler gets.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        // The stand-in has one thread, so queued work runs at once.
        public void enqueueWork(Runnable work) { work.run(); }

        // Nothing else handles packets here.
        public void setPacketHandled(boolean packetHandled) {}
    }
}
