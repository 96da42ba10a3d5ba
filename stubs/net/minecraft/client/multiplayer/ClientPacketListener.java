// Stand-in for the connection to the game's server, which is not rebuilt: keeps and prints each command.
package net.minecraft.client.multiplayer;

import java.util.*;

public class ClientPacketListener {
    public final List<String> sent = new ArrayList<>();

    public void sendCommand(String command) {
        sent.add(command);
        System.out.println("server got: /" + command);
    }
}
