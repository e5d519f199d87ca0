// Stand-in for the Velocity API's ProxyInitializeEvent.
package com.velocitypowered.api.event.proxy;

public final class ProxyInitializeEvent {
}
