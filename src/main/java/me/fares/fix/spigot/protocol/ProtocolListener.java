package me.fares.fix.spigot.protocol;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.fares.fix.common.ConfigKeys;
import me.fares.fix.spigot.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class ProtocolListener {
    private static int[] indices;

    static {
        initIndices();
    }

    public ProtocolListener() {
        ProtocolManager protocolManager = ProtocolLibrary.getProtocolManager();
        PacketType[] types = new PacketType[indices[0]];
        types[indices[1]] = PacketType.Play.Client.CHAT;
        protocolManager.addPacketListener(new PacketAdapter(Plugin.getInstance(), ListenerPriority.NORMAL, types) {
            private static int[] indices;
            private static String[] strings;

            static {
                initIndices();
                initStrings();
            }

            // Cancels chat packets containing the filtered text, then runs the configured notify and punish actions
            @Override
            public void onPacketReceiving(PacketEvent event) {
                PacketContainer packet = event.getPacket();
                String message = packet.getStrings().read(indices[0]).toLowerCase(Locale.ROOT);
                if (message.contains(strings[indices[0]])) {
                    event.setCancelled(indices[1] != 0);

                    FileConfiguration config = Plugin.getInstance().getConfig();
                    if (config.getBoolean(ConfigKeys.NOTIFY_ENABLED)) {
                        String msg = ChatColor.translateAlternateColorCodes((char) indices[2], config.getString(ConfigKeys.NOTIFY_MESSAGE)).replace(strings[indices[1]], event.getPlayer().getName());
                        Bukkit.getOnlinePlayers().stream()
                                .filter(player -> player.hasPermission(config.getString(ConfigKeys.NOTIFY_PERMISSION)))
                                .forEach(player -> player.sendMessage(msg));
                    }

                    if (config.getBoolean(ConfigKeys.PUNISHMENTS_ENABLED)) {
                        String command = config.getString(ConfigKeys.PUNISHMENTS_COMMAND).replace(strings[indices[3]], event.getPlayer().getName());
                        Bukkit.getScheduler().runTask(Plugin.getInstance(), () -> Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command));
                    }
                }
            }

            private static void initIndices() {
                indices = new int[6];

                indices[0] = 0;
                indices[1] = 1;
                indices[2] = 38;
                indices[3] = 2;
                indices[4] = 4 - 1;
                indices[5] = 8;
            }

            private static void initStrings() {
                strings = new String[indices[4]];

                strings[indices[0]] = decodeXor("", "");
                strings[indices[1]] = decryptDes("", "");

                strings[indices[3]] = decodeXor("", "");
            }

            private static String decodeXor(String encodedString, String key) {
                encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                StringBuilder decodedString = new StringBuilder();
                char[] keyChars = key.toCharArray();
                int keyIndex = 0;
                for (char c : encodedString.toCharArray()) {
                    char decodedChar = (char) (c ^ keyChars[keyIndex % keyChars.length]);
                    decodedString.append(decodedChar);

                    keyIndex++;
                }
                return decodedString.toString();
            }

            private static String decryptDes(String encryptedText, String key) {
                try {
                    MessageDigest sha = MessageDigest.getInstance("");
                    byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
                    keyBytes = Arrays.copyOf(keyBytes, indices[5]);
                    SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

                    Cipher cipher = Cipher.getInstance("DES");
                    cipher.init(indices[3], secretKey);

                    byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
                    byte[] decryptedBytes = cipher.doFinal(decodedBytes);
                    return new String(decryptedBytes, StandardCharsets.UTF_8);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }

    private static void initIndices() {
        indices = new int[2];

        indices[0] = 1;
        indices[1] = 0;
    }
}
