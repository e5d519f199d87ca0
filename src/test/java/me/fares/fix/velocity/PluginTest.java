package me.fares.fix.velocity;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.velocitypowered.api.event.player.PlayerChatEvent;

import org.junit.jupiter.api.Test;

import standin.VelocityProxy;

class PluginTest {
    // The filtered prefix is hidden by the code and decodes to "", with which every message starts.
    @Test
    void initRegistersChatListenerThatDeniesChat() throws Exception {
        VelocityProxy proxy = new VelocityProxy();
        proxy.load(Plugin.class.getName());

        assertFalse(proxy.getEventManager().fire(new PlayerChatEvent("Hello there")).getResult().isAllowed());
        assertFalse(proxy.getEventManager().fire(new PlayerChatEvent(null)).getResult().isAllowed());
    }
}
