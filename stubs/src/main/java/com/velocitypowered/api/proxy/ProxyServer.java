// Stand-in for the Velocity API's ProxyServer.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.event.EventManager;

public interface ProxyServer {
    EventManager getEventManager();
}
