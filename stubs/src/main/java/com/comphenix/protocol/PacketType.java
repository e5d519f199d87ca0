// Stand-in for ProtocolLib's PacketType: only the client's chat packet.
package com.comphenix.protocol;

public class PacketType {
    public static class Play {
        public static class Client {
            public static final PacketType CHAT = new PacketType();
        }
    }
}
