package me.fares.fix.velocity;

import com.google.inject.Inject;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyShutdownEvent;
import com.velocitypowered.api.proxy.ProxyServer;

import me.fares.fix.velocity.listener.ChatListener;

import org.slf4j.Logger;

@com.velocitypowered.api.plugin.Plugin(id = "", name = "", version = "1.3", authors = "SampleAuthor")
public class Plugin {

    final ProxyServer proxyServer;
    final Logger logger;

    @Subscribe
    public void onProxyShutdown(ProxyShutdownEvent event) {

    }

    @Inject
    public Plugin(ProxyServer proxyServer, Logger logger) {
        this.proxyServer = proxyServer;
        this.logger = logger;
    }

    @Subscribe
    public void onProxyInitialization(ProxyInitializeEvent event) {
        proxyServer.getEventManager().register(this, new ChatListener());
    }
}
