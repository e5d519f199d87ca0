package me.fares.fix.spigot;

import lombok.Getter;

import me.fares.fix.spigot.protocol.ProtocolListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {
    @Getter
    private static Plugin instance;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        instance = this;
        new ProtocolListener();
    }
}
