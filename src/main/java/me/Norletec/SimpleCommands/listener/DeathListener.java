/*
 * Records where each player dies, keyed by player name, in Main's shared back map, replacing any
 * earlier death location stored for that name.
 */
package me.Norletec.SimpleCommands.listener;

import me.Norletec.SimpleCommands.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		
		Player p = e.getEntity();
		
		// Add location to Map
		Main.back.put(p.getName(), p.getLocation());
	}

}
