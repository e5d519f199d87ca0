// Stand-in for the Velocity API's ProxyShutdownEvent.
package com.velocitypowered.api.event.proxy;

public final class ProxyShutdownEvent {
}
