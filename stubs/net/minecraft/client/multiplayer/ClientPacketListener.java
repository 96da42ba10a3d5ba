// Stand-in for the game's server connection: keeps and prints each command.
package net.minecraft.client.multiplayer;

import java.util.*;

public class ClientPacketListener {
    public final List<String> sent = new ArrayList<>();

    public void sendCommand(String command) {
        sent.add(command);
        System.out.println("server got: /" + command);
    }
}
