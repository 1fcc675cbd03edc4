// Stand-in for the server's own player entity: holds the connection's ping in ms.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	public int ping;
}
