// Stand-in for ProtocolLib's ProtocolLibrary: the one protocol manager.
package com.comphenix.protocol;

public final class ProtocolLibrary {
    private static final ProtocolManager PROTOCOL_MANAGER = new ProtocolManager();

    public static ProtocolManager getProtocolManager() {
        return PROTOCOL_MANAGER;
    }
}
