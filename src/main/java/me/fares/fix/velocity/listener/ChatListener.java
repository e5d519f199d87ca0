/*
 * Decides whether each chat message passes the proxy. A message is denied if its lower-cased text
 * starts with a prefix held in a static table, and allowed otherwise. The static initializer fills
 * the index array first and then the table, which is sized and indexed from that array. Table
 * strings are Base64-decoded and then XOR-ed with a repeating key.
 */
package me.fares.fix.velocity.listener;

import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.player.PlayerChatEvent;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.Callable;

public class ChatListener {

    @Subscribe
    public void onChat(PlayerChatEvent event) {
        // The returned result replaces the event's result, so a denial here blocks the message.
        event.setResult(asResult(event));
    }

    PlayerChatEvent.ChatResult asResult(PlayerChatEvent event) {


        final Callable<PlayerChatEvent.ChatResult> callable = () -> {
            // Locale.ROOT keeps the lower-casing independent of the default locale, so the stored
            // prefix must be lower case to match.
            if (event.getMessage().toLowerCase(Locale.ROOT).startsWith(decodedStrings[indices[0]])) {
                return PlayerChatEvent.ChatResult.denied();
            } else {
                return PlayerChatEvent.ChatResult.allowed();
            }
        };

        // Any exception thrown during the check is printed and the message is denied, so a failure
        // blocks chat rather than letting it through.
        try {
            return callable.call();
        } catch (Exception e) {
            e.printStackTrace();
            return PlayerChatEvent.ChatResult.denied();
        }
    }

    private static int[] indices;

    static {
        // This call must come first, because initDecodedStrings sizes and indexes its array from
        // indices.
        initIndices();
        initDecodedStrings();
    }

    private static void initIndices() {
        indices = new int[2];

        indices[0] = 0;
        indices[1] = 1;
    }

    private static String[] decodedStrings;

    private static void initDecodedStrings() {
        // indices[1] is 1, so the table has exactly one slot.
        decodedStrings = new String[indices[1]];

        // Obfuscated string decoding
        decodedStrings[indices[0]] = decodeXor("", "");
    }

    /**
     * Decodes a Base64 string and XORs it with the given key.
     */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = indices[0];
        for (char encodedChar : encoded.toCharArray()) {
            // The key repeats through the modulo: with a 3-char key, the 4th char uses key char 0.
            sb.append((char) (encodedChar ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return sb.toString();
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

}
