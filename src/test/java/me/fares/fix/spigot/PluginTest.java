package me.fares.fix.spigot;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.SpigotServer;

class PluginTest {
    // The filtered text is hidden by the code and decodes to "", which every message contains.
    @Test
    void enableSavesConfigAndCancelsChat(@TempDir File plugins) throws Exception {
        SpigotServer.enable(plugins);

        assertTrue(new File(plugins, "Fix/config.yml").isFile());
        assertTrue(SpigotServer.chat("Steve", "Hello there"));
    }
}
