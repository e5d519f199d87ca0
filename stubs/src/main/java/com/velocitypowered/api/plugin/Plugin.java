// Stand-in for the Velocity API's Plugin annotation.
package com.velocitypowered.api.plugin;

public @interface Plugin {
    String id();

    String name();

    String version();

    String[] authors();
}
