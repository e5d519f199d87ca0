// Stand-in Spigot server, not the real one: loads the plug-in named by plugin.yml, enables it,
// and turns each line "<player> <message>" on standard input into a chat packet from that player.
package standin;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class SpigotServer {
    public static final Map<String, Player> ONLINE = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        enable(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] parts = line.split(" ", 2);
            boolean cancelled = chat(parts[0], parts.length > 1 ? parts[1] : "");
            System.out.println(parts[0] + "'s chat packet " + (cancelled ? "cancelled" : "passed"));
        }
    }

    public static void enable(File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = SpigotServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    // A chat packet from the named player, who is online from then on; delivered to all online players unless cancelled.
    public static boolean chat(String name, String message) {
        Player player = ONLINE.computeIfAbsent(name, OnlinePlayer::new);
        PacketContainer packet = new PacketContainer(PacketType.Play.Client.CHAT);
        packet.getStrings().write(0, message);
        boolean cancelled = ProtocolLibrary.getProtocolManager().receiveClientPacket(player, packet);
        if (!cancelled) {
            ONLINE.values().forEach(receiver -> receiver.sendMessage("<" + name + "> " + message));
        }
        return cancelled;
    }

    private record OnlinePlayer(String getName) implements Player {
        // Stand-in players are no operators and are given no permission.
        @Override
        public boolean hasPermission(String name) {
            return false;
        }

        @Override
        public void sendMessage(String message) {
            System.out.println(getName + " receives: " + message);
        }
    }
}
