// Stand-in Velocity proxy, not the real one: creates the plug-in class given as argument with Guice,
// fires ProxyInitializeEvent, then a PlayerChatEvent for each line on standard input, then ProxyShutdownEvent.
package standin;

import com.google.inject.Guice;
import com.velocitypowered.api.event.EventManager;
import com.velocitypowered.api.event.player.PlayerChatEvent;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyShutdownEvent;
import com.velocitypowered.api.proxy.ProxyServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class VelocityProxy implements ProxyServer {
    private final EventManager eventManager = new EventManager();

    public static void main(String[] args) throws Exception {
        VelocityProxy proxy = new VelocityProxy();
        proxy.load(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            boolean allowed = proxy.eventManager.fire(new PlayerChatEvent(line)).getResult().isAllowed();
            System.out.println("chat " + (allowed ? "allowed" : "denied") + ": " + line);
        }
        proxy.eventManager.fire(new ProxyShutdownEvent());
    }

    @Override
    public EventManager getEventManager() {
        return eventManager;
    }

    public void load(String mainClass) throws ClassNotFoundException {
        Class<?> type = Class.forName(mainClass);
        Object plugin = Guice.createInjector(binder -> {
            binder.bind(ProxyServer.class).toInstance(this);
            binder.bind(Logger.class).toInstance(LoggerFactory.getLogger(type));
        }).getInstance(type);
        eventManager.register(plugin, plugin);
        eventManager.fire(new ProxyInitializeEvent());
    }
}
