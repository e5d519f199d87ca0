// Stand-in for ProtocolLib's ProtocolManager: keeps the packet listeners and passes each received packet through them.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class ProtocolManager {
    private final List<PacketAdapter> listeners = new ArrayList<>();

    public void addPacketListener(PacketAdapter listener) {
        listeners.add(listener);
    }

    // The stand-in server's part: a packet from a player; true when a listener cancelled it.
    public boolean receiveClientPacket(Player sender, PacketContainer packet) {
        PacketEvent event = new PacketEvent(packet, sender);
        for (PacketAdapter listener : listeners) {
            if (listener.getTypes().contains(packet.getType())) {
                listener.onPacketReceiving(event);
            }
        }
        return event.isCancelled();
    }
}
