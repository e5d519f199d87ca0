// Stand-in for the Bukkit API's static facade: hands each call on to the stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

import standin.SpigotServer;

public final class Bukkit {
    public static Collection<? extends Player> getOnlinePlayers() {
        return SpigotServer.ONLINE.values();
    }

    public static ConsoleCommandSender getConsoleSender() {
        return () -> "CONSOLE";
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        System.out.println(sender.getName() + " issued server command: /" + commandLine);
        return true;
    }

    // The stand-in server feeds chat on its main thread, so a task for it runs at once.
    public static BukkitScheduler getScheduler() {
        return (plugin, task) -> task.run();
    }
}
